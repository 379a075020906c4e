/*
 * Immutable value with both fields set once in the constructor; floor is an int, so unlike the
 * nickname it is never absent.
 */
package xs.hutu.base.dtos.review;

/** The comment a reply answers: its author and floor. */
public final class CommentUser {
    private final String nickname;
    private final int floor;

    public CommentUser(String nickname, int floor) {
        this.nickname = nickname;
        this.floor = floor;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int getFloor() {
        return floor;
    }
}
