package xs.hutu.base.catalog;

import xs.hutu.base.model.book.Book2;

/**
 * Callback that receives one Book2 on each invocation.
 */
public interface ResultCallback {
    void onResult(Book2 book);
}
