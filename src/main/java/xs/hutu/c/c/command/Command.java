package xs.hutu.c.c.command;

/** Something the selection is asked to do. */
public interface Command {
}
