package xs.hutu.c.c.command;

/** Lay the current group out again, keeping the shown block. */
public final class ResetCommand implements Command {
}
