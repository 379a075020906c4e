package xs.hutu.c.c.command;

/** Open the group at a position, in characters. */
public final class PositionCommand implements Command {
    private final int position;

    public PositionCommand(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
