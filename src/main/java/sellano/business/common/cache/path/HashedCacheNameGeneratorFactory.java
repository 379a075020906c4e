/*
 * Dagger factory that creates a HashedCacheNameGenerator around the Digestor supplied by its
 * provider.
 */
package sellano.business.common.cache.path;

import dagger.internal.Factory;

import javax.inject.Provider;

import xs.hutu.base.util.digest.Digestor;

public final class HashedCacheNameGeneratorFactory implements Factory {
  private final Provider<Digestor> digestorProvider;

  public HashedCacheNameGeneratorFactory(Provider<Digestor> digestorProvider) {
    assert digestorProvider != null;
    this.digestorProvider = digestorProvider;
  }

  /**
   * Returns a new generator on each call; the constructor's assert guards against a null provider
   * only when assertions are enabled.
   */
  public HashedCacheNameGenerator get() {
    return new HashedCacheNameGenerator(digestorProvider.get());
  }

  public static Factory<HashedCacheNameGenerator> newInstance(Provider<Digestor> digestorProvider) {
    return new HashedCacheNameGeneratorFactory(digestorProvider);
  }
}
