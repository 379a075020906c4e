package xs.hutu.c.buffer.pool;

import c.e.b.i;

import xs.hutu.cache.common.CacheResult;
import xs.hutu.c.buffer.PetroSource;

public abstract class PetroBuffer<PETRO> implements PetroSource<PETRO> {
   private BufferState state;

   /**
    * BUSY, EMPTY and DESTROYED all count as not idle.
    */
   private final boolean isNotIdle() {
      return !this.isIdle();
   }

   private final boolean isNotDestroyed() {
      return !i.a(BufferState.DESTROYED, this.state);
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
   public CacheResult<PETRO> next() {
      CacheResult<PETRO> result;
      synchronized (this) {
         // A buffer that is busy, empty or destroyed returns absent and does not fetch.
         if (this.isNotIdle()) {
            result = CacheResult.absent();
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
      result = CacheResult.of(petroWithHasMore.getPetro());
      return result;
   }

   public abstract PetroResult<PETRO> fetchNext();

   public PetroBuffer() {
      this.state = BufferState.IDLE;
   }

   @Override
   public boolean isIdle() {
      return i.a(BufferState.IDLE, this.state);
   }

   @Override
   public boolean isExhausted() {
      // BUSY is neither idle nor exhausted.
      return i.a(BufferState.EMPTY, this.state) || i.a(BufferState.DESTROYED, this.state);
   }
}
