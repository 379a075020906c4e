/*
 * Supplies FactoryRepoA by narrowing the FactoryApiA from its provider with
 * FactoryCastModule.castToFactoryApi; create and the constructor are interchangeable ways to build
 * it.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.domain.factory.store.FactoryApiA;
import sellano.business.common.domain.factory.store.FactoryRepoA;

public final class ProvideFactoryAFactory implements Factory {
  private final FactoryCastModule module;
  private final Provider<FactoryApiA> provider;

  public ProvideFactoryAFactory(FactoryCastModule module, Provider<FactoryApiA> provider) {
    // Assert-based checks, active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<FactoryRepoA> create(
      FactoryCastModule module, Provider<FactoryApiA> provider) {
    return new ProvideFactoryAFactory(module, provider);
  }

  /**
   * Each call re-reads the provider and re-runs the cast; nothing is cached in this factory.
   */
  public FactoryRepoA provideFactoryA() {
    return Preconditions.checkNotNull(
      module.castToFactoryApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideFactoryA();
  }
}
