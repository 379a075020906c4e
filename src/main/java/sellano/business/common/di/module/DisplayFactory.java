/*
 * Provides a DisplayView by fetching a DisplayViewImpl and returning it through
 * DisplayModule.asDisplayView, which hands back the same object.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sellano.business.common.data.display.DisplayView;
import sellano.business.common.data.display.DisplayViewImpl;

public final class DisplayFactory implements Factory<DisplayView> {
  private final DisplayModule module;
  private final Provider<DisplayViewImpl> provider;

  public DisplayFactory(DisplayModule module, Provider<DisplayViewImpl> provider) {
    // These are asserts only, so with assertions off a null argument is stored and surfaces as an
    // exception on the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<DisplayView> create(DisplayModule module,
      Provider<DisplayViewImpl> provider) {
    return new DisplayFactory(module, provider);
  }

  public DisplayView provide() {
    // The impl is null-checked twice: first inside asDisplayView, then on the returned value.
    return Preconditions.checkNotNull(
        module.asDisplayView(provider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayView get() {
    return provide();
  }
}
