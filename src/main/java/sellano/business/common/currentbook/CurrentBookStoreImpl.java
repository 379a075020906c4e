/*
 * Holds one nullable current book in memory, replaced on every set.
 */
package sellano.business.common.currentbook;

import org.jetbrains.annotations.Nullable;

import xs.hutu.base.dtos.Book;

public final class CurrentBookStoreImpl implements CurrentBookStore {

    /**
     * Null until the first setCurrentBook call, and null can be set again.
     */
    @Nullable
    private Book book;

    @Nullable
    @Override
    public Book getCurrentBook() {
        return book;
    }

    @Override
    public void setCurrentBook(@Nullable Book book) {
        this.book = book;
    }
}
