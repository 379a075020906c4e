package xs.hutu.base.model.book;

import kotlin.jvm.internal.DefaultConstructorMarker;
import xs.hutu.base.catalog.BookSource;

/** A book as one site lists it: where it is, and whatever else the site tells of it. */
public final class SiteBook {
    private final BookSource source;
    private final String url;
    private final String title;
    private final String author;
    private final String chapterUrl;
    private final String coverUrl;
    private final String intro;
    private final String category;
    private final String status;
    private final String latestChapter;
    private final String updateTime;
    private final String wordCount;

    public SiteBook(BookSource source, String url, String title, String author, String chapterUrl, String coverUrl,
                 String intro, String category, String status, String latestChapter, String updateTime, String wordCount) {
        this.source = source;
        this.url = url;
        this.title = title;
        this.author = author;
        this.chapterUrl = chapterUrl;
        this.coverUrl = coverUrl;
        this.intro = intro;
        this.category = category;
        this.status = status;
        this.latestChapter = latestChapter;
        this.updateTime = updateTime;
        this.wordCount = wordCount;
    }

    /** Bit n of mask set: argument n is left out (null); the word count is not given in this form. */
    public SiteBook(BookSource source, String url, String title, String author, String chapterUrl, String coverUrl,
                 String intro, String category, String status, String latestChapter, String updateTime,
                 int mask, DefaultConstructorMarker marker) {
        this(source, url, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : author,
                (mask & 16) != 0 ? null : chapterUrl, (mask & 32) != 0 ? null : coverUrl,
                (mask & 64) != 0 ? null : intro, (mask & 128) != 0 ? null : category,
                (mask & 256) != 0 ? null : status, (mask & 512) != 0 ? null : latestChapter,
                (mask & 1024) != 0 ? null : updateTime, null);
    }

    public final String getSourceId() {
        return source.getUrl();
    }

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getChapterUrl() {
        return chapterUrl;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final String getIntro() {
        return intro;
    }

    public final String getCategory() {
        return category;
    }

    public final String getStatus() {
        return status;
    }

    public final String getLatestChapter() {
        return latestChapter;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final String getWordCount() {
        return wordCount;
    }
}
