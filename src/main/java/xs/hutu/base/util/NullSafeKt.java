/*
 * Runs a two-argument action only when both values are non-null.
 */
package xs.hutu.base.util;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 辅助扩展函数，防止手写安全调用。
 */
public final class NullSafeKt {
    public static final <T, S> Unit whetherExists(T first, S second, Function2<? super T, ? super S, Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Unit result = null;
        // Returns Unit.INSTANCE when the action ran, and null when either argument was null.
        if (!(first == null || second == null)) {
            action.invoke(first, second);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
