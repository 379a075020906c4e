/*
 * Immutable nickname and avatar url of a review's writer; BookReview parcels both and rebuilds
 * this object from them.
 */
package xs.hutu.base.dtos.review;

public final class ReviewAuthor {
    private final String nickname;
    private final String avatarUrl;

    public ReviewAuthor(String nickname, String avatarUrl) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }
}
