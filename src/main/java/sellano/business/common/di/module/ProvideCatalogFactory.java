/*
 * Lets Dagger obtain the catalog-backed RankingSource; no instance is kept here, so every get
 * performs a new provider lookup and conversion.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.catalog.CatalogApi;

/**
 * Supplies a RankingSource by handing the CatalogApi from provider to module.asCatalogApi.
 */
public final class ProvideCatalogFactory implements Factory {
  private final ActionCastModule module;
  private final Provider<CatalogApi> provider;

  public ProvideCatalogFactory(
      ActionCastModule module, Provider<CatalogApi> provider) {
    // If assertions are off, a null module or provider is accepted here and fails only when
    // provideCatalog runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module, Provider<CatalogApi> provider) {
    return new ProvideCatalogFactory(module, provider);
  }

  public RankingSource provideCatalog() {
    return Preconditions.checkNotNull(
      module.asCatalogApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns Object because Factory is implemented as a raw type; create still exposes the instance
   * as Factory<RankingSource>.
   */
  @Override
  public Object get() {
    return provideCatalog();
  }
}
