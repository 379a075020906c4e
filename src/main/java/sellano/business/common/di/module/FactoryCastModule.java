/*
 * Narrows three implementations to the factory-store, settings and name-resolver types that
 * ProvideFactoryAFactory, ProvideFactoryPFactory and ProvideSourceRepoFactory hand out; each
 * method rejects null, then casts.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.domain.factory.store.FactoryApiA;
import sellano.business.common.domain.factory.store.FactoryRepoA;
import sellano.business.common.repo.settings.PrefsApiB;
import sellano.business.common.repo.settings.PrefsRepoB;
import xs.hutu.base.catalog.NameResolver;
import xs.hutu.base.zhuishu.remote.ZhuishuSourceHolder;

public final class FactoryCastModule {
  public final FactoryRepoA castToFactoryApi(FactoryApiA impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (FactoryRepoA) impl;
  }

  public final PrefsRepoB castToPrefsRepoB(PrefsApiB impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (PrefsRepoB) impl;
  }

  /**
   * A ZhuishuSourceHolder that is not a NameResolver makes this cast throw ClassCastException.
   */
  public final NameResolver castToSourceHolder(ZhuishuSourceHolder impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (NameResolver) impl;
  }
}
