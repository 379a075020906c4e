/*
 * Supplies ChapterListStore instances to the graph by taking a BookDetailImpl from its provider
 * and narrowing it with BookCastModule.castToBookRepo on every get.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.chapterlist.BookDetailImpl;
import sellano.business.common.chapterlist.ChapterListStore;

public final class ProvideBookRepoFactory implements Factory {
  private final BookCastModule module;
  private final Provider<BookDetailImpl> provider;

  public ProvideBookRepoFactory(BookCastModule module, Provider<BookDetailImpl> provider) {
    // Non-null arguments are a precondition; the asserts enforce it only when the JVM runs with
    // assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ChapterListStore> create(
      BookCastModule module, Provider<BookDetailImpl> provider) {
    return new ProvideBookRepoFactory(module, provider);
  }

  /**
   * Throws NullPointerException if the module returns null; a ClassCastException from the cast
   * propagates unchanged.
   */
  public ChapterListStore provideBookRepo() {
    return Preconditions.checkNotNull(
      module.castToBookRepo(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideBookRepo();
  }
}
