/*
 * Immutable value wrapping one review id for comment lookups, whose equals, hashCode and toString
 * depend only on that id.
 */
package xs.hutu.base.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCommentsRequest {
    private final String reviewId;

    /**
     * Null ids fail the parameter check and throw here instead of being stored.
     */
    public ReviewCommentsRequest(String zhuishuReviewId) {
        Intrinsics.checkParameterIsNotNull(zhuishuReviewId, "zhuishuReviewId");
        this.reviewId = zhuishuReviewId;
    }

    public final String getZhuishuReviewId() {
        return reviewId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The instanceof test keeps a ReviewBestCommentsRequest with an identical id from
            // comparing equal to this type.
            if (o instanceof ReviewCommentsRequest) {
                ReviewCommentsRequest that = (ReviewCommentsRequest) o;
                if (Intrinsics.areEqual(this.reviewId, that.reviewId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String reviewId = this.reviewId;
        // Hash comes straight from the id string, matching equals, which compares only the id.
        return reviewId != null ? reviewId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReviewCommentsRequest(zhuishuReviewId=" + this.reviewId + ")";
    }
}
