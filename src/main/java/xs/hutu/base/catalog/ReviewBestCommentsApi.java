package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReviewComment;
import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * hasBestComments can be checked before loadBestComments, using the same request.
 */
public interface ReviewBestCommentsApi {
    boolean hasBestComments(ReviewBestCommentsRequest request);

    CacheResult<List<BookReviewComment>> loadBestComments(ReviewBestCommentsRequest request);
}
