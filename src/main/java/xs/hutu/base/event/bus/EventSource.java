package xs.hutu.base.event.bus;

/** Where events of one kind come from. */
public interface EventSource<T> {
}
