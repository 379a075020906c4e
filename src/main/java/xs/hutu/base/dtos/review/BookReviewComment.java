/*
 * Immutable comment value. Every field, including the creation text, is stored as passed without
 * parsing or checks, and replyTo gives the answered comment's author and floor.
 */
package xs.hutu.base.dtos.review;

/** One comment under a review; replyTo is null unless it answers another comment. */
public final class BookReviewComment {
    private final String nickname;
    private final String avatarUrl;
    private final String content;
    private final int floor;
    private final String created;
    /**
     * Null for a comment that answers no other; the getter returns it unchanged, so callers must
     * test for null before reading it.
     */
    private final CommentUser replyTo;

    public BookReviewComment(String nickname, String avatarUrl, String content, int floor, String created, CommentUser replyTo) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.content = content;
        this.floor = floor;
        this.created = created;
        this.replyTo = replyTo;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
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

    public final CommentUser getReplyTo() {
        return replyTo;
    }
}
