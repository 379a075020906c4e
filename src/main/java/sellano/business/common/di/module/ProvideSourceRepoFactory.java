/*
 * Supplies NameResolver by taking a ZhuishuSourceHolder from its provider and narrowing it with
 * FactoryCastModule.castToSourceHolder on each get, throwing NullPointerException on a null
 * result.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.NameResolver;
import xs.hutu.base.zhuishu.remote.ZhuishuSourceHolder;

public final class ProvideSourceRepoFactory implements Factory {
  private final FactoryCastModule module;
  private final Provider<ZhuishuSourceHolder> provider;

  public ProvideSourceRepoFactory(
      FactoryCastModule module, Provider<ZhuishuSourceHolder> provider) {
    // Only enforced when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<NameResolver> create(
      FactoryCastModule module, Provider<ZhuishuSourceHolder> provider) {
    return new ProvideSourceRepoFactory(module, provider);
  }

  public NameResolver provideSourceRepo() {
    // A holder that does not implement NameResolver throws ClassCastException; a null holder is
    // rejected before the cast.
    return Preconditions.checkNotNull(
      module.castToSourceHolder(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideSourceRepo();
  }
}
