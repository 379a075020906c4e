package xs.hutu.c.buffer;

import c.e.b.i;

public final class BufferUtilsKt {
   public static final <T> boolean isNotExhausted(PetroSource<T> $receiver) {
      i.b($receiver, "$receiver");
      // The negation of isExhausted, so a busy source counts as not exhausted.
      return !$receiver.isExhausted();
   }
}
