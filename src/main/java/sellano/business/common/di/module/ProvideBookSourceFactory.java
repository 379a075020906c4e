/*
 * Exposes a RankingSource backed by the book-source API; get delegates to provideBookSource, which
 * reads the provider anew on each call and passes the value through ActionCastModule.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.booksource.BookSourceApi;

/**
 * Supplies a RankingSource by passing the BookSourceApi from provider through module.asBookSourceApi.
 */
public final class ProvideBookSourceFactory implements Factory {
  private final ActionCastModule module;
  private final Provider<BookSourceApi> provider;

  public ProvideBookSourceFactory(
      ActionCastModule module, Provider<BookSourceApi> provider) {
    // Both fields must be non-null; the asserts check this only when assertions are enabled at
    // runtime.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module, Provider<BookSourceApi> provider) {
    return new ProvideBookSourceFactory(module, provider);
  }

  public RankingSource provideBookSource() {
    // Preconditions.checkNotNull returns the converted value unchanged or throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.asBookSourceApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideBookSource();
  }
}
