package xs.hutu.base.catalog;

import xs.hutu.base.book.model.Book;
import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * Rankings for one request, wrapped in a CacheResult rather than a bare list.
 */
public interface RankingSource {
    CacheResult<List<Book>> listRankings(RankingRequest request);
}
