/*
 * Exposes bookshelf book lists as observable streams, plus whether the bookshelf repository
 * reports itself loaded.
 */
package sellano.business.common.bookshelf;

import io.reactivex.Observable;

import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.catalog.BookGenre;

public interface BookshelfUsecase {
  Observable<List<Book>> observeContinueReading();
  Observable<List<Book>> observeBooksByCategory(BookGenre categorySortItem);
  boolean isLoaded();
}
