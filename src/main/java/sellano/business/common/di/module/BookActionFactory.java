package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.book.BookAction;

public final class BookActionFactory implements c_2<RankingSource> {
  private final ActionCastModule module;
  private final a_2<BookAction> provider;

  public BookActionFactory(ActionCastModule module, a_2<BookAction> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<RankingSource> create(
      ActionCastModule module,
      a_2<BookAction> provider) {
    return new BookActionFactory(module, provider);
  }

  /**
   * Calls provider.c() on every call and passes the result through asBookAction; nothing is cached
   * here.
   */
  public RankingSource provide() {
    return h.a(
        module.asBookAction(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource c() {
    return provide();
  }
}
