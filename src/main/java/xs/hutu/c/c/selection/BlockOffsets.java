package xs.hutu.c.c.selection;

import java.util.List;

import xs.hutu.c.c.blocks.BlockGroup;

/**
 * <p>块组列表上与偏移量有关的计算</p>
 */
public final class BlockOffsets {
	/**
	 * <p>求组内位置 offset 在整个块列表中的位置，见 {@link GroupRanges#groupDelta}</p>
	 *
	 * @param currentGroupId 组id
	 * @param offset 组内的位置
	 * @return 在整个块列表中的位置
	 **/
	public static final int relativeOffset(List<BlockGroup> $receiver, final String currentGroupId, int offset) {
		return GroupRanges.groupDelta($receiver, currentGroupId, offset);
	}

	/**
	 * <p>若组在新旧两个块列表中都能找到，返回两者起始位置之差加上 offset；</p>
	 * <p>否则返回组在当前块列表中的起始位置，找不到时为 0</p>
	 *
	 * @param currentGroupId 组id
	 * @param offset 偏移量
	 * @param oldList 旧的块列表
	 */
	public static final int relativeOffsetWithOld(List<BlockGroup> $receiver, final String currentGroupId, int offset, List<BlockGroup> oldList) {
		// offsetChange is Integer.MIN_VALUE when the group is missing from either list; offset is
		// then ignored.
		int change = GroupLookup.offsetChange($receiver, currentGroupId, oldList);
		int originOf;
		// Found in both lists: a group whose start moved from 10 to 14, with offset 3, gives 4 + 3
		// = 7.
		if (ValidIndex.isValid(change)) {
			originOf = change + offset;
		} else {
			originOf = GroupLookup.startOfGroup($receiver, currentGroupId);
			// If the group is missing from the current list too, return 0 rather than the
			// sentinel.
			if (!ValidIndex.isValid(originOf)) {
				originOf = 0;
			}
		}
		return originOf;
	}

}
