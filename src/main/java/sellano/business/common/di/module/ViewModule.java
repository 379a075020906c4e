package sellano.business.common.di.module;

import c.e.b.i;

import sellano.business.common.ui.reader.ReaderView;
import sellano.business.common.ui.reader.ReaderViewImpl;

/**
 * Convert view implementations into reader-facing view contracts.
 */
public final class ViewModule {
    /**
     * Returns the same instance typed as the ReaderView contract, with no wrapping.
     */
    public final ReaderView asReaderView(ReaderViewImpl impl) {
        i.b(impl, "impl");
        return impl;
    }
}
