/*
 * Two supply modes; isSupplement is true only for SUPPLEMENT.
 */
package xs.hutu.c.queue;

public enum SupplyMode {
   SUPPLEMENT,
   EXHAUSTING;

   public final boolean isSupplement() {
      return SupplyMode.SUPPLEMENT == this;
   }
}
