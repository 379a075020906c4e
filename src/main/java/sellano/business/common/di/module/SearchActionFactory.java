/*
 * Factory turning each SearchAction from its provider into a RankingSource through
 * ActionCastModule.asSearchAction.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.search.SearchAction;

public final class SearchActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<SearchAction> provider;

  public SearchActionFactory(ActionCastModule module,
      Provider<SearchAction> provider) {
    // Constructor nulls are guarded only by assert, which the JVM skips unless assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<SearchAction> provider) {
    return new SearchActionFactory(module, provider);
  }

  public RankingSource provide() {
    // Every call asks the provider again; whether the same SearchAction comes back depends on that
    // provider, not on this class.
    return Preconditions.checkNotNull(
        module.asSearchAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    return provide();
  }
}
