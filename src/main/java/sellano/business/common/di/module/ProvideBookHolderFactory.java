/*
 * Dagger factory that yields a ChapterListRepository: each get pulls a ChapterListRepositoryImpl
 * from the provider, casts it through BookCastModule and rejects a null result.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.chapterlist.ChapterListRepository;
import sellano.business.common.chapterlist.ChapterListRepositoryImpl;

public final class ProvideBookHolderFactory implements Factory {
  private final BookCastModule module;
  private final Provider<ChapterListRepositoryImpl> provider;

  public ProvideBookHolderFactory(
      BookCastModule module, Provider<ChapterListRepositoryImpl> provider) {
    // These checks run only with assertions enabled; otherwise a null is stored and only fails at
    // the first get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ChapterListRepository> create(
      BookCastModule module, Provider<ChapterListRepositoryImpl> provider) {
    return new ProvideBookHolderFactory(module, provider);
  }

  /**
   * Queries the provider on every call, so whether instances are reused is decided by that
   * provider.
   */
  public ChapterListRepository provideBookHolder() {
    return Preconditions.checkNotNull(
      module.castToBookHolder(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideBookHolder();
  }
}
