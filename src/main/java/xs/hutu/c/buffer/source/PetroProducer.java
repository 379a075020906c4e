package xs.hutu.c.buffer.source;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import xs.hutu.c.buffer.pool.PetroBuffer;
import xs.hutu.c.buffer.pool.PetroResult;

public abstract class PetroProducer<PETRO> extends PetroBuffer<PETRO> {
   private final kotlin.jvm.functions.Function0<PETRO> generator;

   public abstract void onError(Throwable error);

   public PetroProducer(kotlin.jvm.functions.Function0<? extends PETRO> emptyGenerator) {
      super();
      Intrinsics.checkParameterIsNotNull(emptyGenerator, "emptyGenerator");
      // Values are only read from the generator, so widening to PETRO is sound.
      this.generator = (kotlin.jvm.functions.Function0<PETRO>)emptyGenerator;
   }

   // Falls back to an empty result without more data when loading fails
   @Override
   public PetroResult<PETRO> fetchNext() {
      Object result;
      try {
         result = this.loadNext();
      } catch (Throwable e) {
         this.onError(e);
         result = new PetroResult(this.generator.invoke(), false);
      }

      return (PetroResult)result;
   }

   /**
    * Any of these exceptions thrown here is reported through onError by fetchNext.
    */
   public abstract PetroResult<PETRO> loadNext() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
