package xs.hutu.c.c.model;

/** A group to show, such as a chapter, at its place in reading order. */
public final class Update {
    private final String id;
    private final int linearIndex;

    public Update(String id, int linearIndex) {
        this.id = id;
        this.linearIndex = linearIndex;
    }

    public final String getId() {
        return id;
    }

    public final String getGroupId() {
        return id;
    }

    public final int getLinearIndex() {
        return linearIndex;
    }
}
