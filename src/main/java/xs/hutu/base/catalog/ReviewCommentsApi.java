package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReviewComment;
import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * Takes no request argument; hasComments can be checked before loadComments.
 */
public interface ReviewCommentsApi {
    boolean hasComments();

    CacheResult<List<BookReviewComment>> loadComments();
}
