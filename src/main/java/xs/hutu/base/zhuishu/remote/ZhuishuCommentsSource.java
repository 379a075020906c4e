/*
 * Loads the comments of one Zhuishu review one page at a time and converts the API's raw comments
 * into BookReviewComment objects. Each loadComments call requests the page that starts at offset,
 * and safeLoad advances offset by the number of comments received. Repeated calls on the same
 * instance therefore walk forward through the thread, and that position is mutable state of the
 * instance. Failures are logged with Timber and returned as an absent Optional instead of being
 * thrown, while hasComments only checks that the request carries a non-empty review id.
 */
package xs.hutu.base.zhuishu.remote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import xs.hutu.base.dtos.review.BookReviewComment;
import xs.hutu.base.dtos.review.CommentUser;
import xs.hutu.base.catalog.ReviewCommentsApi;
import xs.hutu.base.catalog.ReviewCommentsRequest;
import com.google.common.base.Optional;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;
import xs.hutu.network.http.zhuishu.model.monkey.json.CommentAuthor;
import xs.hutu.network.http.zhuishu.model.monkey.json.CommentsResponse;
import xs.hutu.network.http.zhuishu.model.monkey.json.RawComment;

public final class ZhuishuCommentsSource implements ReviewCommentsApi {
    private final ZhuishuMonkeyApi api;
    private final ReviewCommentsRequest request;
    /**
     * The index of the first comment of the next page; it starts at 0 and only grows.
     */
    private int offset;

    public ZhuishuCommentsSource(ZhuishuMonkeyApi zhuishuMonkeyApi, ReviewCommentsRequest commentsRequest) {
        Intrinsics.checkParameterIsNotNull(zhuishuMonkeyApi, "zhuishuMonkeyApi");
        Intrinsics.checkParameterIsNotNull(commentsRequest, "commentsRequest");

        api = zhuishuMonkeyApi;
        request = commentsRequest;
    }

    /**
     * The avatar path becomes a full statics URL; replyTo, when present, becomes a CommentUser
     * holding the replied-to nickname and floor, and otherwise stays null.
     */
    private BookReviewComment toComment(RawComment rawComment) {
        CommentAuthor author;
        CommentUser user;
        BookReviewComment c = new BookReviewComment(
                rawComment.getAuthor().getNickname(),
                ZhuishuUrls.staticsUrl(rawComment.getAuthor().getAvatar()),
                rawComment.getContent(), rawComment.getFloor(), rawComment.getCreated(),
                (user = ((author = rawComment.getReplyTo()) != null) ? (new CommentUser(author.getUser().getNickname(), author.getFloor())) : null));
        return c;
    }

    private List<BookReviewComment> safeLoad(String reviewId) {
        // The URL carries start=offset and, through mask 2, a page size of 20; blockingGet holds
        // the calling thread until the response arrives.
        CommentsResponse commentsResponse = (CommentsResponse) ZhuishuMonkeyApi.Companion
                .commentsCall(api, ZhuishuUrls.commentsUrl$default(reviewId, offset, 0, 2, null), null, null, 6, null).blockingGet();

        // For example, offset 0 with 20 comments returned becomes 20, and the next call starts at
        // 20; if the request itself throws, offset is unchanged and the same page is asked for
        // again.
        offset = offset + commentsResponse.getComments().size();

        List nonNullList = (List) new ArrayList();
        Iterator<RawComment> iterator = commentsResponse.getComments().iterator();
        while (iterator.hasNext()) {
            nonNullList.add(this.toComment(iterator.next()));
        }

        return nonNullList;
    }

    @Override
    public boolean hasComments() {
        return request.getZhuishuReviewId().length() > 0;
    }

    @Override
    public Optional<List<BookReviewComment>> loadComments() {
        Optional comments;
        try {
            // Catching Throwable turns any network, parsing or mapping failure into
            // Optional.absent, which lets callers tell a failure apart from an empty page.
            comments = Optional.of(safeLoad(request.getZhuishuReviewId()));
            Intrinsics.checkExpressionValueIsNotNull(comments, "Optional.of(safeLoad(com\u2026Request.zhuishuReviewId))");
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            comments = Optional.absent();
            Intrinsics.checkExpressionValueIsNotNull(comments, "Optional.absent<List<BookReviewComment>>()");
        }
        return comments;
    }
}
