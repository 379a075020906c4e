/*
 * In StoredBookshelf, initFlow filters continueFlow by genre, and isLoaded turns true once a full
 * read has finished.
 */
package sellano.business.common.repository.bookshelf;

import io.reactivex.Observable;
import xs.hutu.base.catalog.BookGenre;
import xs.hutu.base.model.book.SiteBook;

/** Streams the books that reach the bookshelf. */
public interface BookshelfRepository {
    Observable<SiteBook> continueFlow();

    Observable<SiteBook> initFlow(BookGenre genre);

    boolean isLoaded();
}
