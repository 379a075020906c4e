package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.catbook.CatBookFetcher;
import sellano.business.common.catbook.CatBookFetcherImpl;

/**
 * Supplies a CatBookFetcher by casting the CatBookFetcherImpl from provider through
 * module.castToMessageD.
 */
public final class ProvideMessageDFactory implements Factory {
  private final MessageCastModule module;
  private final Provider<CatBookFetcherImpl> provider;

  public ProvideMessageDFactory(
      MessageCastModule module, Provider<CatBookFetcherImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<CatBookFetcher> create(
      MessageCastModule module, Provider<CatBookFetcherImpl> provider) {
    return new ProvideMessageDFactory(module, provider);
  }

  /**
   * Each call asks provider again; inside castToMessageD a null impl throws, and a wrong type
   * throws ClassCastException.
   */
  public CatBookFetcher provideMessageD() {
    return Preconditions.checkNotNull(
      module.castToMessageD(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideMessageD();
  }
}
