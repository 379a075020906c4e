/*
 * Lists ad placements, each carrying a string id that is checked non-null when the constant is
 * built.
 */
package com.jalrevia.sellano.ui.reading.ads;

import kotlin.jvm.internal.Intrinsics;

public enum AdPlacement {
   GOOGLE_BOTTOM_BANNER("ID_GOOGLE_BOTTOM_BANNER");

   private final String id;

   public final String getId() {
      return this.id;
   }

   private AdPlacement(String id) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      this.id = id;
   }
}
