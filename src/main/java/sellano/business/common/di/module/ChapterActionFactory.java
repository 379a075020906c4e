/*
 * Builds RankingSource values from a ChapterAction provider, routing each instance through
 * ActionCastModule.asChapterAction before returning it.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.chapter.ChapterAction;

public final class ChapterActionFactory implements Factory<RankingSource> {
  private final ActionCastModule module;
  private final Provider<ChapterAction> provider;

  public ChapterActionFactory(ActionCastModule module,
      Provider<ChapterAction> provider) {
    // Asserts are disabled by default in the JVM, so these guards may not run, and a null then
    // fails later inside provide().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<RankingSource> create(
      ActionCastModule module,
      Provider<ChapterAction> provider) {
    return new ChapterActionFactory(module, provider);
  }

  public RankingSource provide() {
    // Nothing is stored between calls; each result comes from a new provider.get() and a non-null
    // check.
    return Preconditions.checkNotNull(
        module.asChapterAction(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingSource get() {
    return provide();
  }
}
