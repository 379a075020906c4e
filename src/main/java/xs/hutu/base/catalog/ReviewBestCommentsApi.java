/*
 * Declares a check for whether a review has best comments and a loader returning them as an
 * Optional list.
 */
package xs.hutu.base.catalog;

import xs.hutu.base.dtos.review.BookReviewComment;
import com.google.common.base.Optional;

import java.util.List;

public interface ReviewBestCommentsApi {
    boolean hasBestComments(ReviewBestCommentsRequest request);

    Optional<List<BookReviewComment>> loadBestComments(ReviewBestCommentsRequest request);
}
