/*
 * Wraps an RxJava Disposable as a zero-argument Kotlin function that returns it, so it can be
 * passed wherever a Function0 supplier is expected.
 */
package com.jalrevia.sellano.ui.reading.ads;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisposableProvider extends Lambda implements Function0 {
   final Disposable disposable;

   public final Disposable getDisposable() {
      return this.disposable;
   }

   @Override
   public Object invoke() {
      return this.getDisposable();
   }

   DisposableProvider(Disposable disposable) {
      super(0);
      this.disposable = disposable;
   }
}
