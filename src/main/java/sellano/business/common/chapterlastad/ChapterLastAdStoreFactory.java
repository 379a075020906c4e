/*
 * Dagger factory for ChapterLastAdStoreImpl. Each get call takes one DAO from the provider and
 * builds a new store around it.
 */
package sellano.business.common.chapterlastad;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.db.dao.ChapterLastAdDaoAccess;

public final class ChapterLastAdStoreFactory implements Factory<ChapterLastAdStoreImpl> {
  private final Provider<ChapterLastAdDaoAccess> daoProvider;

  public ChapterLastAdStoreFactory(
      Provider<ChapterLastAdDaoAccess> daoProvider) {
    // Assertions only run when the JVM enables them, so a null provider can otherwise slip through
    // to get.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChapterLastAdStoreImpl get() {
    return createImpl();
  }

  /**
   * A new store on every call, all of them sharing whatever DAO the provider returns.
   */
  public ChapterLastAdStoreImpl createImpl() {
    return new ChapterLastAdStoreImpl(
        daoProvider.get());
  }

  public static Factory<ChapterLastAdStoreImpl> create(
      Provider<ChapterLastAdDaoAccess> daoProvider) {
    return new ChapterLastAdStoreFactory(daoProvider);
  }
}
