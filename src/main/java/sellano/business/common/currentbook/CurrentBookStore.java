/*
 * Contract for holding the single book currently in use.
 */
package sellano.business.common.currentbook;

import xs.hutu.base.dtos.Book;

public interface CurrentBookStore {
    Book getCurrentBook();

    void setCurrentBook(Book book);
}
