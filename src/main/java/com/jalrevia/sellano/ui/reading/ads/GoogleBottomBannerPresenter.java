/*
 * Drives a bottom AdMob banner inside a host FrameLayout. show() inflates the banner layout into
 * the container, attaches the slide animator, starts the countdown and then requests an ad. Each
 * countdown tick is reported to the AdCallback. At zero, applyAdVisibility ends reading and stops
 * the counter. The AdListener handles load results: a failure moves the banner below the screen,
 * and a success schedules an Rx timer that re-shows the banner and restarts reading. pause() and
 * resume() forward to ReadingState and stop or restart ticking only while reading is started.
 * resume() also requests a reload once the time recorded by onAdLeftApplication has expired.
 */
package com.jalrevia.sellano.ui.reading.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.shu.yue.ge.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.event.RxBinder;
import xs.hutu.base.lifecycle.LifecycleEvent;
import xs.hutu.base.ui.RoundCounterView;
import xs.hutu.base.date.DateUtilsKt;

/**
 * Shows a bottom banner with a countdown. At zero the banner slides away and reading ends. After
 * the listener's onAdLoaded(), the banner slides back after a random delay.
 */
public final class GoogleBottomBannerPresenter implements AdLifecycle {
   private final Context context;
   private final SlideAnimator adUpDown;
   private final CountdownTimer reverseCounter;
   private final ReadingState stateController;
   private final RandomDelayHelper delayHelper;
   private final RxBinder rxBinder;
   private final FrameLayout container;
   private final AdCallback adCallback;
   /**
    * Pending re-show timer from the latest onAdLoaded; null until the first successful load.
    */
   private Disposable disposable;
   /**
    * Set when the ad sends the user out of the app, cleared by show(), and checked by resume() to
    * decide whether a reload is needed.
    */
   private Date lastPausedAt;

   /**
    * Looks the AdView up in the layout that show() inflated, so it must run after that layout is
    * added. The listener is attached before loadAd so that no load result arrives without a
    * handler.
    */
   private final void loadBanner() {
      View bannerView = this.container.findViewById(R.id.bottom_google_banner);
      Intrinsics.checkExpressionValueIsNotNull(bannerView, "container.findViewById(R.id.bottom_google_banner)");
      AdView adView = (AdView) bannerView;
      AdRequest adRequest = (new AdRequest.Builder()).build();
      this.attachAdListener(adView);
      adView.loadAd(adRequest);
   }

   /**
    * Both branches end reading and stop the countdown. true animates the banner away with a no-op
    * completion, false moves it below the screen with hideBelowScreen.
    */
   private final void applyAdVisibility(boolean isVisible) {
      this.stateController.endReading();
      this.reverseCounter.stop();
      if (isVisible) {
         this.adUpDown.hide(this.context, NoOpAction.INSTANCE);
      } else {
         this.adUpDown.hideBelowScreen();
      }

   }

   /**
    * Static bridge that lets the anonymous listener and tick callback reach the private
    * applyAdVisibility.
    */
   static void setAdVisibility(GoogleBottomBannerPresenter presenter, boolean isVisible) {
      presenter.applyAdVisibility(isVisible);
   }

   private final void attachAdListener(AdView adView) {
      adView.setAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(int errorCode) {
            // Hides the banner and ends reading before telling the callback, so the callback sees
            // the counter already stopped.
            GoogleBottomBannerPresenter.setAdVisibility(GoogleBottomBannerPresenter.this, false);
            GoogleBottomBannerPresenter.this.adCallback.onAdFailed();
         }

         @Override
         public void onAdLeftApplication() {
            // Only the timestamp is kept here; resume() later compares it with isExpired.
            GoogleBottomBannerPresenter.this.lastPausedAt = new Date();
         }

         @Override
         public void onAdLoaded() {
            // Disposes any earlier pending re-show first, so repeated loads replace the timer
            // instead of stacking several.
            Disposable it = GoogleBottomBannerPresenter.this.disposable;
            if (it != null) {
               it.dispose();
            }

            // show the banner again after a random delay
            int delay = GoogleBottomBannerPresenter.this.delayHelper.nextDelay();
            // Completable.timer fires on RxJava's computation scheduler. observeOn moves the
            // re-show to the main thread because the animation touches views. The delay is in
            // seconds, from 10 to 184 as produced by nextDelay.
            GoogleBottomBannerPresenter.this.disposable = Completable.timer((long) delay, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Action() {
               @Override
               public final void run() {
                  GoogleBottomBannerPresenter.this.adUpDown.show(new Function0() {
                     @Override
                     public Object invoke() {
                        this.onShown();
                        return Unit.INSTANCE;
                     }

                     public final void onShown() {
                        // Reading restarts once the banner is back. Ticking restarts only if the
                        // host is resumed; otherwise the counter stays stopped until resume()
                        // restarts it while reading is started.
                        GoogleBottomBannerPresenter.this.stateController.startReading();
                        if (GoogleBottomBannerPresenter.this.stateController.isResumed()) {
                           GoogleBottomBannerPresenter.this.reverseCounter.startTicking();
                        }

                     }
                  });
               }
            });
            Disposable disposableToBind = GoogleBottomBannerPresenter.this.disposable;
            if (disposableToBind != null) {
               // Registers the timer with RxBinder under the DESTROY lifecycle event, wrapped as a
               // supplier.
               GoogleBottomBannerPresenter.this.rxBinder.bind(LifecycleEvent.DESTROY, new DisposableProvider(disposableToBind));
            }

         }
      });
   }

   @Override
   public void show() {
      // Clears the leave-app timestamp so a fresh show does not immediately trigger the reload
      // check in resume().
      this.lastPausedAt = (Date) null;
      View googleBottomContainer = LayoutInflater.from(this.context).inflate(R.layout.google_bottom_banner_container, (ViewGroup) this.container, false);
      // Removing existing views first keeps a single banner in the container across repeated
      // show() calls. The layout was inflated with attachToRoot false so it can be added
      // explicitly here.
      this.container.removeAllViews();
      this.container.addView(googleBottomContainer);
      SlideAnimator animator = this.adUpDown;
      Context ctx = this.context;
      Intrinsics.checkExpressionValueIsNotNull(googleBottomContainer, "googleBottomContainer");
      animator.attach(ctx, googleBottomContainer);
      // The countdown length comes from the callback. Each tick writes the seconds left into the
      // RoundCounterView found in the freshly added layout.
      this.reverseCounter.start(this.adCallback.getCountdownSeconds(), new Function1() {
         @Override
         public Object invoke(Object seconds) {
            this.onTick(((Number) seconds).intValue());
            return Unit.INSTANCE;
         }

         public final void onTick(int secondsLeft) {
            ((RoundCounterView) GoogleBottomBannerPresenter.this.container.findViewById(R.id.google_bottom_counter)).setText("" + secondsLeft);
            // Zero ends the countdown: the banner slides away and onCountdownFinished is sent
            // instead of a tick, so onCountdownTick never receives 0.
            if (secondsLeft == 0) {
               GoogleBottomBannerPresenter.setAdVisibility(GoogleBottomBannerPresenter.this, true);
               GoogleBottomBannerPresenter.this.adCallback.onCountdownFinished();
            } else {
               GoogleBottomBannerPresenter.this.adCallback.onCountdownTick(secondsLeft);
            }

         }
      });
      // Runs last so the AdView exists in the container when loadBanner looks it up.
      this.loadBanner();
   }

   @Override
   public void pause() {
      // ReadingState is updated first; the countdown is stopped only while reading is in the
      // started state.
      this.stateController.pause();
      if (this.stateController.isStarted()) {
         this.reverseCounter.stop();
      }

   }

   @Override
   public void resume() {
      this.stateController.resume();
      if (this.stateController.isStarted()) {
         this.reverseCounter.startTicking();
      }

      // If the user left the app through the ad and isExpired reports the saved time as expired
      // against the limit 6, the banner is dropped below the screen and the host is asked to
      // reload.
      Date pausedAt = this.lastPausedAt;
      if (pausedAt != null && DateUtilsKt.isExpired(pausedAt, 6)) {
         this.applyAdVisibility(false);
         this.adCallback.onReloadRequired();
      }

   }

   @Override
   public void destroy() {
      // Cancels running slide animations and stops the counter.
      this.adUpDown.cancelAnimations();
      this.reverseCounter.stop();
   }

   /**
    * Every argument is checked non-null, and helper is stored as delayHelper.
    */
   public GoogleBottomBannerPresenter(Context context, SlideAnimator adUpDown, CountdownTimer reverseCounter, ReadingState stateController, RandomDelayHelper helper, RxBinder rxBinder, FrameLayout container, AdCallback adCallback) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(adUpDown, "adUpDown");
      Intrinsics.checkParameterIsNotNull(reverseCounter, "reverseCounter");
      Intrinsics.checkParameterIsNotNull(stateController, "stateController");
      Intrinsics.checkParameterIsNotNull(helper, "helper");
      Intrinsics.checkParameterIsNotNull(rxBinder, "rxBinder");
      Intrinsics.checkParameterIsNotNull(container, "container");
      Intrinsics.checkParameterIsNotNull(adCallback, "adCallback");
      this.context = context;
      this.adUpDown = adUpDown;
      this.reverseCounter = reverseCounter;
      this.stateController = stateController;
      this.delayHelper = helper;
      this.rxBinder = rxBinder;
      this.container = container;
      this.adCallback = adCallback;
   }
}
