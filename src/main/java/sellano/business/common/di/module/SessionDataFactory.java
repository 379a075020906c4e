/*
 * Supplies SessionData by taking a SessionDataSource from its provider and converting it with
 * AppModule.asSessionData.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sellano.business.common.data.local.session.SessionData;
import sellano.business.common.data.local.session.SessionDataSource;

public final class SessionDataFactory implements Factory<SessionData> {
  private final AppModule module;
  private final Provider<SessionDataSource> provider;

  public SessionDataFactory(AppModule module, Provider<SessionDataSource> provider) {
    // The asserts state that both arguments are non-null, but they run only with assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SessionData> create(AppModule module,
      Provider<SessionDataSource> provider) {
    return new SessionDataFactory(module, provider);
  }

  public SessionData provide() {
    // A null from asSessionData becomes an exception through checkNotNull rather than being
    // returned; each call repeats provider.get().
    return Preconditions.checkNotNull(
        module.asSessionData(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionData get() {
    return provide();
  }
}
