/*
 * Immutable wrapper around one book id; BookReview parcels only this id.
 */
package xs.hutu.base.dtos.review;

/** The book a review is about, by its id at the book API. */
public final class ReviewBook {
    private final String id;

    public ReviewBook(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
