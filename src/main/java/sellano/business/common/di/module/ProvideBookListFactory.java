/*
 * Adapts one ActionCastModule conversion to Dagger's Factory interface: create builds the factory,
 * and every get re-runs the provider lookup and the conversion without caching.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.booklist.BookListApi;

/**
 * Supplies a RankingSource built from the BookListApi in provider through module.asBookListApi.
 */
public final class ProvideBookListFactory implements Factory {
  private final ActionCastModule module;
  private final Provider<BookListApi> provider;

  public ProvideBookListFactory(
      ActionCastModule module, Provider<BookListApi> provider) {
    // With assertions disabled these checks are skipped, and a null argument is only noticed when
    // provideBookList dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module, Provider<BookListApi> provider) {
    return new ProvideBookListFactory(module, provider);
  }

  /**
   * A null from asBookListApi becomes a NullPointerException carrying the message below rather
   * than a null RankingSource.
   */
  public RankingSource provideBookList() {
    return Preconditions.checkNotNull(
      module.asBookListApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideBookList();
  }
}
