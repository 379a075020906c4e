/*
 * Declares a check for available review comments and a loader returning them as an Optional list;
 * neither takes a request.
 */
package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReviewComment;
import com.google.common.base.Optional;

import java.util.List;

public interface ReviewCommentsApi {
    boolean hasComments();

    Optional<List<BookReviewComment>> loadComments();
}
