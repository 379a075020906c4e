package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import sellano.business.common.chapterlist.ChapterUpdateTimeStore;
import sellano.business.common.chapterlist.ChapterUpdateTimeStoreImpl;

/**
 * Yields a ChapterUpdateTimeStore typed as the interface, built by module.asChapterUpdateTimeStore
 * from whatever the provider returns on each call.
 */
public final class ChapterRepositoryFactory implements c_2<ChapterUpdateTimeStore> {
  private final AppModule module;
  private final a_2<ChapterUpdateTimeStoreImpl> provider;

  public ChapterRepositoryFactory(AppModule module,
      a_2<ChapterUpdateTimeStoreImpl> provider) {
    // With assertions disabled, null arguments are accepted here and only fail once provide()
    // runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<ChapterUpdateTimeStore> create(
      AppModule module,
      a_2<ChapterUpdateTimeStoreImpl> provider) {
    return new ChapterRepositoryFactory(module, provider);
  }

  public ChapterUpdateTimeStore provide() {
    return h.a(
        module.asChapterUpdateTimeStore(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChapterUpdateTimeStore c() {
    return provide();
  }
}
