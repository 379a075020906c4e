/*
 * Hands three implementations out as the interfaces they stand for: each method rejects a null
 * argument through Intrinsics and returns the same object, with only its static type widened. No
 * cast is needed, because each parameter type must already be assignable to the method's return
 * type for this to compile.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;
import sellano.business.common.chapterlist.ChapterUpdateTimeStore;
import sellano.business.common.chapterlist.ChapterUpdateTimeStoreImpl;
import sellano.business.common.data.local.session.SessionData;
import sellano.business.common.data.local.session.SessionDataSource;
import sellano.business.common.data.local.session.SessionSource;
import sellano.business.common.data.local.session.SessionState;

public final class AppModule {
    public final ChapterUpdateTimeStore asChapterUpdateTimeStore(ChapterUpdateTimeStoreImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final SessionData asSessionData(SessionDataSource impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final SessionState asSessionState(SessionSource impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }
}
