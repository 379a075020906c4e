/*
 * Provides a Scheduler from SchedulerModule.provideSingleThreadScheduler; since that method builds
 * a new executor each time, every get returns a scheduler backed by its own new single-thread
 * executor.
 */
package sellano.business.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class ProvideIoSchedulerFactory implements Factory {
  private final SchedulerModule module;

  public ProvideIoSchedulerFactory(SchedulerModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Scheduler> create(SchedulerModule module) {
    return new ProvideIoSchedulerFactory(module);
  }

  public Scheduler provideIoScheduler() {
    return Preconditions.checkNotNull(
      module.provideSingleThreadScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideIoScheduler();
  }
}
