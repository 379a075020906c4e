/*
 * Holds a group id, a linear index and a list of blocks, and gives bounds-checked access to the
 * blocks. Out-of-range lookups return null instead of throwing. Equality, hashing and the string
 * form all use the same three fields.
 */
package xs.hutu.c.c.blocks;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import xs.hutu.c.c.model.Block;

import java.util.List;

/** A group of blocks sharing a group id, placed at a linear index. */
public final class BlockGroup {
    private final String groupId;
    private final int linearIndex;
    private final List<Block> blocks;

    /**
     * @param groupId     id shared by the blocks of this group
     * @param linearIndex linear index of the group
     * @param blocks      list of blocks
     */
    public BlockGroup(String groupId, int linearIndex, List<? extends Block> blocks) {
        // Both reference arguments are checked here, so a null id or list fails at construction
        // and the fields are never null afterwards.
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        Intrinsics.checkParameterIsNotNull(blocks, "blocks");
        this.groupId = groupId;
        this.linearIndex = linearIndex;
        // The caller's list is kept itself rather than copied, so later changes to it show in
        // getBlocks, getBlockCount, equals and hashCode.
        this.blocks = (List<Block>) blocks;
    }

    public final int getBlockCount() {
        return this.blocks.size();
    }

    public final Block getBlock(int index) {
        // The last index is size minus one, so an empty list gives -1 and every index yields null.
        // With three blocks, for example, 0 to 2 return a block while -1 or 3 return null.
        if (index >= 0 && CollectionsKt.getLastIndex(this.blocks) >= index) {
            return this.blocks.get(index);
        }
        return null;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final int getLinearIndex() {
        return this.linearIndex;
    }

    public final List<Block> getBlocks() {
        return this.blocks;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BlockGroup)) {
                return false;
            } else {
                BlockGroup that = (BlockGroup) other;
                // Two groups match only when the ids, the indexes and the block lists are all
                // equal, and the lists are compared element by element.
                if (!Intrinsics.areEqual(this.groupId, that.groupId) || !(this.linearIndex == that.linearIndex) || !Intrinsics.areEqual(this.blocks, that.blocks)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String id = this.groupId;
        // The fields are folded with multiplier 31 in the order id, index, blocks. For an id hash
        // h and index 2 this gives (h*31+2)*31 plus the list's hash.
        int result = ((id != null ? id.hashCode() : 0) * 31 + this.linearIndex) * 31;
        List<Block> list = this.blocks;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Blocks(groupId=" + this.groupId + ", linearIndex=" + this.linearIndex + ", blocks=" + this.blocks + ")";
    }
}
