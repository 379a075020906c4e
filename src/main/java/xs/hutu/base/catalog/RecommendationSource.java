package xs.hutu.base.catalog;

import xs.hutu.base.model.book.Book2;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Loads recommended Book2 items, wrapped in a Optional.
 */
public interface RecommendationSource {
    Optional<List<Book2>> loadRecommendations();
}
