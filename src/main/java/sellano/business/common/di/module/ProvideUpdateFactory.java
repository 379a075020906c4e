/*
 * Provides ReaderView by passing the ReaderViewImpl from its provider to ViewModule.asReaderView
 * on every get and refusing a null result.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sellano.business.common.ui.reader.ReaderView;
import sellano.business.common.ui.reader.ReaderViewImpl;

public final class ProvideUpdateFactory implements Factory {
  private final ViewModule module;
  private final Provider<ReaderViewImpl> provider;

  public ProvideUpdateFactory(ViewModule module, Provider<ReaderViewImpl> provider) {
    // With assertions disabled, a null module or provider is stored and fails when provideUpdate
    // runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<ReaderView> create(
      ViewModule module, Provider<ReaderViewImpl> provider) {
    return new ProvideUpdateFactory(module, provider);
  }

  public ReaderView provideUpdate() {
    // Throws NullPointerException with the message below if asReaderView returns null.
    return Preconditions.checkNotNull(
      module.asReaderView(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideUpdate();
  }
}
