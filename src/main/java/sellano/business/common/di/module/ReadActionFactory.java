/*
 * Supplies a RankingSource from a ReadAction provider through ActionCastModule.asReadAction, which
 * returns the same instance.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.read.ReadAction;

public final class ReadActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<ReadAction> provider;

  public ReadActionFactory(ActionCastModule module, Provider<ReadAction> provider) {
    // Checked only when assertions are enabled; without them these lines just assign.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<ReadAction> provider) {
    return new ReadActionFactory(module, provider);
  }

  public RankingSource provide() {
    // Evaluation order is provider.get(), then asReadAction's null check, then checkNotNull; the
    // first failure throws.
    return Preconditions.checkNotNull(
        module.asReadAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    // get() is the Provider entry point and only delegates, so no scoping or caching happens here.
    return provide();
  }
}
