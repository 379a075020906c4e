package xs.hutu.base.catalog;

import xs.hutu.base.model.book.SiteBook;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Loads recommended SiteBook items, wrapped in a Optional.
 */
public interface RecommendationSource {
    Optional<List<SiteBook>> loadRecommendations();
}
