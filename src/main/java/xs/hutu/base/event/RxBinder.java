/*
 * Contract that pairs a lifecycle event with a function producing the Disposable to end at that
 * event.
 */
package xs.hutu.base.event;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import xs.hutu.base.lifecycle.LifecycleEvent;

/** Disposes a subscription when a lifecycle event comes. */
public interface RxBinder {
    void bind(LifecycleEvent event, Function0<Disposable> disposable);
}
