/*
 * Counts an integer down once per second and reports each value to a callback. start stores the
 * count and callback and reports the starting value at once but does not tick; startTicking begins
 * a one-second interval, replacing any earlier one; stop disposes it.
 */
package com.jalrevia.sellano.ui.reading.ads;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownTimer {
    private Disposable tickSubscription;
    
    private int remaining;
    
    private Function1<? super Integer, Unit> tickCallback;
    
    // Once a second, while something is left, counts down and reports the new value on the main thread.
    public final void startTicking() {
        Disposable subscription = tickSubscription;
        if (subscription != null)
            subscription.dispose();
        // Ticks are dropped while remaining is 0 or less and skipped while no callback is set, but
        // the interval keeps running until stop. Example: start(3, cb) reports 3, and the next
        // three ticks report 2, 1 and 0.
        tickSubscription = Observable.interval(1000L, TimeUnit.MILLISECONDS).filter(new Predicate<Long>() {
            @Override
            public final boolean test(Long tick) {
                return remaining > 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long tick) {
                Function1<? super Integer, Unit> callback = tickCallback;
                if (callback != null) {
                    remaining = remaining - 1;
                    callback.invoke(remaining);
                }
            }
        });
    }
    
    public final void start(int count, Function1<? super Integer, Unit> tickCallback) {
        remaining = count;
        this.tickCallback = tickCallback;
        Function1<? super Integer, Unit> callback = this.tickCallback;
        if (callback != null) {
            callback.invoke(remaining);
        }
    }
    
    public final void stop() {
        Disposable subscription = tickSubscription;
        if (subscription != null)
            subscription.dispose();
        tickSubscription = null;
    }
}
