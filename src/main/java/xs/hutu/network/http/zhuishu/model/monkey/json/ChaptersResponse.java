package xs.hutu.network.http.zhuishu.model.monkey.json;

import java.util.List;
import xs.hutu.base.source.model.RawChapter;

/** A book's chapter list at one site. */
public final class ChaptersResponse {
    private List<RawChapter> chapters;

    public final List<RawChapter> getChapters() {
        return chapters;
    }
}
