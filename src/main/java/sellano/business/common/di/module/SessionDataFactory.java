package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import sellano.business.common.data.local.session.SessionData;
import sellano.business.common.data.local.session.SessionDataSource;

public final class SessionDataFactory implements c_2<SessionData> {
  private final AppModule module;
  private final a_2<SessionDataSource> provider;

  public SessionDataFactory(AppModule module, a_2<SessionDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<SessionData> create(AppModule module,
      a_2<SessionDataSource> provider) {
    return new SessionDataFactory(module, provider);
  }

  /**
   * Each call asks the provider again and passes the result through the module. Nothing is stored
   * in this factory between calls.
   */
  public SessionData provide() {
    return h.a(
        module.asSessionData(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionData c() {
    return provide();
  }
}
