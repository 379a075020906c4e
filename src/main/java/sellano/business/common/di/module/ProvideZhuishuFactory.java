/*
 * Supplies a RankingSource built from a NotifyAction: get calls provideZhuishu, which reads the
 * provider and converts the value with ActionCastModule.asNotifyAction.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.zhuishu.remote.NotifyAction;

public final class ProvideZhuishuFactory implements Factory {
  private final ActionCastModule module;
  private final Provider<NotifyAction> provider;

  public ProvideZhuishuFactory(
      ActionCastModule module, Provider<NotifyAction> provider) {
    // Non-null arguments are required; the asserts check this only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module, Provider<NotifyAction> provider) {
    return new ProvideZhuishuFactory(module, provider);
  }

  public RankingSource provideZhuishu() {
    // The provider is read on every call, and a null conversion result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
      module.asNotifyAction(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideZhuishu();
  }
}
