/*
 * Supplies NetworkA by taking a NetworkApiA from the provider and narrowing it through
 * NetworkCastModule.castToNetworkA, repeating both steps on every get.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.domain.remote.network.NetworkA;
import sellano.business.common.domain.remote.network.NetworkApiA;

public final class ProvideNetworkAFactory implements Factory {
  private final NetworkCastModule module;
  private final Provider<NetworkApiA> provider;

  public ProvideNetworkAFactory(NetworkCastModule module, Provider<NetworkApiA> provider) {
    // With assertions off, null arguments are stored and fail only when provideNetworkA
    // dereferences them.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<NetworkA> create(
      NetworkCastModule module, Provider<NetworkApiA> provider) {
    return new ProvideNetworkAFactory(module, provider);
  }

  public NetworkA provideNetworkA() {
    // A provider value that is not a NetworkA throws ClassCastException inside castToNetworkA.
    return Preconditions.checkNotNull(
      module.castToNetworkA(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideNetworkA();
  }
}
