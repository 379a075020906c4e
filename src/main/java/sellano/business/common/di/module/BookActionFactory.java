/*
 * Supplies a RankingSource by asking a BookAction provider for an instance and passing it through
 * ActionCastModule.asBookAction, which returns the same object.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.book.BookAction;

public final class BookActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<BookAction> provider;

  public BookActionFactory(ActionCastModule module, Provider<BookAction> provider) {
    // These asserts run only when the JVM enables assertions; otherwise a null module or provider
    // is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<BookAction> provider) {
    return new BookActionFactory(module, provider);
  }

  /**
   * Calls provider.get() on every call and passes the result through asBookAction; nothing is cached
   * here.
   */
  public RankingSource provide() {
    // checkNotNull throws with the message below if the upcast yields null.
    return Preconditions.checkNotNull(
        module.asBookAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    return provide();
  }
}
