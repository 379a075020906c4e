/*
 * Immutable holder of one book id, set at construction and never changed.
 */
package xs.hutu.base.catalog;

/** Asks for the name of the book with this id. */
public final class NameRequest {
    private final String bookId;

    public NameRequest(String bookId) {
        this.bookId = bookId;
    }

    public final String getBookId() {
        return bookId;
    }
}
