/*
 * Checks three small pieces behind the reading-screen ads: a countdown that reports the seconds
 * left, a helper that draws random delays, and a holder for reading state. The countdown test
 * swaps RxJava's computation scheduler for a TestScheduler, so seconds pass only when advanced. It
 * then idles the main looper so that ticks delivered there reach the list.
 */
package com.jalrevia.sellano.ui.reading.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    @Test
    public void theCountdownStartsAtItsCountTicksOncePerSecondStopsAtZeroAndOnStop() {
        TestScheduler time = new TestScheduler();
        // Every request for the computation scheduler now returns this virtual clock. The finally
        // block resets the plugins so that later tests get real schedulers again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        try {
            List<Integer> ticks = new ArrayList<>();
            CountdownTimer timer = new CountdownTimer();
            timer.start(2, left -> {
                ticks.add(left);
                return Unit.INSTANCE;
            });
            timer.startTicking();
            // Four seconds pass but only three values arrive: the countdown stops at zero, so the
            // extra second adds nothing.
            for (int i = 0; i < 4; i++) {
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(2, 1, 0), ticks);

            // The same timer is started again after finishing, and its ticks keep appending to the
            // same list.
            timer.start(5, left -> {
                ticks.add(left);
                return Unit.INSTANCE;
            });
            timer.startTicking();
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // After one second only 5 and 4 are recorded; stop ends the run, so the following
            // three seconds add nothing.
            timer.stop();
            time.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(2, 1, 0, 5, 4), ticks);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theRandomDelayStaysWithinItsThreeBands() {
        RandomDelayHelper helper = new RandomDelayHelper();
        boolean shortSeen = false;
        boolean longSeen = false;
        // Every draw must lie in 10 to 184 inclusive. With 2000 draws, both a value under 65 and
        // one over 124 are all but sure to appear.
        for (int i = 0; i < 2000; i++) {
            int delay = helper.nextDelay();
            assertTrue(delay >= 10 && delay <= 184);
            shortSeen |= delay < 65;
            longSeen |= delay > 124;
        }
        assertTrue(shortSeen && longSeen);
    }

    @Test
    public void readingStateStartsResumedAndNotStarted() {
        ReadingState state = new ReadingState();
        assertTrue(state.isResumed());
        assertFalse(state.isStarted());
        // started and resumed are separate flags: pausing during reading leaves started set, and
        // ending reading clears it without touching resumed.
        state.startReading();
        state.pause();
        assertTrue(state.isStarted());
        assertFalse(state.isResumed());
        state.endReading();
        state.resume();
        assertFalse(state.isStarted());
        assertTrue(state.isResumed());
    }
}
