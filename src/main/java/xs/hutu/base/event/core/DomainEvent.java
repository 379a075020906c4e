package xs.hutu.base.event.core;

/** Something that happened to the app's data. */
public interface DomainEvent {
}
