/*
 * Dagger factory for CatBookFetcherImpl. Each get call pulls one API and one Encryptor from its
 * providers and passes them to a new instance.
 */
package sellano.business.common.catbook;

import dagger.internal.Factory;

import javax.inject.Provider;

import sellano.business.common.api.CatBooksApi;
import xs.hutu.crypto.Encryptor;

public final class CatBookFetcherFactory implements Factory<CatBookFetcherImpl> {
  private final Provider<CatBooksApi> fangGaeApiProvider;
  private final Provider<Encryptor> encryptorProvider;

  public CatBookFetcherFactory(Provider<CatBooksApi> fangGaeApiProvider,
      Provider<Encryptor> encryptorProvider) {
    // These assertions only run when the JVM enables them; otherwise a null provider is stored and
    // fails later at get.
    assert fangGaeApiProvider != null;
    this.fangGaeApiProvider = fangGaeApiProvider;
    assert encryptorProvider != null;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public CatBookFetcherImpl get() {
    return createImpl();
  }

  /**
   * Every call builds a new fetcher; this factory itself never reuses an instance.
   */
  public CatBookFetcherImpl createImpl() {
    return new CatBookFetcherImpl(
        fangGaeApiProvider.get(), encryptorProvider.get());
  }

  /**
   * Static entry point that wraps both providers in a new factory.
   */
  public static Factory<CatBookFetcherImpl> create(Provider<CatBooksApi> fangGaeApiProvider,
      Provider<Encryptor> encryptorProvider) {
    return new CatBookFetcherFactory(fangGaeApiProvider, encryptorProvider);
  }
}
