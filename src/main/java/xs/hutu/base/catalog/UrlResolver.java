package xs.hutu.base.catalog;

import com.google.common.base.Optional;

/**
 * Resolves an id to a URL string, wrapped in a Optional.
 */
public interface UrlResolver {
    Optional<String> resolveUrl(String id);
}
