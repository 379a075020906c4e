package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReview;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Loads a list of BookReview items, wrapped in a Optional.
 */
public interface BookListApi {
    Optional<List<BookReview>> loadList();
}
