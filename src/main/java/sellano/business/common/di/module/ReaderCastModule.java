/*
 * Narrows a CurrentBookStoreImpl to CurrentBookStore for ProvideReaderFactory, rejecting null
 * before the cast, which throws ClassCastException if the type does not match.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.currentbook.CurrentBookStore;
import sellano.business.common.currentbook.CurrentBookStoreImpl;

public final class ReaderCastModule {
  public final CurrentBookStore castToReader(CurrentBookStoreImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (CurrentBookStore) impl;
  }
}
