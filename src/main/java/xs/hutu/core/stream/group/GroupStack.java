package xs.hutu.core.stream.group;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.common.base.Optional;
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
        Intrinsics.checkParameterIsNotNull(groupList, "groupList");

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
    public Optional<ElementList<PETRO>> advance(Optional<ElementList<PETRO>> optionalCurrent) {
        Intrinsics.checkParameterIsNotNull(optionalCurrent, "optionalCurrent");

        Optional<ElementList<PETRO>> nextResult;

        // An absent or empty current group is replaced by the next queued group; the result is
        // absent when the queue has none left.
        if ((!optionalCurrent.isPresent()) || optionalCurrent.get().isEmpty()) {
            nextResult = Optional.fromNullable(pop2());
            Intrinsics.checkExpressionValueIsNotNull(nextResult, "Optional.fromNullable(pop())");
        } else {
            ElementList<PETRO> currentGroup = optionalCurrent.get();
            Intrinsics.checkExpressionValueIsNotNull(currentGroup, "currentGroup");
            // Exhausted items are dropped first; the returned count is passed to the refill loop
            // below.
            int size = QueueUtilsKt.removeExhausted(currentGroup);

            // A group emptied by that cleanup is dropped, and the next queued group takes its
            // place.
            if (currentGroup.isEmpty())
                nextResult = Optional.fromNullable(pop2());
            else {
                // Refill the group with items taken from the queue:
                for (int i : new kotlin.ranges.IntRange(1, size)) {
                    // Items may come from groups further down the queue; null means no queued
                    // group has items, so nothing is added.
                    PetroSource<PETRO> petroSource = popItem();
                    if (petroSource != null)
                        currentGroup.add(petroSource);
                }
                nextResult = Optional.fromNullable(currentGroup);
            }
            Intrinsics.checkExpressionValueIsNotNull(nextResult, "currentGroup.clean().let\u2026      }\n                }");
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
