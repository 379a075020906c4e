/*
 * Dagger factory for ChapterListRepositoryImpl. Each get call builds a new repository over the map
 * of sources, keyed by string, that the provider returns.
 */
package sellano.business.common.chapterlist;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;

public final class ChapterListRepositoryFactory implements Factory<ChapterListRepositoryImpl> {
  private final Provider<Map<String, RankingSource>> daoProvider;

  public ChapterListRepositoryFactory(
      Provider<Map<String, RankingSource>> daoProvider) {
    // Assertions only run when the JVM enables them; otherwise a null provider is stored and fails
    // at get.
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChapterListRepositoryImpl get() {
    return createImpl();
  }

  /**
   * Builds a new repository per call; nothing here caches it.
   */
  public ChapterListRepositoryImpl createImpl() {
    return new ChapterListRepositoryImpl(
        daoProvider.get());
  }

  public static Factory<ChapterListRepositoryImpl> create(
      Provider<Map<String, RankingSource>> daoProvider) {
    return new ChapterListRepositoryFactory(daoProvider);
  }
}
