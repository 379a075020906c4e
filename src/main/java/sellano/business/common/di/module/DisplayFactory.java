package sellano.business.common.di.module;

import a.b.c_2;
import a.b.h;

import javax.a.a_2;

import sellano.business.common.data.display.DisplayView;
import sellano.business.common.data.display.DisplayViewImpl;

public final class DisplayFactory implements c_2<DisplayView> {
  private final DisplayModule module;
  private final a_2<DisplayViewImpl> provider;

  /**
   * The asserts only run with assertions enabled. Without them, a null argument surfaces as an
   * exception in provide() instead.
   */
  public DisplayFactory(DisplayModule module, a_2<DisplayViewImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static c_2<DisplayView> create(DisplayModule module,
      a_2<DisplayViewImpl> provider) {
    return new DisplayFactory(module, provider);
  }

  public DisplayView provide() {
    return h.a(
        module.asDisplayView(provider.c()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayView c() {
    return provide();
  }
}
