/*
 * Picks alternative sources for one Book by remembering which source ids have been tried and
 * offering the first entry of book.getAllSources() whose id is not yet in that list. requestSource
 * marks the given id as tried and passes the next untried id to its action; when none is left it
 * sets timedOut and schedules onTimesUp on the main thread after eight seconds. A later
 * requestSource or observeSources call disposes that pending timer first.
 */
package com.jalrevia.sellano.ui.reading;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

public final class SourceSwitcherImpl implements SourceSwitcher {
    private final Book book;
    
    private final List<String> usedSourceIds;
    
    private Disposable timeoutSubscription;
    
    private boolean timedOut;
    
    private boolean firstRequest;
    
    /**
     * Clears timedOut before calling onTimesUp, so a requestSource made from inside the callback
     * is treated as a normal request instead of reporting times-up again.
     */
    private final synchronized void finishTimeout(Function0<Unit> onTimesUp) {
        timedOut = false;
        onTimesUp.invoke();
    }
    
    public SourceSwitcherImpl(Book book) {
        this.book = book;
        List<String> ids = new ArrayList<>();
        usedSourceIds = ids;
        firstRequest = true;
    }
    
    @Override
    public synchronized void observeSources(Function1<? super String, Unit> action) {
        Disposable subscription = timeoutSubscription;
        if (subscription != null)
            subscription.dispose();
        // Acts only while a timeout is pending; since timedOut is set only when every listed
        // source was tried, the loop finds a source only if book.getAllSources() now lists one not
        // yet tried, and otherwise neither action nor onTimesUp runs.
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
            action.invoke(next.getSourceId());
        }
    }
    
    @Override
    public synchronized void requestSource(String sourceId, Function1<? super String, Unit> action, Function0<Unit> onTimesUp) {
        Disposable subscription = timeoutSubscription;
        if (subscription != null)
            subscription.dispose();
        // A request while the timeout from an earlier one is pending (no unused source was left)
        // reports times-up at once; any other request picks the next source.
        if (firstRequest) {
            firstRequest = false;
        }
        else if (timedOut) {
            finishTimeout(onTimesUp);
            return;
        }
        if (!usedSourceIds.contains(sourceId))
            usedSourceIds.add(sourceId);
        // Example: with sources a, b and c, requests for a then b leave the tried list as [a] then
        // [a, b], so action receives b and then c; a request for c leaves nothing untried and
        // starts the timer.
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
            timedOut = false;
            action.invoke(next.getSourceId());
        }
        else {
            // No unused source left: report the timeout after eight seconds unless observeSources runs first.
            timedOut = true;
            timeoutSubscription = Completable.timer(8L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public final void run() {
                    finishTimeout(onTimesUp);
                }
            });
        }
    }
}
