/*
 * Supplies ConfigRepo by taking a ConfigApi from the provider and narrowing it with
 * SchedulerModule.castToConfigA on each get, failing with NullPointerException on a null result.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.domain.remote.config.ConfigApi;
import sellano.business.common.domain.remote.config.ConfigRepo;

public final class ProvideConfigFactory implements Factory {
  private final SchedulerModule module;
  private final Provider<ConfigApi> provider;

  public ProvideConfigFactory(SchedulerModule module, Provider<ConfigApi> provider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ConfigRepo> create(
      SchedulerModule module, Provider<ConfigApi> provider) {
    return new ProvideConfigFactory(module, provider);
  }

  /**
   * The cast inside castToConfigA throws ClassCastException if the ConfigApi is not a ConfigRepo.
   */
  public ConfigRepo provideConfig() {
    return Preconditions.checkNotNull(
      module.castToConfigA(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideConfig();
  }
}
