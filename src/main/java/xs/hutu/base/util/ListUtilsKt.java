package xs.hutu.base.util;

import c.e.a.c_2;
import c.e.b.i;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUtilsKt {
    /**
     * 将 that 中在当前列表里找不到相同元素（由 isSame 判断）的元素追加到当前列表。
     */
    public static final <T> void addMissing(List<T> list, List<? extends T> that, c_2<? super T, ? super T, Boolean> isSame) {
        boolean absent;
        i.b(list, "$receiver");
        i.b(that, "that");
        i.b(isSame, "isSame");
        // Items appended earlier in this loop are matched too, so repeats within that are added
        // once. Work grows with list size times the size of that.
        for (T t : that) {
            Iterable iterable = (Iterable) list;
            // An empty list needs no scan.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        absent = true;
                        break;
                    } else if (isSame.a((T) it.next(), t).booleanValue()) {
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
