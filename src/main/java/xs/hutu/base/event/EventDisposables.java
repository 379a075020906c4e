/*
 * Groups RxJava disposables by lifecycle event so everything registered under one event can be
 * disposed at once. add lazily creates one CompositeDisposable per event, and remove takes that
 * container out of the map and disposes it; both are synchronized on this instance so concurrent
 * calls see a consistent map. After remove, a later add for the same event starts a fresh
 * container.
 */
package xs.hutu.base.event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import xs.hutu.base.lifecycle.LifecycleEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventDisposables {

    /**
     * One composite per event; a LinkedHashMap keeps events in insertion order.
     */
    private final Map<LifecycleEvent, CompositeDisposable> disposables = new LinkedHashMap<>();

    /**
     * Returns Unit when something was disposed and null when nothing was registered under the
     * event, so callers can tell the two cases apart.
     */
    public final synchronized Unit remove(LifecycleEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        CompositeDisposable removed = this.disposables.remove(event);
        if (removed != null) {
            // Removing before disposing means a later add cannot reach the disposed container.
            removed.dispose();
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    public final synchronized boolean add(LifecycleEvent event, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        CompositeDisposable disposables = this.disposables.get(event);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            this.disposables.put(event, disposables);
        }

        // Returns the composite's own add result for the event's current container.
        return disposables.add(disposable);
    }

}
