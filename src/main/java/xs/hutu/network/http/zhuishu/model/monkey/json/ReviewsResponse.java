/*
 * The result of ZhuishuMonkeyApi.reviews: one page of RawReview items, returned as held.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

import java.util.List;

/** A page of a book's reviews. */
public final class ReviewsResponse {
    private List<RawReview> reviews;

    public final List<RawReview> getReviews() {
        return reviews;
    }
}
