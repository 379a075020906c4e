/*
 * Contract for a bookshelf of Book objects, offering whole-book add, remove and update plus
 * variants that also take a SourceInfo.
 */
package sellano.business.common.storage.contract;

import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

/**
 * Container for the bookshelf contents.
 */
public interface BookshelfStore {
    List<Book> getBooks();

    void addBook(Book book);

    void removeBook(Book book);

    void updateBook(Book book);

    void addBookFromSource(Book book, SourceInfo source);

    void removeBookFromSource(Book book, SourceInfo source);
}
