package xs.hutu.c.c.model;

import kotlin.Pair;

import com.google.common.base.Optional;

public interface GroupController {
    String currentGroupId();

    void setGroupId(String value);

    void setLoading(boolean value);

    /**
     * Sets the group together with the item's position inside it; resolveIndex gives that position
     * from an overall index.
     */
    void setGroupIdAndIndex(String value, int indexInGroup);

    Pair<Boolean, Optional<String>> queryGroup(int index);

    Pair<Boolean, Optional<String>> queryGroupAt(int index);

    /**
     * Translates the given <em>group-unaware</em> {@code index} to an index relative to the group the item belongs to.
     */
    int resolveIndex(int index);

    void clear();
}
