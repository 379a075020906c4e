package sellano.business.common.ui.reading.events;

/** Tells the book list that the reading screen changed a book. */
public final class BookListEvent {
}
