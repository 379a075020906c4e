/*
 * Dagger factory that builds a FileChapterCache from five providers, one per constructor argument,
 * passed in the constructor's order.
 */
package sellano.business.common.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.cache.path.CachePathResolver;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;

public final class FileChapterCacheFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<String> cacheRootNameProvider;

  private final Provider<FilePathOp> filePathOpProvider;

  private final Provider<CachePathResolver> pathSupportProvider;

  private final Provider<TextFileCache> textFileCacheProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise a null provider is stored and
   * fails later inside get.
   */
  public FileChapterCacheFactory(Provider<Context> contextProvider,
      Provider<String> cacheRootNameProvider, Provider<FilePathOp> filePathOpProvider,
      Provider<CachePathResolver> pathSupportProvider,
      Provider<TextFileCache> textFileCacheProvider) {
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

  /**
   * Each call asks every provider again and returns a new FileChapterCache, so nothing is shared
   * between calls unless the providers return shared objects; each new instance also resolves its
   * own root path once.
   */
  public FileChapterCache get() {
    return new FileChapterCache(
        contextProvider.get(), cacheRootNameProvider.get(), filePathOpProvider.get(), pathSupportProvider.get(), textFileCacheProvider.get());
  }

  /**
   * Static creation point that only wraps the given providers; no cache is built until get runs.
   */
  public static Factory<FileChapterCache> newInstance(Provider<Context> contextProvider,
      Provider<String> cacheRootNameProvider, Provider<FilePathOp> filePathOpProvider,
      Provider<CachePathResolver> pathSupportProvider,
      Provider<TextFileCache> textFileCacheProvider) {
    return new FileChapterCacheFactory(
        contextProvider, cacheRootNameProvider, filePathOpProvider, pathSupportProvider, textFileCacheProvider);
  }
}
