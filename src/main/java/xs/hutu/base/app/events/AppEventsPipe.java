/*
 * Single entry point for sending a domain event to listeners.
 */
package xs.hutu.base.app.events;

import xs.hutu.base.event.core.DomainEvent;

/** Hands the app's domain events to whoever listens. */
public interface AppEventsPipe {
    void publish(DomainEvent event);
}
