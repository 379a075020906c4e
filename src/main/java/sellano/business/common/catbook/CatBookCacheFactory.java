/*
 * Dagger factory for CatBookCacheImpl. On each get call it pulls one value from each of its four
 * providers and passes them to the constructor in the order context, load-state store, path
 * helper, file cache.
 */
package sellano.business.common.catbook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.storage.contract.LoadStateStore;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;

public final class CatBookCacheFactory implements Factory<CatBookCacheImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<LoadStateStore> catLoadDaoProvider;
  private final Provider<FilePathOp> filePathOpProvider;
  private final Provider<TextFileCache> textFileCacheProvider;

  public CatBookCacheFactory(Provider<Context> contextProvider,
      Provider<LoadStateStore> catLoadDaoProvider,
      Provider<FilePathOp> filePathOpProvider, Provider<TextFileCache> textFileCacheProvider) {
    // Java assertions only run when the JVM enables them, so without that a null provider is
    // stored as is and fails only when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert catLoadDaoProvider != null;
    this.catLoadDaoProvider = catLoadDaoProvider;
    assert filePathOpProvider != null;
    this.filePathOpProvider = filePathOpProvider;
    assert textFileCacheProvider != null;
    this.textFileCacheProvider = textFileCacheProvider;
  }

  @Override
  public CatBookCacheImpl get() {
    return createImpl();
  }

  /**
   * Builds a new instance on every call; this factory never reuses one, so sharing a single cache
   * depends on how the factory is wrapped.
   */
  public CatBookCacheImpl createImpl() {
    return new CatBookCacheImpl(
        contextProvider.get(),
        catLoadDaoProvider.get(),
        filePathOpProvider.get(),
        textFileCacheProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static Factory<CatBookCacheImpl> create(Provider<Context> contextProvider,
      Provider<LoadStateStore> catLoadDaoProvider, Provider<FilePathOp> filePathOpProvider,
      Provider<TextFileCache> textFileCacheProvider) {
    return new CatBookCacheFactory(contextProvider, catLoadDaoProvider, filePathOpProvider, textFileCacheProvider);
  }
}
