/*
 * Single binding method that upcasts a ReaderViewImpl to ReaderView.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;

import sellano.business.common.ui.reader.ReaderView;
import sellano.business.common.ui.reader.ReaderViewImpl;

/**
 * Convert view implementations into reader-facing view contracts.
 */
public final class ViewModule {
    /**
     * No copy or wrapper is made, and the null check throws for a null impl.
     */
    public final ReaderView asReaderView(ReaderViewImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }
}
