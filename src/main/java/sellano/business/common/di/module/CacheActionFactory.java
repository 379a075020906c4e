/*
 * Factory that yields a RankingSource by taking a CacheAction from its provider and upcasting it
 * through ActionCastModule.asCacheAction.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.cache.CacheAction;

public final class CacheActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<CacheAction> provider;

  public CacheActionFactory(ActionCastModule module,
      Provider<CacheAction> provider) {
    // Java asserts run only with assertions enabled, so normally a null module or provider is
    // caught only when provide() dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<CacheAction> provider) {
    return new CacheActionFactory(module, provider);
  }

  public RankingSource provide() {
    // provider.get() runs first on every call, and checkNotNull then throws if the upcast result
    // is null.
    return Preconditions.checkNotNull(
        module.asCacheAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    return provide();
  }
}
