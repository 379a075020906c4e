package xs.hutu.base.source.catalog;

/** What a source needs to list a book's chapters. */
public final class ChapterListRequest {
    private final String chapterListUrl;
    private final String zhuishuId;
    private final String minorSourceId;

    public ChapterListRequest(String chapterListUrl, String zhuishuId, String minorSourceId) {
        this.chapterListUrl = chapterListUrl;
        this.zhuishuId = zhuishuId;
        this.minorSourceId = minorSourceId;
    }

    public final String getChapterListUrl() {
        return chapterListUrl;
    }

    public final String getZhuishuId() {
        return zhuishuId;
    }

    public final String getMinorSourceId() {
        return minorSourceId;
    }
}
