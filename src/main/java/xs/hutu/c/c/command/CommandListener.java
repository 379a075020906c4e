package xs.hutu.c.c.command;

public interface CommandListener {
    void handleCommand(Command command);
}
