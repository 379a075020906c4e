package sellano.business.common.ui.reading.events;

/** Asks the reading screen to switch to another source. */
public final class SourceSwitchEvent {
}
