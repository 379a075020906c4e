package com.jalrevia.sellano.ui.reading.ads;

import b.a.i_2;

import java.util.concurrent.TimeUnit;

/**
 * Counts down from the value given to start(). For example, start(3) reports 3 at once, then the
 * ticks report 2, 1 and 0.
 */
public final class CountdownTimer {
    private b.a.b.b_2 tickSubscription;
    
    private int remaining;
    
    private c.e.a.b_2<? super Integer, c.k> tickCallback;
    
    // Once a second, while something is left, counts down and reports the new value on the main thread.
    public final void startTicking() {
        b.a.b.b_2 subscription = tickSubscription;
        if (subscription != null)
            subscription.a();
        // The filter reads remaining on every tick. Once it reaches 0, ticks stop producing
        // callbacks but the subscription stays alive until stop().
        tickSubscription = i_2.a(1000L, TimeUnit.MILLISECONDS).a(new b.a.d.h<Long>() {
            @Override
            public final boolean a(Long tick) {
                return remaining > 0;
            }
        }).a(b.a.a.b.a_2.a()).c(new b.a.d.e_2<Long>() {
            @Override
            public final void a(Long tick) {
                c.e.a.b_2<? super Integer, c.k> callback = tickCallback;
                if (callback != null) {
                    remaining = remaining - 1;
                    callback.a(remaining);
                }
            }
        });
    }
    
    /**
     * Only sets the value and reports it once. Ticking begins only after a separate startTicking()
     * call.
     */
    public final void start(int count, c.e.a.b_2<? super Integer, c.k> tickCallback) {
        remaining = count;
        this.tickCallback = tickCallback;
        c.e.a.b_2<? super Integer, c.k> callback = this.tickCallback;
        if (callback != null) {
            callback.a(remaining);
        }
    }
    
    public final void stop() {
        b.a.b.b_2 subscription = tickSubscription;
        if (subscription != null)
            subscription.a();
        // Cleared so that stop() can be called again without effect.
        tickSubscription = null;
    }
}
