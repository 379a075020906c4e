/*
 * Integer.MIN_VALUE marks an invalid position, isValid tests for it, and forValidIndex runs the
 * action only for any other value.
 */
package xs.hutu.c.c.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * <p>Integer.MIN_VALUE 表示无效的位置</p>
 */
public final class ValidIndex {
	public static final boolean isValid(int $receiver) {
		return $receiver != Integer.MIN_VALUE;
	}

	/** 仅当位置有效时才执行 action */
	public static final void forValidIndex(int $receiver, Function1<? super Integer, Unit> action) {
		if (ValidIndex.isValid($receiver)) {
			action.invoke($receiver);
		}
	}
}
