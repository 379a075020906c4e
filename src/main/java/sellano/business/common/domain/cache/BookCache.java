/*
 * StoredBookshelf implements it, matching by source id and url in isCached.
 */
package sellano.business.common.domain.cache;

import java.util.List;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.model.book.SiteBook;

/** The books kept on the shelf. */
public interface BookCache {
    boolean isCached(SiteBook book);

    List<Book> getBooks();
}
