package com.jalrevia.sellano.ui.reading;

import c.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

/**
 * Holds per-book switching state. All public methods and finishTimeout share one lock, so the
 * timer callback and the callers never interleave.
 */
public final class SourceSwitcherImpl implements SourceSwitcher {
    private final Book book;
    
    private final List<String> usedSourceIds;
    
    private b.a.b.b_2 timeoutSubscription;
    
    private boolean timedOut;
    
    private boolean firstRequest;
    
    /**
     * Clears the flag before reporting, so a later observeSources call finds nothing pending and
     * returns early.
     */
    private final synchronized void finishTimeout(c.e.a.a_2<k> onTimesUp) {
        timedOut = false;
        onTimesUp.a();
    }
    
    public SourceSwitcherImpl(Book book) {
        this.book = book;
        List<String> ids = new ArrayList<>();
        usedSourceIds = ids;
        firstRequest = true;
    }
    
    @Override
    public synchronized void observeSources(c.e.a.b_2<? super String, k> action) {
        // Any pending timeout is cancelled first. This also happens when the method then returns
        // early.
        b.a.b.b_2 subscription = timeoutSubscription;
        if (subscription != null)
            subscription.a();
        // Acts only while a timeout from requestSource is pending. In every other state this call
        // does nothing beyond the cancellation.
        if (timedOut) {
            timedOut = false;
        }
        else
            return;
        SourceInfo next = null;
        Iterable<?> sources = book.getAllSources();
        for (Object item : sources) {
            SourceInfo info = (SourceInfo) item;
            boolean unused = !usedSourceIds.contains(info.getSourceId());
            if (unused) {
                next = info;
                break;
            }
        }
        if (next != null) {
            action.a(next.getSourceId());
        }
    }
    
    @Override
    public synchronized void requestSource(String sourceId, c.e.a.b_2<? super String, k> action, c.e.a.a_2<k> onTimesUp) {
        b.a.b.b_2 subscription = timeoutSubscription;
        if (subscription != null)
            subscription.a();
        if (firstRequest) {
            firstRequest = false;
        }
        else {
            onTimesUp.a();
            return;
        }
        // Ids are recorded once, so repeated requests for the same id add no duplicates.
        if (!usedSourceIds.contains(sourceId))
            usedSourceIds.add(sourceId);
        SourceInfo next = null;
        // The first source, in getAllSources order, whose id has not been used yet wins.
        Iterable<?> sources = book.getAllSources();
        for (Object item : sources) {
            SourceInfo info = (SourceInfo) item;
            boolean unused = !usedSourceIds.contains(info.getSourceId());
            if (unused) {
                next = info;
                break;
            }
        }
        if (next != null) {
            timedOut = false;
            action.a(next.getSourceId());
        }
        else {
            // No unused source left: report the timeout after eight seconds unless observeSources runs first.
            timedOut = true;
            timeoutSubscription = b.a.b_2.a(8L, TimeUnit.SECONDS).a(b.a.a.b.a_2.a()).d(new b.a.d.a_2() {
                @Override
                public final void a() {
                    finishTimeout(onTimesUp);
                }
            });
        }
    }
}
