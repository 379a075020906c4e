/*
 * Domain events go in through publish() and come out of events() as one shared stream.
 */
package xs.hutu.base.app.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import xs.hutu.base.event.EventBus;
import xs.hutu.base.event.core.DomainEvent;

/** Hands each published event to whoever is listening at that moment. */
public final class AppEventsBus implements EventBus {
    /**
     * toSerialized lets publish() run from several threads at once while subscribers still receive
     * one event at a time.
     */
    private final Subject<DomainEvent> events = PublishSubject.<DomainEvent>create().toSerialized();

    @Override
    public void publish(DomainEvent event) {
        events.onNext(event);
    }

    public Observable<DomainEvent> events() {
        return events;
    }
}
