package xs.hutu.base.util;

import c.e.a.c_2;
import c.e.b.i;
import c.k;

/**
 * 辅助扩展函数，防止手写安全调用。
 */
public final class NullSafeKt {
    public static final <T, S> k safeLet(T first, S second, c_2<? super T, ? super S, k> action) {
        i.b(action, "action");
        k result = null;
        // action runs only when both values are non-null. Otherwise null is returned.
        if (!(first == null || second == null)) {
            action.a(first, second);
            result = k.a;
        }
        return result;
    }
}
