/*
 * Supplies PrefsRepo by narrowing the PrefsApi from its provider with
 * SchedulerModule.castToPrefsRepo on each call to get.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.repo.prefs.PrefsApi;
import sellano.business.common.repo.prefs.PrefsRepo;

public final class ProvidePrefsFactory implements Factory {
  private final SchedulerModule module;
  private final Provider<PrefsApi> provider;

  public ProvidePrefsFactory(SchedulerModule module, Provider<PrefsApi> provider) {
    // Effective only with assertions enabled; otherwise null arguments are accepted.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<PrefsRepo> create(
      SchedulerModule module, Provider<PrefsApi> provider) {
    return new ProvidePrefsFactory(module, provider);
  }

  public PrefsRepo providePrefs() {
    // A null PrefsApi is rejected inside castToPrefsRepo; a PrefsApi that is not a PrefsRepo
    // throws ClassCastException.
    return Preconditions.checkNotNull(
      module.castToPrefsRepo(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return providePrefs();
  }
}
