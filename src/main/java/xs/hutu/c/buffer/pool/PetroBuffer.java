package xs.hutu.c.buffer.pool;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Optional;
import xs.hutu.c.buffer.PetroSource;

public abstract class PetroBuffer<PETRO> implements PetroSource<PETRO> {
   private volatile BufferState state;

   /**
    * BUSY, EMPTY and DESTROYED all count as not idle.
    */
   private final boolean isNotIdle() {
      return !this.isIdle();
   }

   private final boolean isNotDestroyed() {
      return !Intrinsics.areEqual(BufferState.DESTROYED, this.state);
   }

   /**
    * These setters never leave DESTROYED, so it is terminal.
    */
   private final void setIdle() {
      if (this.isNotDestroyed()) {
         this.state = BufferState.IDLE;
      }

   }

   private final void setBusy() {
      if (this.isNotDestroyed()) {
         this.state = BufferState.BUSY;
      }

   }

   private final void setEmpty() {
      if (this.isNotDestroyed()) {
         this.state = BufferState.EMPTY;
      }

   }

   // Only an idle buffer fetches; the state is claimed under the lock, the fetch runs outside it
   @Override
   public Optional<PETRO> next() {
      Optional<PETRO> result;
      synchronized (this) {
         // A buffer that is busy, empty or destroyed returns absent and does not fetch.
         if (this.isNotIdle()) {
            result = Optional.absent();
            return result;
         }
         this.setBusy();
      }

      // fetchNext must return, not throw; a throw would leave the state BUSY, and every later
      // next() would return absent.
      PetroResult<PETRO> petroWithHasMore = this.fetchNext();
      if (petroWithHasMore.getHasMore()) {
         this.setIdle();
      } else {
         this.setEmpty();
      }

      // The last item, the one that comes with hasMore false, is still returned.
      result = Optional.of(petroWithHasMore.getPetro());
      return result;
   }

   public abstract PetroResult<PETRO> fetchNext();

   public PetroBuffer() {
      this.state = BufferState.IDLE;
   }

   @Override
   public boolean isIdle() {
      return Intrinsics.areEqual(BufferState.IDLE, this.state);
   }

   @Override
   public boolean isExhausted() {
      // BUSY is neither idle nor exhausted.
      return Intrinsics.areEqual(BufferState.EMPTY, this.state) || Intrinsics.areEqual(BufferState.DESTROYED, this.state);
   }
}
