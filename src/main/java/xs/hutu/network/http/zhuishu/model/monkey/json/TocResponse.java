/*
 * The result of ZhuishuMonkeyApi.chapters.
 */
package xs.hutu.network.http.zhuishu.model.monkey.json;

import java.util.List;
import xs.hutu.base.source.model.RawChapter;

/** A book's chapter list: one site's (chapters) or the merged one (mixToc). */
public final class TocResponse {
    private TocResponse mixToc;
    private List<RawChapter> chapters;

    public final List<RawChapter> getChapters() {
        // A nested mixToc wins even when its own list is null. The top-level chapters list is read
        // only when mixToc is absent.
        return mixToc != null ? mixToc.getChapters() : chapters;
    }
}
