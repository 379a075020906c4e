/*
 * Immutable comment count; BookReview parcels it as the last int.
 */
package xs.hutu.base.dtos.review;

/** How many comments a review has. */
public final class ReviewStats {
    private final int count;

    public ReviewStats(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
