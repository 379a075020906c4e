/*
 * Shared by RawReview, RawComment and CommentAuthor. avatar is kept as the text received.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** Who wrote a review or a comment, as the book API sends it. */
public final class RawAuthor {
    private String nickname;
    private String avatar;

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatar() {
        return avatar;
    }
}
