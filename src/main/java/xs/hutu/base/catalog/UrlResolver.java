package xs.hutu.base.catalog;

import xs.hutu.common.cache.CacheResult;

/**
 * Resolves an id to a URL string, wrapped in a CacheResult.
 */
public interface UrlResolver {
    CacheResult<String> resolveUrl(String id);
}
