/*
 * Negates a source's isExhausted, so it is true while values may remain.
 */
package xs.hutu.c.buffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferUtilsKt {
   public static final <T> boolean isNotExhausted(ValueSource<T> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      return !$receiver.isExhausted();
   }
}
