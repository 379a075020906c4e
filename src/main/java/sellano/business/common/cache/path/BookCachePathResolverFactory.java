/*
 * Dagger factory that builds a BookCachePathResolver from a name generator provider and a
 * FilePathOp provider.
 */
package sellano.business.common.cache.path;

import dagger.internal.Factory;

import javax.inject.Provider;

import xs.hutu.base.storage.FilePathOp;

public final class BookCachePathResolverFactory implements Factory {
  private final Provider<CacheNameGenerator> nameGeneratorProvider;

  private final Provider<FilePathOp> filePathOpProvider;

  /**
   * Null providers are caught by these asserts only when Java assertions are enabled.
   */
  public BookCachePathResolverFactory(Provider<CacheNameGenerator> nameGeneratorProvider,
      Provider<FilePathOp> filePathOpProvider) {
    assert nameGeneratorProvider != null;
    this.nameGeneratorProvider = nameGeneratorProvider;
    assert filePathOpProvider != null;
    this.filePathOpProvider = filePathOpProvider;
  }

  /**
   * Builds a new resolver on every call, reading both providers each time.
   */
  public BookCachePathResolver get() {
    return new BookCachePathResolver(nameGeneratorProvider.get(), filePathOpProvider.get());
  }

  /**
   * Only wraps the providers; no resolver exists until get is called.
   */
  public static Factory<BookCachePathResolver> newInstance(
      Provider<CacheNameGenerator> nameGeneratorProvider,
      Provider<FilePathOp> filePathOpProvider) {
    return new BookCachePathResolverFactory(nameGeneratorProvider, filePathOpProvider);
  }
}
