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
 * a minor source id is listed from that site, any other from the merged list.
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
            List<RawChapter> chapters = request.getMinorSourceId().length() > 0
                    ? api.chapters(ZhuishuUrls.chaptersUrl(request.getMinorSourceId())).blockingGet().getChapters()
                    : api.mixToc(ZhuishuUrls.mixTocUrl(request.getZhuishuId())).blockingGet().getMixToc().getChapters();
            return Optional.fromNullable(chapters);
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
