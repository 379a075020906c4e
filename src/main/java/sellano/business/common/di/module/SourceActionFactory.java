package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.source.SourceAction;

public final class SourceActionFactory implements c_2<RankingSource> {
  private final ActionCastModule module;
  private final a_2<SourceAction> provider;

  /**
   * With assertions disabled, null arguments are accepted here and throw only once provide() runs.
   */
  public SourceActionFactory(ActionCastModule module,
      a_2<SourceAction> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<RankingSource> create(
      ActionCastModule module,
      a_2<SourceAction> provider) {
    return new SourceActionFactory(module, provider);
  }

  public RankingSource provide() {
    return h.a(
        module.asSourceAction(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource c() {
    return provide();
  }
}
