/*
 * The fetcher twin of ProvideCatBookCacheFactory: get() goes through provideCatBookFetcher to the
 * provider and then to the module's castToCatBookFetcher, with no instance kept between calls.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.catbook.CatBookFetcher;
import sellano.business.common.catbook.CatBookFetcherImpl;

/**
 * Supplies a CatBookFetcher by casting the CatBookFetcherImpl from provider through
 * module.castToCatBookFetcher.
 */
public final class ProvideCatBookFetcherFactory implements Factory {
  private final CatBookCastModule module;
  private final Provider<CatBookFetcherImpl> provider;

  /**
   * The asserts run only with assertions enabled; otherwise a null module or provider is stored
   * and fails on the first get().
   */
  public ProvideCatBookFetcherFactory(
      CatBookCastModule module, Provider<CatBookFetcherImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<CatBookFetcher> create(
      CatBookCastModule module, Provider<CatBookFetcherImpl> provider) {
    return new ProvideCatBookFetcherFactory(module, provider);
  }

  /**
   * Each call asks provider again; inside castToCatBookFetcher a null impl throws, and a wrong type
   * throws ClassCastException.
   */
  public CatBookFetcher provideCatBookFetcher() {
    // Since castToCatBookFetcher already rejects null and returns its argument, this check cannot
    // fail for this module.
    return Preconditions.checkNotNull(
      module.castToCatBookFetcher(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideCatBookFetcher();
  }
}
