/*
 * Supplies a List of TagListSource built by SchedulerModule.toSourceList, which wraps the
 * ZhuishuSourceApi from the provider as the list's only element.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import xs.hutu.base.catalog.TagListSource;
import xs.hutu.base.zhuishu.remote.ZhuishuSourceApi;

public final class ProvideSourcesFactory implements Factory {
  private final SchedulerModule module;
  private final Provider<ZhuishuSourceApi> provider;

  public ProvideSourcesFactory(SchedulerModule module, Provider<ZhuishuSourceApi> provider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<List<TagListSource>> create(
      SchedulerModule module, Provider<ZhuishuSourceApi> provider) {
    return new ProvideSourcesFactory(module, provider);
  }

  /**
   * Each call builds a new one-element list; for example one ZhuishuSourceApi s gives a list of
   * size 1 holding s.
   */
  public List<TagListSource> provideSources() {
    return Preconditions.checkNotNull(
      module.toSourceList(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideSources();
  }
}
