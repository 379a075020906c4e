/*
 * Hands NetworkRepoB to the dependency graph: each get reads the NetworkApiB provider and narrows
 * the value with NetworkCastModule.castToNetworkRepoB.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.repo.network.NetworkApiB;
import sellano.business.common.repo.network.NetworkRepoB;

public final class ProvideNetworkBFactory implements Factory {
  private final NetworkCastModule module;
  private final Provider<NetworkApiB> provider;

  public ProvideNetworkBFactory(
      NetworkCastModule module, Provider<NetworkApiB> provider) {
    // The non-null requirement on both arguments is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<NetworkRepoB> create(
      NetworkCastModule module, Provider<NetworkApiB> provider) {
    return new ProvideNetworkBFactory(module, provider);
  }

  public NetworkRepoB provideNetworkB() {
    // Returns the cast value unchanged; a null result would throw NullPointerException with the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
      module.castToNetworkRepoB(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideNetworkB();
  }
}
