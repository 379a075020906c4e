/*
 * Shared zero-argument function that does nothing and returns Unit, passed as the completion
 * action when the banner is hidden with nothing to do afterwards.
 */
package com.jalrevia.sellano.ui.reading.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   NoOpAction() {
      super(0);
   }
}
