package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReview;
import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * Loads a list of BookReview items, wrapped in a CacheResult.
 */
public interface BookListApi {
    CacheResult<List<BookReview>> loadList();
}
