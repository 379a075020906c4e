/*
 * Dagger factory producing a fresh BookshelfUsecaseImpl for each get(), wiring it with a bookshelf
 * repository, a book cache and a scheduler taken from their providers at call time. The scheduler
 * becomes the thread on which the use case filters and maps emissions.
 */
package sellano.business.common.bookshelf;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import sellano.business.common.domain.cache.BookCache;
import sellano.business.common.repository.bookshelf.BookshelfRepository;

public final class BookshelfUsecaseFactory implements Factory<BookshelfUsecaseImpl> {
  private final Provider<BookshelfRepository> repoProvider;
  private final Provider<BookCache> cacheProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * All three providers are resolved per call, in the constructor's argument order: repository,
   * cache, scheduler.
   */
  public BookshelfUsecaseImpl createUsecase() {
    return new BookshelfUsecaseImpl(this.repoProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
  }

  /**
   * Null providers are caught by these asserts only when assertions are enabled.
   */
  public BookshelfUsecaseFactory(Provider<BookshelfRepository> repoProvider, Provider<BookCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<BookshelfUsecaseImpl> create(Provider<BookshelfRepository> repoProvider, Provider<BookCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
    return new BookshelfUsecaseFactory(repoProvider, cacheProvider, schedulerProvider);
  }

  @Override
  public BookshelfUsecaseImpl get() {
    return createUsecase();
  }
}
