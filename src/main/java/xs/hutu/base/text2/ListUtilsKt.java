package xs.hutu.base.text2;

import c.a.k;
import c.e.b.i;

import java.util.List;

public final class ListUtilsKt {
   /**
    * ix is valid only when it is zero or more and no greater than lastIndex.
    */
   public static final <T> boolean isValidIndex(List<? extends T> $receiver, int ix) {
      i.b($receiver, "$receiver");
      int lastIndex = k.a($receiver);
      return ix >= 0 && lastIndex >= ix;
   }
}
