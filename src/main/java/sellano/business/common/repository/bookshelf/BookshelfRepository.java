package sellano.business.common.repository.bookshelf;

import io.reactivex.Observable;
import xs.hutu.base.catalog.BookGenre;
import xs.hutu.base.model.book.Book2;

/** Streams the books that reach the bookshelf. */
public interface BookshelfRepository {
    Observable<Book2> continueFlow();

    Observable<Book2> initFlow(BookGenre genre);

    boolean isLoaded();
}
