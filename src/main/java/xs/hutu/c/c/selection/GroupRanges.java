/*
 * Converts between positions inside one group and positions in the whole block list, using
 * GroupLookup for a group's start and each block's shift. groupDelta adds the group's start to the
 * result of positionInGroup and falls back to 0 when either is invalid. collectShifts turns a
 * whole-list position back into a position inside the group and sums the shifts of the group's
 * blocks up to it.
 */
package xs.hutu.c.c.selection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.List;

import xs.hutu.c.c.blockutil.BlockListKt;
import xs.hutu.c.c.blocks.BlockGroup;
import xs.hutu.c.c.model.Block;

/**
 * <p>组内位置与整个块列表位置之间的换算</p>
 */
public final class GroupRanges {
	/**
	 * 组的起始位置加上组内位置；组内位置无效时按 0 计算
	 *
	 * @param currentGroupId 组id
	 * @param offset         组内的位置
	 * @return 在整个块列表中的位置，找不到该组时为 0
	 */
	public static final int groupDelta(List<BlockGroup> $receiver, final String currentGroupId, int offset) {
		int relInGroup = GroupRanges.positionInGroup($receiver, currentGroupId, offset);
		// An invalid position in the group counts as the group's first position.
		int relIndex = ValidIndex.isValid(relInGroup) ? relInGroup : 0;
		int groupStart = GroupLookup.startOfGroup($receiver, currentGroupId);
		// For example, a group starting at 4 with position 2 in the group gives 6; a missing group
		// gives 0.
		return ValidIndex.isValid(groupStart) ? (groupStart + relIndex) : 0;
	}

	/**
	 * 在组的块中求出 indexWithinGroup 对应的位置
	 *
	 * @param currentGroupId   组id
	 * @param indexWithinGroup 组内的位置
	 * @return 对应的位置，找不到该组时为 Integer.MIN_VALUE
	 */
	public static final int positionInGroup(List<BlockGroup> $receiver, final String currentGroupId, int indexWithinGroup) {
		BlockGroup group = null;
		for (BlockGroup candidate : $receiver) {
			if (currentGroupId.equals(candidate.getGroupId())) {
				group = candidate;
				break;
			}
		}
		// Only the first group with the id is used, and its blocks are read through their shift
		// values.
		return group != null ? BlockListKt.indexReachingAmount(group.getBlocks(), Integer.MIN_VALUE, indexWithinGroup, new Function1<Block, Integer>() {
			@Override
			public Integer invoke(Block block) {
				return block.getShift();
			}
		}) : Integer.MIN_VALUE;
	}

	/**
	 * 组内从第 0 块到第 (stepAmount - 组起始位置) 块的 shift 之和
	 *
	 * @param currentGroupId 组id
	 * @param stepAmount     在整个块列表中的位置
	 * @return shift 之和，位置不在组内时为 0
	 */
	public static final int collectShifts(final List<BlockGroup> $receiver, final String currentGroupId, final int stepAmount) {
		// The anonymous function cannot assign a local, so the sum goes through an IntRef; it
		// stays 0 when no group or range matches.
		final Ref.IntRef total = new Ref.IntRef();
		total.element = 0;
		Function1<Integer, Unit> applyShift = new Function1<Integer, Unit>() {

			@Override
			public Unit invoke(Integer start) {
				// For example, a group starting at 4 and stepAmount 6 give remaining 2.
				int remaining = stepAmount - start.intValue();
				BlockGroup group = null;
				for (BlockGroup candidate : $receiver) {
					if (currentGroupId.equals(candidate.getGroupId())) {
						group = candidate;
						break;
					}
				}
				if (group != null) {
					int blockCount = group.getBlockCount();
					// remaining must be at least 1 and below the group's block count, so a
					// position equal to the group's start yields 0 rather than block 0's shift.
					if (1 <= remaining && blockCount > remaining) {
						int sum = 0;
						// The bound is inclusive, so remaining 2 sums the shifts of blocks 0, 1
						// and 2.
						for (int index = 0; index <= remaining; index++) {
							Block block = group.getBlock(index);
							sum += block != null ? block.getShift() : 0;
						}
						total.element = sum;
					}
				}
				return Unit.INSTANCE;
			}
		};
		// The sum runs only when the group has a valid start in the list.
		ValidIndex.forValidIndex(GroupLookup.startOfGroup($receiver, currentGroupId), applyShift);
		return total.element;
	}
}
