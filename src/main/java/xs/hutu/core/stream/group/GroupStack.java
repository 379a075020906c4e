package xs.hutu.core.stream.group;

import c.e.b.i;

import java.util.List;

import xs.hutu.core.common.CacheResult;
import xs.hutu.c.buffer.PetroSource;
import xs.hutu.c.queue.ElementList;
import xs.hutu.c.queue.QueueUtilsKt;

/**
 * Ordered queue of groups, built from an initial list of groups.
 */
public final class GroupStack<PETRO> implements GroupSource<PETRO> {
    /**
     * This is the caller's own list rather than a copy, and groups are removed from it in place,
     * so it must be mutable.
     */
    private final List<ElementList<PETRO>> groups;

    public GroupStack(List<ElementList<PETRO>> groupList) {
        i.b(groupList, "groupList");

        this.groups = groupList;
    }

    /**
     * Removes the first group from our internal list of groups and returns it, or null if none is left.
     */
    private ElementList<PETRO> pop2() {
        return GroupListKt.removeFirst(groups);
    }

    private PetroSource<PETRO> popItem() {
        return GroupListKt.firstItem(groups);
    }

    private void cleanGroups() {
        GroupListKt.cleanEmpty(groups);
    }

    @Override
    public CacheResult<ElementList<PETRO>> advance(CacheResult<ElementList<PETRO>> optionalCurrent) {
        i.b(optionalCurrent, "optionalCurrent");

        CacheResult<ElementList<PETRO>> nextResult;

        // An absent or empty current group is replaced by the next queued group; the result is
        // absent when the queue has none left.
        if ((!optionalCurrent.isPresent()) || optionalCurrent.get().isEmpty()) {
            nextResult = CacheResult.fromNullable(pop2());
            i.a(nextResult, "Optional.fromNullable(pop())");
        } else {
            ElementList<PETRO> currentGroup = optionalCurrent.get();
            i.a(currentGroup, "currentGroup");
            // Exhausted items are dropped first; the returned count is passed to the refill loop
            // below.
            int size = QueueUtilsKt.removeExhausted(currentGroup);

            // A group emptied by that cleanup is dropped, and the next queued group takes its
            // place.
            if (currentGroup.isEmpty())
                nextResult = CacheResult.fromNullable(pop2());
            else {
                // Refill the group with items taken from the queue:
                for (int i : new c.f.c_2(1, size)) {
                    // Items may come from groups further down the queue; null means no queued
                    // group has items, so nothing is added.
                    PetroSource<PETRO> petroSource = popItem();
                    if (petroSource != null)
                        currentGroup.add(petroSource);
                }
                nextResult = CacheResult.fromNullable(currentGroup);
            }
            i.a(nextResult, "currentGroup.clean().let\u2026      }\n                }");
        }

        return nextResult;
    }

    @Override
    public boolean isDrained() {
        // Empty groups are purged first, so a list holding only empty groups counts as drained.
        cleanGroups();
        return groups.isEmpty();
    }
}
