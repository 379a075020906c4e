/*
 * Immutable value wrapping one book id for review lookups; equality, hash and toString derive only
 * from that id.
 */
package xs.hutu.base.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsRequest {
    /**
     * Held as bookId but exposed through getZhuishuId and printed as zhuishuId by toString.
     */
    private final String bookId;

    /**
     * A null id throws from the parameter check, so the stored id is never null.
     */
    public ReviewsRequest(String zhuishuId) {
        Intrinsics.checkParameterIsNotNull(zhuishuId, "zhuishuId");
        this.bookId = zhuishuId;
    }

    public final String getZhuishuId() {
        return this.bookId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReviewsRequest) {
                ReviewsRequest that = (ReviewsRequest) o;
                // Two requests for the same book id are equal even when built separately, so they
                // can be deduplicated in sets or maps.
                if (Intrinsics.areEqual(this.bookId, that.bookId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String bookId = this.bookId;
        return bookId != null ? bookId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReviewsRequest(zhuishuId=" + this.bookId + ")";
    }
}
