/*
 * Helper functions that turn an update list or a block-group set into maps keyed by id, test
 * whether a set's group ids equal another id set, and reduce a set to one group per id ordered by
 * linear index. UpdateTracker builds its merge inputs and every ordered view it queries from these
 * helpers.
 */
package xs.hutu.core.paging.store;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xs.hutu.c.c.blocks.BlockGroup;
import xs.hutu.c.c.model.Update;

public final class UpdateSetsKt {
    /**
     * Keys each update by getId(). When ids repeat, the later update in list order replaces the
     * earlier value, but the key keeps its first insertion position in the LinkedHashMap.
     */
    public static final Map<String, Update> toUpdateMap(List<? extends Update> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Iterable iterable = (Iterable) $receiver;
        // Sizes the map from the input size and raises it to at least 16, so filling it needs no
        // rehash; for example, a list of 3 updates still gets capacity 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
        Map map = (Map) new LinkedHashMap<>(capacity);
        for (Update update : $receiver) {
            Pair pair = new Pair<>(update.getId(), update);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * Keys groups by getGroupId() in the set's iteration order. A later group with a repeated id
     * overwrites the earlier one's value.
     */
    public static final Map<String, BlockGroup> toEntryMap(Set<BlockGroup> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Iterable<BlockGroup> iterable = (Iterable) $receiver;
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
        Map map = (Map) new LinkedHashMap<>(capacity);
        for (BlockGroup entry : iterable) {
            Pair pair = new Pair<>(entry.getGroupId(), entry);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * True when both sides hold the same ids as sets. Mutual containsAll ignores how many groups
     * share an id, so groups with ids a, a, b match {a, b}, and two empty inputs match.
     */
    public static final boolean sameIds(Set<BlockGroup> $receiver, Set<String> newIdSet) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(newIdSet, "newIdSet");
        Iterable<BlockGroup> iterable = (Iterable) $receiver;
        Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BlockGroup entry : iterable) {
            collection.add(entry.getGroupId());
        }
        Set<String> currentIds = CollectionsKt.toSet(collection);
        return currentIds.containsAll((Collection) newIdSet) && newIdSet.containsAll((Collection) currentIds);
    }

    /**
     * Keeps the first group met for each id in the set's iteration order, then sorts ascending by
     * getLinearIndex(). The sort is stable, so groups with equal indexes keep that first-met
     * order.
     */
    public static final List<BlockGroup> distinctById(Set<BlockGroup> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<BlockGroup> distinctEntries = new ArrayList<>();
        for (BlockGroup entry : $receiver) {
            if (seenIds.add(entry.getGroupId())) {
                distinctEntries.add(entry);
            }
        }
        // Orders the entries by their linear index
        return CollectionsKt.sortedWith(distinctEntries, new Comparator<BlockGroup>() {
            @Override
            public final int compare(BlockGroup first, BlockGroup second) {
                return ComparisonsKt.compareValues((Comparable) Integer.valueOf(first.getLinearIndex()),
                        (Comparable) Integer.valueOf(second.getLinearIndex()));
            }
        });
    }
}
