/*
 * Yields PrefsRepoB for the graph: get calls provideFactoryP, which takes a PrefsApiB from the
 * provider and narrows it with FactoryCastModule.castToPrefsRepoB.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.repo.settings.PrefsApiB;
import sellano.business.common.repo.settings.PrefsRepoB;

public final class ProvideFactoryPFactory implements Factory {
  private final FactoryCastModule module;
  private final Provider<PrefsApiB> provider;

  public ProvideFactoryPFactory(FactoryCastModule module, Provider<PrefsApiB> provider) {
    // A null argument passes silently here when assertions are disabled and surfaces at the first
    // provideFactoryP call.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PrefsRepoB> create(
      FactoryCastModule module, Provider<PrefsApiB> provider) {
    return new ProvideFactoryPFactory(module, provider);
  }

  public PrefsRepoB provideFactoryP() {
    // checkNotNull either returns the cast value or throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
      module.castToPrefsRepoB(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideFactoryP();
  }
}
