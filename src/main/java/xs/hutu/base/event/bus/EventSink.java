package xs.hutu.base.event.bus;

/** Where events of one kind go. */
public interface EventSink<T> {
}
