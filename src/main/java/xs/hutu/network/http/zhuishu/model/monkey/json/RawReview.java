/*
 * A read-only holder for a review's ids, title, text, rating, author and counters. Every getter
 * returns its field as held.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** One review of a book, as the book API sends it. */
public final class RawReview {
    /**
     * The leading underscore carries into the getter name get_id.
     */
    private String _id;
    private String book;
    private String title;
    private String content;
    private int rating;
    private RawAuthor author;
    /**
     * Of the counters only one count is held; see RawStats.
     */
    private RawStats stats;

    public final String get_id() {
        return _id;
    }

    public final String getBook() {
        return book;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final int getRating() {
        return rating;
    }

    public final RawAuthor getAuthor() {
        return author;
    }

    public final RawStats getStats() {
        return stats;
    }
}
