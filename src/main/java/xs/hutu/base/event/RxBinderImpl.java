package xs.hutu.base.event;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import xs.hutu.base.lifecycle.LifecycleEvent;

/** Keeps each bound subscription until its event is delivered with onEvent, then disposes it. */
public final class RxBinderImpl implements RxBinder {
    private final EventDisposables disposables = new EventDisposables();

    @Override
    public void bind(LifecycleEvent event, Function0<Disposable> disposable) {
        disposables.add(event, disposable.invoke());
    }

    public void onEvent(LifecycleEvent event) {
        disposables.remove(event);
    }
}
