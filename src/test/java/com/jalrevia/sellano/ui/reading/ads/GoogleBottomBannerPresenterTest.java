/*
 * Drives the bottom banner presenter inside a FrameLayout of a Robolectric activity, with RxJava's
 * computation scheduler replaced by a virtual clock. A callback records each countdown tick,
 * finish and failure as a string. show starts a 3-second countdown and later slides the banner up,
 * pause and resume hold and continue the count, and a DESTROY event or destroy stops pending work.
 * Time moves only through pass, so every assertion sees an exact point in the schedule.
 */
package com.jalrevia.sellano.ui.reading.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.shu.yue.ge.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import xs.hutu.base.event.RxBinderImpl;
import xs.hutu.base.lifecycle.LifecycleEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoogleBottomBannerPresenterTest {
    private final TestScheduler time = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    /**
     * The tests send lifecycle events through this binder; DESTROY ends the presenter's work.
     */
    private final RxBinderImpl binder = new RxBinderImpl();
    private FrameLayout container;
    private GoogleBottomBannerPresenter presenter;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        presenter = new GoogleBottomBannerPresenter(activity, new SlideAnimator(), new CountdownTimer(), new ReadingState(),
                new RandomDelayHelper(), binder, container, new AdCallback() {
            @Override
            public void onCountdownTick(int secondsLeft) {
                events.add("tick " + secondsLeft);
            }

            @Override
            public void onCountdownFinished() {
                events.add("finished");
            }

            @Override
            public void onAdFailed() {
                events.add("failed");
            }

            @Override
            public void onReloadRequired() {
                events.add("reload");
            }

            @Override
            public int getCountdownSeconds() {
                return 3;
            }
        });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Moves the Rx test clock and the main looper clock by the same amount, since timers fire on
     * the swapped scheduler while views and animations run on the looper.
     */
    private void pass(long seconds) {
        time.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theBannerSlidesInAfterItsDelayAndCountsDownToFinished() {
        presenter.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("tick 3"), events);
        assertEquals("Ad", ((TextView) container.findViewById(R.id.bottom_google_banner)).getText().toString());
        // A positive translation means the banner still sits below its resting place and has not
        // slid in.
        assertTrue(container.getChildAt(0).getTranslationY() > 0);

        // 186 seconds is past 184, the highest delay the random delay test allows, which leaves
        // time for the slide to end at translation 0.
        pass(186);
        assertEquals(0f, container.getChildAt(0).getTranslationY(), 0.01f);
        presenter.pause();
        // While paused, five seconds bring no tick.
        pass(5);
        assertEquals(List.of("tick 3"), events);
        presenter.resume();
        pass(3);
        // Counting from 3 gives ticks 3, 2 and 1, and reaching zero reports finished instead of
        // tick 0. The banner then slides back down.
        assertEquals(List.of("tick 3", "tick 2", "tick 1", "finished"), events);
        assertTrue(container.getChildAt(0).getTranslationY() > 0);
        binder.onEvent(LifecycleEvent.DESTROY);
    }

    @Test
    public void aFailedLoadHidesTheBannerAndReportsIt() {
        presenter.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((AdView) container.findViewById(R.id.bottom_google_banner)).getAdListener().onAdFailedToLoad(3);
        assertEquals(List.of("tick 3", "failed"), events);
        // The failure is reported once, and the banner stays off-screen.
        assertTrue(container.getChildAt(0).getTranslationY() > 0);
    }

    @Test
    public void destroyingStopsTheDelayedShowAndTheCountdown() {
        presenter.show();
        // DESTROY arrives before any time passes, so neither the delayed slide-in nor further
        // ticks run, even after 200 seconds.
        binder.onEvent(LifecycleEvent.DESTROY);
        presenter.destroy();
        pass(200);
        assertEquals(List.of("tick 3"), events);
        assertTrue(container.getChildAt(0).getTranslationY() > 0);
    }
}
