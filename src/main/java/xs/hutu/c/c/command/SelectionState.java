package xs.hutu.c.c.command;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The group being read, and how many groups on each side of it are kept laid out. */
public final class SelectionState {
    private String groupId;
    private final int size;

    public SelectionState(String groupId, int size) {
        this.groupId = groupId;
        this.size = size;
    }

    /** Bit 0 of mask: no group yet; bit 1: one group on each side. */
    public SelectionState(String groupId, int size, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : groupId, (mask & 2) != 0 ? 1 : size);
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final int getSize() {
        return size;
    }
}
