package xs.hutu.c.c.command;

import c.a.k;

import java.util.List;

public final class CommandExt {
	/**
	 * @param $receiver
	 * @return 从 -size 到 size 的位置列表
	 */
	public static final List<Integer> indexRange(SelectionState $receiver) {
		// The window is symmetric around 0: a size of 3 covers -3 through 3.
		int start = 0 - $receiver.getSize();
		int last = 0 + $receiver.getSize();
		return k.b(new c.f.c_2(start, last));
	}

	public static final void applyGroup(SelectionState $receiver, final String newGroupId) {
		$receiver.setGroupId(newGroupId);
	}
}
