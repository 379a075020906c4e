package sellano.business.common.domain.cache;

import java.util.List;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.model.book.Book2;

/** The books kept on the shelf. */
public interface BookCache {
    boolean isCached(Book2 book);

    List<Book> getBooks();
}
