/*
 * Hands out groups of value sources one at a time from a list of groups, topping up a partly used
 * group with items taken from the queued groups. advance either takes the next queued group or,
 * when the current group still holds sources, removes its exhausted ones and tries to pull as many
 * items as removeExhausted reports. Every access prunes empty groups through GroupListKt, so
 * isDrained is true only when no queued group holds an item.
 */
package xs.hutu.core.stream.group;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.List;

import com.google.common.base.Optional;
import xs.hutu.c.buffer.ValueSource;
import xs.hutu.c.queue.ElementList;
import xs.hutu.c.queue.QueueUtilsKt;

/**
 * Ordered queue of groups, built from an initial list of groups.
 */
public final class GroupStack<VALUE> implements GroupSource<VALUE> {
    /**
     * Holds the list passed to the constructor, not a copy, and is changed by pops, polls and
     * pruning.
     */
    private final List<ElementList<VALUE>> groups;

    public GroupStack(List<ElementList<VALUE>> groupList) {
        Intrinsics.checkParameterIsNotNull(groupList, "groupList");

        this.groups = groupList;
    }

    /**
     * Removes the first group from our internal list of groups and returns it, or null if none is left.
     */
    private ElementList<VALUE> pop() {
        return GroupListKt.removeFirst(groups);
    }

    /**
     * Takes one item from the first non-empty queued group, or returns null.
     */
    private ValueSource<VALUE> popItem() {
        return GroupListKt.firstItem(groups);
    }

    private void cleanGroups() {
        GroupListKt.cleanEmpty(groups);
    }

    @Override
    public Optional<ElementList<VALUE>> advance(Optional<ElementList<VALUE>> optionalCurrent) {
        Intrinsics.checkParameterIsNotNull(optionalCurrent, "optionalCurrent");

        Optional<ElementList<VALUE>> nextResult;

        // With no current group, or an empty one, the next queued group replaces it; the result is
        // Optional.absent once the queue is used up.
        if ((!optionalCurrent.isPresent()) || optionalCurrent.get().isEmpty()) {
            nextResult = Optional.fromNullable(pop());
            Intrinsics.checkExpressionValueIsNotNull(nextResult, "Optional.fromNullable(pop())");
        } else {
            ElementList<VALUE> currentGroup = optionalCurrent.get();
            Intrinsics.checkExpressionValueIsNotNull(currentGroup, "currentGroup");
            // The int returned by removeExhausted sets how many refill attempts follow.
            int size = QueueUtilsKt.removeExhausted(currentGroup);

            // If removing exhausted sources emptied the group, the next queued group replaces it
            // instead of being used for a refill.
            if (currentGroup.isEmpty())
                nextResult = Optional.fromNullable(pop());
            else {
                // Refill the group with items taken from the queue:
                for (int i : new IntRange(1, size)) {
                    ValueSource<VALUE> valueSource = popItem();
                    if (valueSource != null)
                        currentGroup.add(valueSource);
                }
                nextResult = Optional.fromNullable(currentGroup);
            }
            Intrinsics.checkExpressionValueIsNotNull(nextResult, "currentGroup.clean().let\u2026      }\n                }");
        }

        return nextResult;
    }

    @Override
    public boolean isDrained() {
        // Prunes first so that groups holding nothing no longer count as remaining.
        cleanGroups();
        return groups.isEmpty();
    }
}
