/*
 * Yields a SessionState by asking a SessionSource provider for an instance and passing it to
 * AppModule.asSessionState.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sellano.business.common.data.local.session.SessionSource;
import sellano.business.common.data.local.session.SessionState;

public final class SessionProviderFactory implements Factory<SessionState> {
  private final AppModule module;
  private final Provider<SessionSource> provider;

  public SessionProviderFactory(AppModule module, Provider<SessionSource> provider) {
    // With assertions off, a null module or provider is accepted here and fails only when
    // provide() runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SessionState> create(AppModule module,
      Provider<SessionSource> provider) {
    return new SessionProviderFactory(module, provider);
  }

  public SessionState provide() {
    // The result of asSessionState must be non-null; otherwise checkNotNull throws with the
    // message shown.
    return Preconditions.checkNotNull(
        module.asSessionState(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionState get() {
    return provide();
  }
}
