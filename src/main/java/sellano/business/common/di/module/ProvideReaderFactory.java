/*
 * Exposes CurrentBookStore to the graph: every get takes a CurrentBookStoreImpl from the provider
 * and narrows it with ReaderCastModule.castToReader.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.currentbook.CurrentBookStore;
import sellano.business.common.currentbook.CurrentBookStoreImpl;

public final class ProvideReaderFactory implements Factory {
  private final ReaderCastModule module;
  private final Provider<CurrentBookStoreImpl> provider;

  public ProvideReaderFactory(
      ReaderCastModule module, Provider<CurrentBookStoreImpl> provider) {
    // These checks depend on assertions being enabled; without them a null is stored and fails at
    // the first provideReader call.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<CurrentBookStore> create(
      ReaderCastModule module, Provider<CurrentBookStoreImpl> provider) {
    return new ProvideReaderFactory(module, provider);
  }

  public CurrentBookStore provideReader() {
    // Nothing is cached, so whether callers share one store depends only on the provider.
    return Preconditions.checkNotNull(
      module.castToReader(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideReader();
  }
}
