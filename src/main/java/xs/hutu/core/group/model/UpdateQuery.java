/*
 * An immutable pair of a group id and offsets, read only through its getters. The list is kept as
 * given, so any later change the caller makes shows through getRange.
 */
package xs.hutu.core.group.model;

import java.util.List;

/** Asks for the groups around one group: offsets from it, such as -1, 0 and 1. */
public final class UpdateQuery {
    private final String groupId;
    private final List<Integer> range;

    public UpdateQuery(String groupId, List<Integer> range) {
        this.groupId = groupId;
        this.range = range;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final List<Integer> getRange() {
        return range;
    }
}
