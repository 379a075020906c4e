/*
 * Base for a source that hands out one value per next call and uses a state field to keep fetches
 * from overlapping. A subclass supplies fetchNext, and next moves the state from BUSY to IDLE when
 * the result reports more data or to EMPTY otherwise. isIdle and isExhausted let callers check the
 * state without calling next.
 */
package xs.hutu.c.buffer.pool;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Optional;
import xs.hutu.c.buffer.ValueSource;

public abstract class ValueBuffer<VALUE> implements ValueSource<VALUE> {
   /**
    * Volatile, so threads that read the state without taking the lock see the latest value.
    */
   private volatile BufferState state;

   private final boolean isNotIdle() {
      return !this.isIdle();
   }

   private final boolean isNotDestroyed() {
      return !Intrinsics.areEqual(BufferState.DESTROYED, this.state);
   }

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
   public Optional<VALUE> next() {
      Optional<VALUE> result;
      synchronized (this) {
         // A call made while another fetch is BUSY, or after the buffer is EMPTY or DESTROYED,
         // returns absent at once instead of waiting.
         if (this.isNotIdle()) {
            result = Optional.absent();
            return result;
         }
         this.setBusy();
      }

      // The fetch runs without the lock, so readers of the state are not blocked while it loads.
      ValueResult<VALUE> valueWithHasMore = this.fetchNext();
      if (valueWithHasMore.getHasMore()) {
         this.setIdle();
      } else {
         this.setEmpty();
      }

      // Guava's Optional.of rejects null, so fetchNext must give a non-null value.
      result = Optional.of(valueWithHasMore.getValue());
      return result;
   }

   public abstract ValueResult<VALUE> fetchNext();

   public ValueBuffer() {
      this.state = BufferState.IDLE;
   }

   @Override
   public boolean isIdle() {
      return Intrinsics.areEqual(BufferState.IDLE, this.state);
   }

   @Override
   public boolean isExhausted() {
      // Both EMPTY and DESTROYED count as exhausted.
      return Intrinsics.areEqual(BufferState.EMPTY, this.state) || Intrinsics.areEqual(BufferState.DESTROYED, this.state);
   }
}
