/*
 * Holds the replied comment's writer and its floor, a number of the same kind RawComment carries.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

/** The comment a reply answers, as the book API sends it. */
public final class CommentAuthor {
    private RawAuthor user;
    private int floor;

    public final RawAuthor getUser() {
        return user;
    }

    public final int getFloor() {
        return floor;
    }
}
