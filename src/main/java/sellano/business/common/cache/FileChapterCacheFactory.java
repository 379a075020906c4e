package sellano.business.common.cache;

import android.content.Context;

import a.b.c_2;

import javax.a.a_2;

import sellano.business.common.cache.path.CachePathResolver;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;

/**
 * Builds a fresh FileChapterCache on every get(), reading each provider again; it does not keep an
 * instance.
 */
public final class FileChapterCacheFactory implements c_2 {
  private final a_2<Context> contextProvider;

  private final a_2<String> cacheRootNameProvider;

  private final a_2<FilePathOp> filePathOpProvider;

  private final a_2<CachePathResolver> pathSupportProvider;

  private final a_2<TextFileCache> textFileCacheProvider;

  public FileChapterCacheFactory(a_2<Context> contextProvider,
      a_2<String> cacheRootNameProvider, a_2<FilePathOp> filePathOpProvider,
      a_2<CachePathResolver> pathSupportProvider,
      a_2<TextFileCache> textFileCacheProvider) {
    // Java assert statements only run when assertions are enabled, so a null provider may
    // otherwise pass unnoticed until get() is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheRootNameProvider != null;
    this.cacheRootNameProvider = cacheRootNameProvider;
    assert filePathOpProvider != null;
    this.filePathOpProvider = filePathOpProvider;
    assert pathSupportProvider != null;
    this.pathSupportProvider = pathSupportProvider;
    assert textFileCacheProvider != null;
    this.textFileCacheProvider = textFileCacheProvider;
  }

  public FileChapterCache get() {
    return new FileChapterCache(
        contextProvider.c(), cacheRootNameProvider.c(), filePathOpProvider.c(), pathSupportProvider.c(), textFileCacheProvider.c());
  }

  /**
   * Returns the factory itself, not a cache; call get() for each instance.
   */
  public static c_2<FileChapterCache> newInstance(a_2<Context> contextProvider,
      a_2<String> cacheRootNameProvider, a_2<FilePathOp> filePathOpProvider,
      a_2<CachePathResolver> pathSupportProvider,
      a_2<TextFileCache> textFileCacheProvider) {
    return new FileChapterCacheFactory(
        contextProvider, cacheRootNameProvider, filePathOpProvider, pathSupportProvider, textFileCacheProvider);
  }

  @Override
  public Object c() {
    return get();
  }
}
