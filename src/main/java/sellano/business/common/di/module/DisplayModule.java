/*
 * Supplies the DisplayView binding that DisplayFactory calls into.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;

import sellano.business.common.data.display.DisplayView;
import sellano.business.common.data.display.DisplayViewImpl;

/**
 * Exposes the display view implementation as its interface.
 */
public final class DisplayModule {
    /**
     * Returns the same object it receives, typed as DisplayView; a null argument throws before the
     * return.
     */
    public final DisplayView asDisplayView(DisplayViewImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }
}
