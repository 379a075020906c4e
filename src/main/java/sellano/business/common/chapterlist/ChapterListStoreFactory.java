package sellano.business.common.chapterlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.db.dao.ChapterListDaoAccess;

/**
 * Builds a new BookDetailImpl from the chapter list DAO provider on each get().
 */
public final class ChapterListStoreFactory implements Factory<BookDetailImpl> {
  private final Provider<ChapterListDaoAccess> daoProvider;

  public ChapterListStoreFactory(
      Provider<ChapterListDaoAccess> daoProvider) {
    // This check runs only when JVM assertions are on. Otherwise a null provider fails in get().
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public BookDetailImpl get() {
    return createImpl();
  }

  public BookDetailImpl createImpl() {
    return new BookDetailImpl(
        daoProvider.get());
  }

  public static Factory<BookDetailImpl> create(
      Provider<ChapterListDaoAccess> daoProvider) {
    return new ChapterListStoreFactory(daoProvider);
  }
}
