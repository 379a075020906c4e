package xs.hutu.core.paging.store;

import c.a.af;
import c.a.k;
import c.e.b.i;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import xs.hutu.core.common.CacheResult;
import xs.hutu.c.c.blocks.BlockGroup;
import xs.hutu.c.c.blocks.UpdateInfo;
import xs.hutu.c.c.model.Block;
import xs.hutu.c.c.model.Update;
import xs.hutu.c.c.model.UpdateResult;
import xs.hutu.c.c.selection.BlockOffsets;
import xs.hutu.c.c.selection.GroupLookup;
import xs.hutu.c.c.selection.GroupRanges;
import xs.hutu.c.c.selection.UpdateMerger;
import xs.hutu.c.c.selection.ValidIndex;

/**
 * Keeps the last merged set of block groups; every lookup works on a list de-duplicated by group
 * id and ordered by linear index.
 */
public final class UpdateTracker implements UpdateStore {
    private Set<BlockGroup> knownEntries = af.a();

    @Override
    public CacheResult<String> groupAt(int linearIndex) {
        return GroupLookup.groupIdAt(UpdateSetsKt.distinctById(knownEntries), linearIndex);
    }

    @Override
    public UpdateResult applyUpdates(
        String currentGroupId,
        UpdateInfo userContext,
        int displayOffset,
        List<? extends Update> updateList,
        c.e.a.b_2<? super Update, ? extends List<? extends Block>> parser
    ) {
        i.b(currentGroupId, "currentGroupId");
        i.b(updateList, "updateList");
        i.b(parser, "parser");

        Set<BlockGroup> mergedEntries = UpdateMerger.merge(UpdateSetsKt.toEntryMap(knownEntries), UpdateSetsKt.toUpdateMap(updateList), parser);
        List<BlockGroup> oldEntries = UpdateSetsKt.distinctById(knownEntries);
        List<BlockGroup> newEntries = UpdateSetsKt.distinctById(mergedEntries);
        // With a user context the offset follows its position in the new layout; otherwise the
        // display offset is carried over by comparing the old and new layouts.
        int offset =
            userContext != null ?
                BlockOffsets.relativeOffset(newEntries, currentGroupId, userContext.position()) :
                BlockOffsets.relativeOffsetWithOld(newEntries, currentGroupId, displayOffset, oldEntries);
        List<Block> blocks = new ArrayList<>();
        // Blocks are flattened in the linear-index order of their groups.
        for (BlockGroup entry : newEntries) {
            k.a(blocks, (Iterable) entry.getBlocks());
        }
        UpdateResult updateResult = new UpdateResult(offset, blocks);
        // Replaced only after the offset is computed, because the old layout is still needed for
        // relativeOffsetWithOld.
        knownEntries = mergedEntries;

        return updateResult;
    }

    @Override
    public void reset() {
        knownEntries = af.a();
    }

    @Override
    public boolean isPreviousGroupAt(String currentGroupId, int linearIndex) {
        i.b(currentGroupId, "currentGroupId");

        List<BlockGroup> entries = UpdateSetsKt.distinctById(knownEntries);
        int start = GroupLookup.startOfGroup(entries, currentGroupId);
        int size = GroupLookup.sizeOfGroup(entries, currentGroupId);
        // True only for the index just before the group: a group starting at 5 gives 4.
        return ValidIndex.isValid(start) && ValidIndex.isValid(size) && start - 1 == linearIndex;
    }

    @Override
    public boolean hasChangedIds(Set<String> newIdSet) {
        i.b(newIdSet, "newIdSet");

        // Compared as sets, so order and repeated ids make no difference.
        return !UpdateSetsKt.sameIds(knownEntries, newIdSet);
    }

    @Override
    public boolean isNextGroupAt(String currentGroupId, int linearIndex) {
        i.b(currentGroupId, "currentGroupId");

        List<BlockGroup> entries = UpdateSetsKt.distinctById(knownEntries);
        int start = GroupLookup.startOfGroup(entries, currentGroupId);
        int size = GroupLookup.sizeOfGroup(entries, currentGroupId);
        // True only for the index just past the group: a group starting at 5 with 3 items gives 8.
        return ValidIndex.isValid(start) && ValidIndex.isValid(size) && start + size == linearIndex;
    }

    @Override
    public int resolveGroupIndex(String currentGroupId, int index) {
        i.b(currentGroupId, "currentGroupId");

        return GroupRanges.collectShifts(UpdateSetsKt.distinctById(knownEntries), currentGroupId, index);
    }
}
