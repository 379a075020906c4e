package sellano.business.common.cache.path;

import a.b.c_2;

import javax.a.a_2;

import xs.hutu.base.storage.FilePathOp;

/**
 * New BookCachePathResolver per get(); the name generator and path op come from their providers
 * each time.
 */
public final class BookCachePathResolverFactory implements c_2 {
  private final a_2<CacheNameGenerator> nameGeneratorProvider;

  private final a_2<FilePathOp> filePathOpProvider;

  public BookCachePathResolverFactory(a_2<CacheNameGenerator> nameGeneratorProvider,
      a_2<FilePathOp> filePathOpProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, when
    // get() calls it.
    assert nameGeneratorProvider != null;
    this.nameGeneratorProvider = nameGeneratorProvider;
    assert filePathOpProvider != null;
    this.filePathOpProvider = filePathOpProvider;
  }

  public BookCachePathResolver get() {
    return new BookCachePathResolver(nameGeneratorProvider.c(), filePathOpProvider.c());
  }

  public static c_2<BookCachePathResolver> newInstance(
      a_2<CacheNameGenerator> nameGeneratorProvider,
      a_2<FilePathOp> filePathOpProvider) {
    return new BookCachePathResolverFactory(nameGeneratorProvider, filePathOpProvider);
  }

  @Override
  public Object c() {
    return get();
  }
}
