package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.cache.CacheAction;

public final class CacheActionFactory implements c_2<RankingSource> {
  private final ActionCastModule module;
  private final a_2<CacheAction> provider;

  public CacheActionFactory(ActionCastModule module,
      a_2<CacheAction> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<RankingSource> create(
      ActionCastModule module,
      a_2<CacheAction> provider) {
    return new CacheActionFactory(module, provider);
  }

  /**
   * Each call asks the provider again and narrows the result to RankingSource through
   * asCacheAction.
   */
  public RankingSource provide() {
    return h.a(
        module.asCacheAction(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource c() {
    return provide();
  }
}
