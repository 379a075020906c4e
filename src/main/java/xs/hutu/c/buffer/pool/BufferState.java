package xs.hutu.c.buffer.pool;

/**
 * ValueBuffer starts IDLE, and its setters never leave DESTROYED.
 */
public enum BufferState {
   IDLE,
   BUSY,
   EMPTY,
   DESTROYED;

   private BufferState() {
   }
}
