/*
 * Narrows the two network implementations to NetworkA and NetworkRepoB for ProvideNetworkAFactory
 * and ProvideNetworkBFactory, throwing on null before each cast.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.domain.remote.network.NetworkA;
import sellano.business.common.domain.remote.network.NetworkApiA;
import sellano.business.common.repo.network.NetworkApiB;
import sellano.business.common.repo.network.NetworkRepoB;

public final class NetworkCastModule {
  public final NetworkA castToNetworkA(NetworkApiA impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (NetworkA) impl;
  }

  public final NetworkRepoB castToNetworkRepoB(NetworkApiB impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    // Throws ClassCastException if impl does not implement NetworkRepoB.
    return (NetworkRepoB) impl;
  }
}
