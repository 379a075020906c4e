package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.catbook.CatBookCache;
import sellano.business.common.catbook.CatBookCacheImpl;

/**
 * Supplies a CatBookCache by casting the CatBookCacheImpl from provider through
 * module.castToMessageA.
 */
public final class ProvideMessageAFactory implements Factory {
  private final MessageCastModule module;
  private final Provider<CatBookCacheImpl> provider;

  /**
   * Assertions guard these arguments only when enabled; otherwise a null argument surfaces at the
   * first get().
   */
  public ProvideMessageAFactory(
      MessageCastModule module, Provider<CatBookCacheImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<CatBookCache> create(
      MessageCastModule module, Provider<CatBookCacheImpl> provider) {
    return new ProvideMessageAFactory(module, provider);
  }

  public CatBookCache provideMessageA() {
    return Preconditions.checkNotNull(
      module.castToMessageA(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideMessageA();
  }
}
