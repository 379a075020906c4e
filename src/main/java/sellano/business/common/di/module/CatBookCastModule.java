/*
 * Each method returns the very object it receives, so the interface and the impl are one instance.
 * ProvideCatBookCacheFactory and ProvideCatBookFetcherFactory call these on every get(), with
 * whatever impl their provider returns.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.catbook.CatBookCache;
import sellano.business.common.catbook.CatBookCacheImpl;
import sellano.business.common.catbook.CatBookFetcher;
import sellano.business.common.catbook.CatBookFetcherImpl;

/**
 * Narrows each CatBook implementation to its interface; a null impl throws, and a wrong type
 * throws ClassCastException.
 */
public final class CatBookCastModule {
  public final CatBookCache castToCatBookCache(CatBookCacheImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (CatBookCache) impl;
  }

  public final CatBookFetcher castToCatBookFetcher(CatBookFetcherImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (CatBookFetcher) impl;
  }
}
