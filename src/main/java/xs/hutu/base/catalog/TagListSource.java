package xs.hutu.base.catalog;

import xs.hutu.common.cache.CacheResult;

import java.util.List;

/**
 * Returns tag names as plain strings, wrapped in a CacheResult.
 */
public interface TagListSource {
    CacheResult<List<String>> listTags();
}
