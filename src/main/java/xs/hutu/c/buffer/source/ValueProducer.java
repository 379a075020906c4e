/*
 * Adapts ValueBuffer to loaders that can throw. A subclass implements loadNext for the real work
 * and onError to receive failures. fetchNext wraps loadNext, so any exception is passed to onError
 * and replaced by the generator's value with hasMore false, which moves the buffer to EMPTY.
 */
package xs.hutu.c.buffer.source;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import xs.hutu.c.buffer.pool.ValueBuffer;
import xs.hutu.c.buffer.pool.ValueResult;

public abstract class ValueProducer<VALUE> extends ValueBuffer<VALUE> {
   /**
    * Supplies the value returned in place of a failed load.
    */
   private final Function0<VALUE> generator;

   public abstract void onError(Throwable error);

   public ValueProducer(Function0<? extends VALUE> emptyGenerator) {
      super();
      Intrinsics.checkParameterIsNotNull(emptyGenerator, "emptyGenerator");
      // Values are only read from the generator, so widening to VALUE is sound.
      this.generator = (Function0<VALUE>)emptyGenerator;
   }

   // Falls back to an empty result without more data when loading fails
   @Override
   public ValueResult<VALUE> fetchNext() {
      Object result;
      try {
         result = this.loadNext();
      } catch (Throwable e) {
         this.onError(e);
         // Because hasMore is false, one failure ends the source, and the caller of next still
         // receives this fallback value.
         result = new ValueResult(this.generator.invoke(), false);
      }

      return (ValueResult)result;
   }

   public abstract ValueResult<VALUE> loadNext() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
