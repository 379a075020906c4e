/*
 * A read-only view of one comment: its writer, text, floor and creation text, and, for a reply,
 * the CommentAuthor it answers.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** One comment of a review, as the book API sends it. */
public final class RawComment {
    private RawAuthor author;
    private String content;
    private int floor;
    private String created;
    /**
     * Holds only the replied comment's writer and floor, not that comment's text.
     */
    private CommentAuthor replyTo;

    public final RawAuthor getAuthor() {
        return author;
    }

    public final String getContent() {
        return content;
    }

    public final int getFloor() {
        return floor;
    }

    public final String getCreated() {
        return created;
    }

    public final CommentAuthor getReplyTo() {
        return replyTo;
    }
}
