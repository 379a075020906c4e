/*
 * Keeps the block groups seen so far and answers positional questions about them. applyUpdates
 * merges incoming updates into that set, computes an offset against the merged groups and flattens
 * their blocks into one list, and only then replaces the stored set. The other queries all read
 * the id-deduplicated view ordered by linear index that distinctById builds. reset empties the
 * set, so later queries see no groups until the next applyUpdates.
 */
package xs.hutu.core.paging.store;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.google.common.base.Optional;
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

public final class UpdateTracker implements UpdateStore {
    /**
     * Reassigned only by applyUpdates and reset, and never changed element by element here.
     */
    private Set<BlockGroup> knownEntries = SetsKt.emptySet();

    @Override
    public Optional<String> groupAt(int linearIndex) {
        return GroupLookup.groupIdAt(UpdateSetsKt.distinctById(knownEntries), linearIndex);
    }

    @Override
    public UpdateResult applyUpdates(
        String currentGroupId,
        UpdateInfo userContext,
        int displayOffset,
        List<? extends Update> updateList,
        Function1<? super Update, ? extends List<? extends Block>> parser
    ) {
        Intrinsics.checkParameterIsNotNull(currentGroupId, "currentGroupId");
        Intrinsics.checkParameterIsNotNull(updateList, "updateList");
        Intrinsics.checkParameterIsNotNull(parser, "parser");

        // Merges the old groups keyed by group id with the new updates keyed by update id; parser
        // turns one update into its blocks.
        Set<BlockGroup> mergedEntries = UpdateMerger.merge(UpdateSetsKt.toEntryMap(knownEntries), UpdateSetsKt.toUpdateMap(updateList), parser);
        // The old ordered view is taken before knownEntries is replaced, so the fallback offset
        // can compare the layouts before and after the merge.
        List<BlockGroup> oldEntries = UpdateSetsKt.distinctById(knownEntries);
        List<BlockGroup> newEntries = UpdateSetsKt.distinctById(mergedEntries);
        // With a userContext, the offset comes from its position within the new groups. Without
        // one, it is computed from displayOffset using both the old and the new views.
        int offset =
            userContext != null ?
                BlockOffsets.relativeOffset(newEntries, currentGroupId, userContext.position()) :
                BlockOffsets.relativeOffsetWithOld(newEntries, currentGroupId, displayOffset, oldEntries);
        List<Block> blocks = new ArrayList<>();
        // Blocks are concatenated group by group in ascending linear-index order of the
        // deduplicated groups.
        for (BlockGroup entry : newEntries) {
            CollectionsKt.addAll(blocks, entry.getBlocks());
        }
        UpdateResult updateResult = new UpdateResult(offset, blocks);
        // State changes only after the result is built, so an exception thrown by the merge or the
        // parser leaves the previous groups in place.
        knownEntries = mergedEntries;

        return updateResult;
    }

    @Override
    public void reset() {
        knownEntries = SetsKt.emptySet();
    }

    @Override
    public boolean isPreviousGroupAt(String currentGroupId, int linearIndex) {
        Intrinsics.checkParameterIsNotNull(currentGroupId, "currentGroupId");

        List<BlockGroup> entries = UpdateSetsKt.distinctById(knownEntries);
        int start = GroupLookup.startOfGroup(entries, currentGroupId);
        int size = GroupLookup.sizeOfGroup(entries, currentGroupId);
        return ValidIndex.isValid(start) && ValidIndex.isValid(size) && start - 1 == linearIndex;
    }

    @Override
    public boolean hasChangedIds(Set<String> newIdSet) {
        Intrinsics.checkParameterIsNotNull(newIdSet, "newIdSet");

        return !UpdateSetsKt.sameIds(knownEntries, newIdSet);
    }

    @Override
    public boolean isNextGroupAt(String currentGroupId, int linearIndex) {
        Intrinsics.checkParameterIsNotNull(currentGroupId, "currentGroupId");

        List<BlockGroup> entries = UpdateSetsKt.distinctById(knownEntries);
        int start = GroupLookup.startOfGroup(entries, currentGroupId);
        int size = GroupLookup.sizeOfGroup(entries, currentGroupId);
        return ValidIndex.isValid(start) && ValidIndex.isValid(size) && start + size == linearIndex;
    }

    @Override
    public int resolveGroupIndex(String currentGroupId, int index) {
        Intrinsics.checkParameterIsNotNull(currentGroupId, "currentGroupId");

        return GroupRanges.collectShifts(UpdateSetsKt.distinctById(knownEntries), currentGroupId, index);
    }
}
