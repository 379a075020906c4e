/*
 * get() calls provideCatBookCache, which asks the provider for an impl each time and passes it
 * through the module's narrowing method; nothing is stored, so whether callers share an instance
 * depends on the provider.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.catbook.CatBookCache;
import sellano.business.common.catbook.CatBookCacheImpl;

/**
 * Supplies a CatBookCache by casting the CatBookCacheImpl from provider through
 * module.castToCatBookCache.
 */
public final class ProvideCatBookCacheFactory implements Factory {
  private final CatBookCastModule module;
  private final Provider<CatBookCacheImpl> provider;

  /**
   * Assertions guard these arguments only when enabled; otherwise a null argument surfaces at the
   * first get().
   */
  public ProvideCatBookCacheFactory(
      CatBookCastModule module, Provider<CatBookCacheImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A static entry that only calls the constructor, typed as a Factory of CatBookCache.
   */
  public static Factory<CatBookCache> create(
      CatBookCastModule module, Provider<CatBookCacheImpl> provider) {
    return new ProvideCatBookCacheFactory(module, provider);
  }

  /**
   * A null impl already throws inside castToCatBookCache, which returns its argument, so the
   * non-null check here never sees null from this module.
   */
  public CatBookCache provideCatBookCache() {
    return Preconditions.checkNotNull(
      module.castToCatBookCache(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideCatBookCache();
  }
}
