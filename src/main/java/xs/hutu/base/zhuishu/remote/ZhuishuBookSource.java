package xs.hutu.base.zhuishu.remote;

import com.google.common.base.Optional;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import xs.hutu.base.catalog.NameRequest;
import xs.hutu.base.source.catalog.ChapterListRequest;
import xs.hutu.base.source.model.RawChapter;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;

/**
 * The book API as a source: a book's chapters, a book's name, and the sites it mirrors. A book with
 * a minor source id is listed from that site, any other from its chapter list address or else from
 * the merged list of its book API id.
 */
public final class ZhuishuBookSource implements NotifyAction, ZhuishuSourceApi, ZhuishuSourceHolder {
    private final ZhuishuMonkeyApi api;

    public ZhuishuBookSource(ZhuishuMonkeyApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Optional<List<RawChapter>> listRankings(ChapterListRequest request) {
        try {
            String url = request.getMinorSourceId().length() > 0 ? ZhuishuUrls.chaptersUrl(request.getMinorSourceId())
                    : request.getChapterListUrl().length() > 0 ? request.getChapterListUrl()
                    : ZhuishuUrls.mixTocUrl(request.getZhuishuId());
            return Optional.fromNullable(api.chapters(url).blockingGet().getChapters());
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            return Optional.absent();
        }
    }

    @Override
    public Optional<List<String>> listTags() {
        return Optional.of(ZhuishuUrls.getSourceSites());
    }

    @Override
    public String resolveName(NameRequest request) {
        return api.book(ZhuishuUrls.bookUrl(request.getBookId())).blockingGet().getTitle();
    }
}
