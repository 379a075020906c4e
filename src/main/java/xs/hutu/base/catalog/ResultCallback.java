package xs.hutu.base.catalog;

import xs.hutu.base.model.book.SiteBook;

/**
 * Callback that receives one SiteBook on each invocation.
 */
public interface ResultCallback {
    void onResult(SiteBook book);
}
