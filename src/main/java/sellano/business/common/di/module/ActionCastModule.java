/*
 * Upcasts eleven concrete action and API types to RankingSource so that each can be offered under
 * that one type. Every method null-checks its argument and returns that same instance, with no
 * wrapping or copying. The RankingSource factories in this package each call one of these methods
 * from provide(), passing a value taken from their provider.
 */
package sellano.business.common.di.module;

import kotlin.jvm.internal.Intrinsics;

import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.sources.impl.book.BookAction;
import xs.hutu.base.sources.impl.booklist.BookListApi;
import xs.hutu.base.sources.impl.booksource.BookSourceApi;
import xs.hutu.base.sources.impl.cache.CacheAction;
import xs.hutu.base.sources.impl.catalog.CatalogApi;
import xs.hutu.base.sources.impl.chapter.ChapterAction;
import xs.hutu.base.sources.impl.chapters.ChapterApi;
import xs.hutu.base.zhuishu.remote.NotifyAction;
import xs.hutu.base.sources.impl.read.ReadAction;
import xs.hutu.base.sources.impl.search.SearchAction;
import xs.hutu.base.sources.impl.source.SourceAction;

public final class ActionCastModule {
    /**
     * Returning impl compiles only because BookAction is a subtype of RankingSource; the other
     * methods rely on the same subtype relation for their parameter types.
     */
    public final RankingSource asBookAction(BookAction impl) {
        // Throws here for a null impl, so a null from a provider is reported before any caller
        // sees it.
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asChapterAction(ChapterAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asSearchAction(SearchAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asSourceAction(SourceAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asCacheAction(CacheAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asReadAction(ReadAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    /**
     * The API types from here on follow the same pass-through pattern as the action types above.
     */
    public final RankingSource asBookSourceApi(BookSourceApi impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asBookListApi(BookListApi impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asChapterApi(ChapterApi impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asCatalogApi(CatalogApi impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }

    public final RankingSource asNotifyAction(NotifyAction impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return impl;
    }
}
