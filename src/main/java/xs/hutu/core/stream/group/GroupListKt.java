/*
 * List helpers for a list of ElementList groups that GroupStack delegates to. Each access first
 * prunes the empty groups, so the front group it reads is never empty at that moment.
 */
package xs.hutu.core.stream.group;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xs.hutu.c.buffer.ValueSource;
import xs.hutu.c.queue.ElementList;
import xs.hutu.c.queue.QueueUtilsKt;

public final class GroupListKt {
    /**
     * Returns and removes the front group after pruning, or null when none is left.
     */
    public static final <VALUE> ElementList<VALUE> removeFirst(List<ElementList<VALUE>> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");

        cleanEmpty($receiver);
        return !$receiver.isEmpty() ? $receiver.remove(0) : null;
    }

    /**
     * Polls one item from the front group after pruning, or returns null when no groups remain.
     * That group stays in the list even if the poll empties it; the next prune drops it.
     */
    public static final <VALUE> ValueSource<VALUE> firstItem(List<ElementList<VALUE>> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");

        cleanEmpty($receiver);
        return !$receiver.isEmpty() ? QueueUtilsKt.pollFirst($receiver.get(0)) : null;
    }

    /**
     * Mutates the list in place and keeps the order of the remaining groups.
     */
    public static final <VALUE> void cleanEmpty(List<ElementList<VALUE>> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");

        // Drops the groups that have no items left
        CollectionsKt.removeAll($receiver, new Function1<ElementList<VALUE>, Boolean>() {
            @Override
            public Boolean invoke(ElementList<VALUE> group) {
                return group.isEmpty();
            }
        });
    }
}
