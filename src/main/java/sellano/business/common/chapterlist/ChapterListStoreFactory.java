/*
 * Dagger factory that builds a BookDetailImpl from a ChapterDao provider, creating a new instance
 * on every get call.
 */
package sellano.business.common.chapterlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jalrevia.sellano.dao.room.store.ChapterDao;

public final class ChapterListStoreFactory implements Factory<BookDetailImpl> {
  private final Provider<ChapterDao> daoProvider;

  public ChapterListStoreFactory(
      Provider<ChapterDao> daoProvider) {
    // Assertions only run when the JVM enables them, so a null provider can otherwise pass.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public BookDetailImpl get() {
    return createImpl();
  }

  /**
   * Each call wraps the DAO the provider returns at that moment.
   */
  public BookDetailImpl createImpl() {
    return new BookDetailImpl(
        daoProvider.get());
  }

  public static Factory<BookDetailImpl> create(
      Provider<ChapterDao> daoProvider) {
    return new ChapterListStoreFactory(daoProvider);
  }
}
