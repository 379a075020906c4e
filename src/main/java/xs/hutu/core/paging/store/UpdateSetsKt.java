package xs.hutu.core.paging.store;

import c.a.k;
import c.a.z;
import c.e.b.i;
import c.e_2;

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
    public static final Map<String, Update> toUpdateMap(List<? extends Update> $receiver) {
        i.b($receiver, "$receiver");
        Iterable iterable = (Iterable) $receiver;
        int capacity = c.f.d_2.c(z.a(k.a(iterable, 10)), 16);
        Map map = (Map) new LinkedHashMap<>(capacity);
        for (Update update : $receiver) {
            // A later update with the same id replaces the earlier one, while the key keeps its
            // first insertion position.
            e_2 pair = new e_2<>(update.getId(), update);
            map.put(pair.a(), pair.b());
        }
        return map;
    }

    public static final Map<String, BlockGroup> toEntryMap(Set<BlockGroup> $receiver) {
        i.b($receiver, "$receiver");
        Iterable<BlockGroup> iterable = (Iterable) $receiver;
        int capacity = c.f.d_2.c(z.a(k.a(iterable, 10)), 16);
        Map map = (Map) new LinkedHashMap<>(capacity);
        for (BlockGroup entry : iterable) {
            // Groups sharing an id collapse into the last one iterated.
            e_2 pair = new e_2<>(entry.getGroupId(), entry);
            map.put(pair.a(), pair.b());
        }
        return map;
    }

    public static final boolean sameIds(Set<BlockGroup> $receiver, Set<String> newIdSet) {
        i.b($receiver, "$receiver");
        i.b(newIdSet, "newIdSet");
        Iterable<BlockGroup> iterable = (Iterable) $receiver;
        Collection collection = (Collection) new ArrayList<>(k.a(iterable, 10));
        for (BlockGroup entry : iterable) {
            collection.add(entry.getGroupId());
        }
        Set currentIds = k.d((Iterable) (List) collection);
        // Mutual containment means the id sets are equal, ignoring order and repeats; two empty
        // sets count as the same.
        return currentIds.containsAll((Collection) newIdSet) && newIdSet.containsAll((Collection) currentIds);
    }

    /**
     * Keeps the first entry seen for each group id, so which duplicate survives depends on the
     * set's iteration order.
     */
    public static final List<BlockGroup> distinctById(Set<BlockGroup> $receiver) {
        i.b($receiver, "$receiver");
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<BlockGroup> distinctEntries = new ArrayList<>();
        for (BlockGroup entry : $receiver) {
            if (seenIds.add(entry.getGroupId())) {
                distinctEntries.add(entry);
            }
        }
        // Orders the entries by their linear index
        return k.a((Iterable) distinctEntries, (Comparator) new Comparator<BlockGroup>() {
            @Override
            public final int compare(BlockGroup first, BlockGroup second) {
                return c.b.a_2.a((Comparable) Integer.valueOf(first.getLinearIndex()),
                        (Comparable) Integer.valueOf(second.getLinearIndex()));
            }
        });
    }
}
