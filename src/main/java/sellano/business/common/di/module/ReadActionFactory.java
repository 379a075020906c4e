package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.read.ReadAction;

public final class ReadActionFactory implements c_2<RankingSource> {
  private final ActionCastModule module;
  private final a_2<ReadAction> provider;

  /**
   * The asserts run only with assertions enabled. Otherwise a null module or provider fails later,
   * at provide().
   */
  public ReadActionFactory(ActionCastModule module, a_2<ReadAction> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<RankingSource> create(
      ActionCastModule module,
      a_2<ReadAction> provider) {
    return new ReadActionFactory(module, provider);
  }

  public RankingSource provide() {
    return h.a(
        module.asReadAction(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource c() {
    return provide();
  }
}
