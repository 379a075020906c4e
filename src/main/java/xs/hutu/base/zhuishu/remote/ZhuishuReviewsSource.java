/*
 * Loads the reviews of one Zhuishu book one page at a time and maps each raw review into a
 * BookReview with its book, author and stats. loadList calls safeLoad with the request's book id,
 * and safeLoad fetches from the current offset and then advances offset by the number of reviews
 * received. The instance therefore remembers how far paging has got. Errors are logged with Timber
 * and reported as Optional.absent instead of being thrown.
 */
package xs.hutu.base.zhuishu.remote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.base.dtos.review.ReviewAuthor;
import xs.hutu.base.dtos.review.ReviewBook;
import xs.hutu.base.dtos.review.ReviewStats;
import xs.hutu.base.catalog.BookListApi;
import xs.hutu.base.catalog.ReviewsRequest;
import com.google.common.base.Optional;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;
import xs.hutu.network.http.zhuishu.model.monkey.json.RawReview;
import xs.hutu.network.http.zhuishu.model.monkey.json.ReviewsResponse;

public final class ZhuishuReviewsSource implements BookListApi {
    private final ZhuishuMonkeyApi api;
    private final ReviewsRequest request;
    /**
     * The number of reviews already fetched; it is used as the start of the next request and only
     * grows.
     */
    private int offset;

    public ZhuishuReviewsSource(ZhuishuMonkeyApi zhuishuMonkeyApi, ReviewsRequest reviewsRequest) {
        Intrinsics.checkParameterIsNotNull(zhuishuMonkeyApi, "zhuishuMonkeyApi");
        Intrinsics.checkParameterIsNotNull(reviewsRequest, "reviewsRequest");

        api = zhuishuMonkeyApi;
        request = reviewsRequest;
    }

    /**
     * The author's avatar path is expanded to a full statics URL, and the stats keep only the
     * count.
     */
    private BookReview toReview(RawReview rawReview) {
        BookReview bookReview = new BookReview(
                rawReview.get_id(), new ReviewBook(rawReview.getBook()), rawReview.getTitle(), rawReview.getContent(), rawReview.getRating(),
                new ReviewAuthor(rawReview.getAuthor().getNickname(), ZhuishuUrls.staticsUrl(rawReview.getAuthor().getAvatar())),
                new ReviewStats(rawReview.getStats().getCount()));

        return bookReview;
    }

    private List<BookReview> safeLoad(String zhuishuId) {
        ReviewsResponse reviewsResponse = (ReviewsResponse) ZhuishuMonkeyApi.Companion
                .reviewsCall(api, zhuishuId, offset, 0, null, null, null, 60, null).blockingGet();

        // For example, two pages of 20 reviews move offset from 0 to 20 and then to 40; a request
        // that throws leaves offset as it was.
        offset = offset + reviewsResponse.getReviews().size();

        List reviewList = (List) new ArrayList();
        Iterator<RawReview> iterator = reviewsResponse.getReviews().iterator();
        while (iterator.hasNext()) {
            reviewList.add(toReview(iterator.next()));
        }

        return reviewList;
    }

    @Override
    public Optional<List<BookReview>> loadList() {
        Optional result;
        try {
            // Any Throwable ends up in the absent branch, so an absent result means failure, while
            // an empty list means there were no more reviews.
            result = Optional.of(safeLoad(request.getZhuishuId()));
            Intrinsics.checkExpressionValueIsNotNull(result, "Optional.of(safeLoad(reviewsRequest.zhuishuId))");
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            result = Optional.absent();
            Intrinsics.checkExpressionValueIsNotNull(result, "Optional.absent<List<BookReview>>()");
        }
        return result;
    }
}
