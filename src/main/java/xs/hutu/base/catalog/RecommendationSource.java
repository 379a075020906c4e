package xs.hutu.base.catalog;

import xs.hutu.base.book.model.Book2;
import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * Loads recommended Book2 items, wrapped in a CacheResult.
 */
public interface RecommendationSource {
    CacheResult<List<Book2>> loadRecommendations();
}
