/*
 * The result of ZhuishuMonkeyApi.comments. The list is returned as held, with no copy and no empty
 * default.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

import java.util.List;

/** A page of a review's comments. */
public final class CommentsResponse {
    private List<RawComment> comments;

    public final List<RawComment> getComments() {
        return comments;
    }
}
