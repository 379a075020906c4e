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
public final class MessageCastModule {
  public final CatBookCache castToMessageA(CatBookCacheImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (CatBookCache) impl;
  }

  public final CatBookFetcher castToMessageD(CatBookFetcherImpl impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (CatBookFetcher) impl;
  }
}
