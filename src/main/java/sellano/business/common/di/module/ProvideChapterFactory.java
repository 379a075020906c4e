package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.chapters.ChapterApi;

/**
 * Supplies a RankingSource from the ChapterApi in provider through module.asChapterApi.
 */
public final class ProvideChapterFactory implements Factory {
  private final ActionCastModule module;
  private final Provider<ChapterApi> provider;

  public ProvideChapterFactory(
      ActionCastModule module, Provider<ChapterApi> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module, Provider<ChapterApi> provider) {
    return new ProvideChapterFactory(module, provider);
  }

  /**
   * provider is queried on each call; a null from asChapterApi throws NullPointerException
   * instead of being returned.
   */
  public RankingSource provideChapter() {
    return Preconditions.checkNotNull(
      module.asChapterApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideChapter();
  }
}
