/*
 * Helpers over SelectionState: indexRange lists every offset from minus size to plus size, and
 * applyGroup stores a new group id in the state.
 */
package xs.hutu.c.c.command;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import java.util.List;

public final class CommandExt {
	/**
	 * @param $receiver
	 * @return 从 -size 到 size 的位置列表
	 */
	public static final List<Integer> indexRange(SelectionState $receiver) {
		int start = 0 - $receiver.getSize();
		int last = 0 + $receiver.getSize();
		// IntRange includes both ends, so a size of 3 gives the seven offsets -3 to 3.
		return CollectionsKt.toList(new IntRange(start, last));
	}

	public static final void applyGroup(SelectionState $receiver, final String newGroupId) {
		$receiver.setGroupId(newGroupId);
	}
}
