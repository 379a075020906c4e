package xs.hutu.c.c.command;

import java.util.ArrayDeque;
import java.util.Deque;

/** Hands commands to the listener in order, holding them while loading. */
public final class DefaultCommandQueue implements CommandQueue {
    private final CommandListener listener;
    private final Deque<Command> commands = new ArrayDeque<>();
    private boolean loading;

    public DefaultCommandQueue(CommandListener listener) {
        this.listener = listener;
    }

    @Override
    public void enqueue(Command command) {
        commands.add(command);
        deliver();
    }

    @Override
    public void clear() {
        commands.clear();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        deliver();
    }

    private void deliver() {
        while (!loading && !commands.isEmpty()) {
            listener.handleCommand(commands.poll());
        }
    }
}
