package xs.hutu.c.c.command;

/** Commands waiting for their turn. */
public interface CommandQueue {
    void enqueue(Command command);

    void clear();

    void setLoading(boolean loading);
}
