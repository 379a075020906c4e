/*
 * Finds groups in a list of BlockGroup, either by id or by a block's index across the whole list,
 * where a block's overall index counts the blocks of every group before it. Lookups by id use the
 * first group with that id and report absence as Integer.MIN_VALUE, which ValidIndex treats as
 * invalid. groupIdAt reports an index outside every group as absent.
 */
package xs.hutu.c.c.selection;

import java.util.List;

import com.google.common.base.Optional;
import kotlin.jvm.functions.Function1;
import xs.hutu.c.c.blocks.BlockGroup;
import xs.hutu.c.c.blockutil.BlockListKt;

/**
 * <p>在块组列表中按组id查找</p>
 */
public final class GroupLookup {
	/**
	 * <p>给定一个组id，求该组在整个块列表中的起始位置</p>
	 *
	 * @param currentGroupId 组id
	 * @return 起始位置，找不到该组时为 Integer.MIN_VALUE
	 */
	public static final int startOfGroup(List<BlockGroup> $receiver, final String currentGroupId) {
		Function1<BlockGroup, Integer> countForGroup = new Function1<BlockGroup, Integer>() {
			@Override
			public Integer invoke(BlockGroup group) {
				return group.getBlockCount();
			}
		};
		Function1<BlockGroup, Boolean> matchesGroup = new Function1<BlockGroup, Boolean>() {
			@Override
			public Boolean invoke(BlockGroup group) {
				return currentGroupId.equals(group.getGroupId());
			}
		};
		return BlockListKt.sumUntil($receiver, Integer.MIN_VALUE, countForGroup, matchesGroup);
	}

	/**
	 * <p>组在现块列表中的起始位置减去在旧块列表中的起始位置</p>
	 *
	 * @param currentGroupId 组id
	 * @param oldList 旧的块列表
	 * @return 两个起始位置之差，任一无效时为 Integer.MIN_VALUE
	 */
	public static final int offsetChange(List<BlockGroup> $receiver, final String currentGroupId, List<BlockGroup> oldList) {
		int originOf = GroupLookup.startOfGroup(oldList, currentGroupId);
		int originOfThis = GroupLookup.startOfGroup($receiver, currentGroupId);
		// For example, a group starting at 2 in the old list and at 5 now gives 3; if either list
		// lacks the group the result is invalid.
		return ValidIndex.isValid(originOfThis) && ValidIndex.isValid(originOf) ? (originOfThis - originOf) : Integer.MIN_VALUE;
	}

	/**
	 * <p>查询整个块列表中第 index 个块所属的组id</p>
	 *
	 * @param index 块在整个列表中的位置
	 * @return 所属的组id，超出范围时为 absent
	 */
	public static final Optional<String> groupIdAt(List<BlockGroup> $receiver, final int index) {
		int windowIndex = 0;
		for (BlockGroup group : $receiver) {
			// With block counts [2, 3], the first group covers 0 to 1 and the second 2 to 4, so
			// index 3 returns the second id; a group with 0 blocks covers nothing and is skipped.
			int groupEnd = group.getBlockCount() + windowIndex - 1;
			if (windowIndex <= index && groupEnd >= index) {
				return Optional.of(group.getGroupId());
			}
			// The next group starts right after this one's last block.
			windowIndex = groupEnd + 1;
		}
		return Optional.absent();
	}

	/**
	 * @param currentGroupId 组id
	 * @return 组id为currentGroupId的组的块数，组不存在时为 Integer.MIN_VALUE
	 */
	public static final int sizeOfGroup(final List<BlockGroup> $receiver, final String currentGroupId) {
		BlockGroup blockList = null;
		for (BlockGroup group : $receiver) {
			if (currentGroupId.equals(group.getGroupId())) {
				blockList = group;
				break;
			}
		}
		// A group that exists but has 0 blocks returns 0, which is a valid value, unlike the
		// not-found result.
		return blockList != null ? blockList.getBlockCount() : Integer.MIN_VALUE;
	}
}
