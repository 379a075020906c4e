package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import sellano.business.common.data.local.session.SessionSource;
import sellano.business.common.data.local.session.SessionState;

public final class SessionProviderFactory implements c_2<SessionState> {
  private final AppModule module;
  private final a_2<SessionSource> provider;

  public SessionProviderFactory(AppModule module, a_2<SessionSource> provider) {
    // Java asserts run only when assertions are enabled. Otherwise a null module or provider
    // passes here and throws later, inside provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<SessionState> create(AppModule module,
      a_2<SessionSource> provider) {
    return new SessionProviderFactory(module, provider);
  }

  public SessionState provide() {
    return h.a(
        module.asSessionState(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionState c() {
    return provide();
  }
}
