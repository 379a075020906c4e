/*
 * Checks whether an index is within a list's bounds.
 */
package xs.hutu.base.text2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListUtilsKt {
   public static final <T> boolean isValidIndex(List<? extends T> $receiver, int ix) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // An empty list gives -1 here, so no index is valid.
      int lastIndex = CollectionsKt.getLastIndex($receiver);
      return ix >= 0 && lastIndex >= ix;
   }
}
