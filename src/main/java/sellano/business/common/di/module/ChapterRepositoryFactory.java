/*
 * Supplies a ChapterUpdateTimeStore by obtaining a ChapterUpdateTimeStoreImpl from its provider
 * and passing it to AppModule.asChapterUpdateTimeStore, returning whatever that method gives.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sellano.business.common.chapterlist.ChapterUpdateTimeStore;
import sellano.business.common.chapterlist.ChapterUpdateTimeStoreImpl;

public final class ChapterRepositoryFactory implements Factory<ChapterUpdateTimeStore> {
  /**
   * Unlike the action factories here, the module is AppModule, not ActionCastModule.
   */
  private final AppModule module;
  private final Provider<ChapterUpdateTimeStoreImpl> provider;

  public ChapterRepositoryFactory(AppModule module,
      Provider<ChapterUpdateTimeStoreImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ChapterUpdateTimeStore> create(
      AppModule module,
      Provider<ChapterUpdateTimeStoreImpl> provider) {
    return new ChapterRepositoryFactory(module, provider);
  }

  public ChapterUpdateTimeStore provide() {
    // If asChapterUpdateTimeStore returns null, checkNotNull throws with the message below instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(
        module.asChapterUpdateTimeStore(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChapterUpdateTimeStore get() {
    return provide();
  }
}
