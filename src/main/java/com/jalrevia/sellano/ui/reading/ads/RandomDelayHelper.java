/*
 * Produces the re-show delay in seconds: a weighted base of 5, 60 or 120 plus a uniform 0 to 59,
 * plus 5. With cumulative thresholds 0.8, 0.9 and 1.0 over Math.random in [0,1), the base is 5
 * about 80% of the time, 60 about 10% and 120 about 10%. The total therefore lies between 10 and
 * 184.
 */
package com.jalrevia.sellano.ui.reading.ads;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class RandomDelayHelper {
   public final int nextDelay() {
      List<PossibilityPair> list = CollectionsKt.listOf(new PossibilityPair[]{new PossibilityPair(5, 0.8F), new PossibilityPair(60, 0.9F), new PossibilityPair(120, 1.0F)});
      // Example: a random value of 0.85 picks 60, and nextInt returns 20, giving 60 + 20 + 5 = 85
      // seconds.
      return this.pickWeighted(list) + (new Random()).nextInt(60) + 5;
   }

   // Returns the first entry whose cumulative possibility covers a random value, else the last one
   private final int pickWeighted(List<PossibilityPair> list) {
      int result = 0;
      if(list.isEmpty()) {
         // An empty list yields 0, but nextDelay always passes three entries.
         return result;
      } else {
         float num = (float)Math.random();
         Iterable<PossibilityPair> items = list;
         int nextIndex = 0;
         Iterator<PossibilityPair> iterator = items.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int i = nextIndex++;
            PossibilityPair p = (PossibilityPair)item;
            // Thresholds are cumulative, so entries must be in rising order. The last entry is
            // never tested here; it is returned below as the fallback, so its possibility value is
            // not read.
            if(i < CollectionsKt.getLastIndex(list) && num <= p.getPossibility()) {
               return p.getNum();
            }
         }

         return CollectionsKt.last(list).getNum();
      }
   }

   /**
    * Immutable pair of a candidate value and its cumulative threshold. equals and hashCode cover
    * both fields, comparing the floats bitwise through Float.compare and floatToIntBits.
    */
   private static final class PossibilityPair {
      private final int num;
      private final float possibility;

      public final int getNum() {
         return this.num;
      }

      public final float getPossibility() {
         return this.possibility;
      }

      public PossibilityPair(int num, float possibility) {
         this.num = num;
         this.possibility = possibility;
      }

      @Override
      public String toString() {
         return "PossibilityPair(num=" + this.num + ", possibility=" + this.possibility + ")";
      }

      @Override
      public int hashCode() {
         return this.num * 31 + Float.floatToIntBits(this.possibility);
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof PossibilityPair) {
               PossibilityPair pair = (PossibilityPair)other;
               if(this.num == pair.num && Float.compare(this.possibility, pair.possibility) == 0) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
