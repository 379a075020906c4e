/*
 * Supplies a scheduler, a source list and two narrowed repository types to the provide factories
 * here, which call these methods once per get, so each get builds a new scheduler or list.
 */
package sellano.business.common.di.module;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.domain.remote.config.ConfigApi;
import sellano.business.common.domain.remote.config.ConfigRepo;
import sellano.business.common.repo.prefs.PrefsApi;
import sellano.business.common.repo.prefs.PrefsRepo;
import xs.hutu.base.catalog.TagListSource;
import xs.hutu.base.zhuishu.remote.ZhuishuSourceApi;

public final class SchedulerModule {
  public final Scheduler provideSingleThreadScheduler() {
    // Each call creates a new single-thread executor, so work on one returned scheduler runs in
    // order on one thread, separate from other calls' schedulers.
    Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    // Throws if Schedulers.from returned null; the message quotes the source expression.
    Intrinsics.checkExpressionValueIsNotNull(scheduler,
        "Schedulers.from(\n       \u2026gleThreadExecutor()\n    )");
    return scheduler;
  }

  public final List<TagListSource> toSourceList(ZhuishuSourceApi zhuishuSource) {
    Intrinsics.checkParameterIsNotNull(zhuishuSource, "zhuishuSource");
    // Returns a one-element list, e.g. source s gives [s].
    return CollectionsKt.listOf(zhuishuSource);
  }
  public final ConfigRepo castToConfigA(ConfigApi impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (ConfigRepo) impl;
  }

  public final PrefsRepo castToPrefsRepo(PrefsApi impl) {
    Intrinsics.checkParameterIsNotNull(impl, "impl");
    return (PrefsRepo) impl;
  }
}
