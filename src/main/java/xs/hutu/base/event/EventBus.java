package xs.hutu.base.event;

import xs.hutu.base.app.events.AppEventsPipe;

/** The app's event pipe, as the reading screen takes it. */
public interface EventBus extends AppEventsPipe {
}
