/*
 * Drives SourceSwitcherImpl with a TestScheduler in place of RxJava's computation scheduler, so
 * the switch time-out is stepped through in seconds instead of waited for. Every callback records
 * into seen, and the tests read the order of choices and time-outs from it.
 */
package com.jalrevia.sellano.ui.reading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

@RunWith(RobolectricTestRunner.class)
public class SourceSwitcherTest {
    private final TestScheduler time = new TestScheduler();
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        // Every computation scheduler lookup returns the test clock, so any timer the switcher
        // starts there waits for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void tearDown() {
        // The reset keeps the handler from leaking into other tests.
        RxJavaPlugins.reset();
    }

    private static Book book(String... sourceIds) {
        Book book = new Book("b", "B");
        for (String id : sourceIds) {
            book.addSource(new SourceInfo(id, "u", "B", "A", "l", null, null, null, null, null, "", null, null, null, null,
                    null, false, ""));
        }
        return book;
    }

    /**
     * Returns Unit so that the method fits the Kotlin function types the switcher takes.
     */
    private Unit record(String what) {
        seen.add(what);
        return Unit.INSTANCE;
    }

    private void pass(int seconds) {
        time.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // The main looper is drained after the clock moves, so callbacks posted to the main thread
        // also run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRequestChoosesTheNextUnusedSourceAndOneWhileTimeRunsSaysTimesUp() {
        SourceSwitcherImpl switcher = new SourceSwitcherImpl(book("a", "b", "c"));
        // After the requests for a and b and one observeSources call, seen holds b then c: each
        // request yields the next source not yet used.
        switcher.requestSource("a", this::record, () -> record("times up"));
        switcher.requestSource("b", this::record, () -> record("times up"));
        switcher.observeSources(this::record);
        assertEquals(List.of("b", "c"), seen);
        // With c as the last source, the next two requests give nothing at once, and only one
        // times up follows after ten seconds.
        switcher.requestSource("c", this::record, () -> record("times up"));
        switcher.requestSource("c", this::record, () -> record("times up"));
        pass(10);
        assertEquals(List.of("b", "c", "times up"), seen);
    }

    @Test
    public void withNoSourceLeftTimeRunsOutAfterEightSecondsUnlessObservedFirst() {
        SourceSwitcherImpl switcher = new SourceSwitcherImpl(book("a"));
        // With a single source there is nothing else to hand out, so only the timer can answer.
        switcher.requestSource("a", this::record, () -> record("times up"));
        // Seven seconds pass in silence and the eighth fires the time-out, which puts the limit at
        // eight seconds.
        pass(7);
        assertEquals(List.of(), seen);
        pass(1);
        assertEquals(List.of("times up"), seen);

        SourceSwitcherImpl observed = new SourceSwitcherImpl(book("a"));
        observed.requestSource("a", this::record, () -> record("times up again"));
        // Observing before the timer fires stops it: ten seconds later, seen still holds only the
        // earlier times up.
        observed.observeSources(this::record);
        pass(10);
        assertEquals(List.of("times up"), seen);
    }
}
