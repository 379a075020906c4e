/*
 * Appends to a list those elements of another list that have no match in it under a caller-given
 * equality.
 */
package xs.hutu.base.util;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUtilsKt {
    /**
     * 将 that 中在当前列表里找不到相同元素（由 isSame 判断）的元素追加到当前列表。
     */
    public static final <T> void addMissing(List<T> list, List<? extends T> that, Function2<? super T, ? super T, Boolean> isSame) {
        boolean absent;
        Intrinsics.checkParameterIsNotNull(list, "$receiver");
        Intrinsics.checkParameterIsNotNull(that, "that");
        Intrinsics.checkParameterIsNotNull(isSame, "isSame");
        // Each candidate is checked against the list as it grows, so elements of that which match
        // each other are added once. isSame is called as isSame(existing, candidate), and the scan
        // is linear, costing up to list size times that size calls.
        for (T t : that) {
            Iterable iterable = (Iterable) list;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        absent = true;
                        break;
                    } else if (isSame.invoke((T) it.next(), t).booleanValue()) {
                        absent = false;
                        break;
                    }
                }
            } else {
                absent = true;
            }
            if (absent) {
                list.add(t);
            }
        }
    }
}
