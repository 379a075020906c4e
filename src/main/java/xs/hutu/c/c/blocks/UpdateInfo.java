package xs.hutu.c.c.blocks;

/** The position, in characters within its group, that the reader asked to open. */
public final class UpdateInfo {
    private final int position;

    public UpdateInfo(int position) {
        this.position = position;
    }

    public final int position() {
        return position;
    }
}
