/*
 * Factory producing a RankingSource from a SourceAction provider by way of
 * ActionCastModule.asSourceAction.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.source.SourceAction;

public final class SourceActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<SourceAction> provider;

  public SourceActionFactory(ActionCastModule module,
      Provider<SourceAction> provider) {
    // Assert statements are skipped unless the JVM enables assertions, so they give no runtime
    // guarantee.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<SourceAction> provider) {
    // create only calls the constructor and performs no extra checks.
    return new SourceActionFactory(module, provider);
  }

  public RankingSource provide() {
    // provider.get() is called anew each time, and a null result from asSourceAction makes
    // checkNotNull throw.
    return Preconditions.checkNotNull(
        module.asSourceAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    return provide();
  }
}
