package sellano.business.common.cache.path;

import a.b.c_2;

import javax.a.a_2;

import xs.hutu.base.util.digest.Digestor;

/**
 * Creates a new HashedCacheNameGenerator per get(), each with a Digestor taken freshly from the
 * provider.
 */
public final class HashedCacheNameGeneratorFactory implements c_2 {
  private final a_2<Digestor> digestorProvider;

  public HashedCacheNameGeneratorFactory(a_2<Digestor> digestorProvider) {
    // Checked only when assertions are enabled.
    assert digestorProvider != null;
    this.digestorProvider = digestorProvider;
  }

  public HashedCacheNameGenerator get() {
    return new HashedCacheNameGenerator(digestorProvider.c());
  }

  public static c_2<HashedCacheNameGenerator> newInstance(a_2<Digestor> digestorProvider) {
    return new HashedCacheNameGeneratorFactory(digestorProvider);
  }

  @Override
  public Object c() {
    return get();
  }
}
