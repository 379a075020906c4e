/*
 * Turns a scraped SiteBook into source data for a Book. sourceKey builds an identifying key from
 * the book URL and chapter URL. addIfValid copies the SiteBook fields into a SourceInfo and
 * attaches it only when SourceInfo.isValid accepts it. Both methods replace null URLs with ""
 * first.
 */
package sellano.business.common.source;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.dtos.SourceKeys;
import xs.hutu.base.model.book.SiteBook;

/**
 * 书籍源信息管理
 */
public final class SourceInfoKt {

    public static final String sourceKey(SiteBook rawNovel) {
        String url = rawNovel.getUrl();
        if (url == null) {
            url = "";
        }

        String chapterUrl = rawNovel.getChapterUrl();
        if (chapterUrl == null) {
            chapterUrl = "";
        }

        // Both parts are non-null by here, so a book with no chapter URL still gets a key built
        // from its book URL and "".
        return SourceKeys.build(url, chapterUrl);
    }

    public static final boolean addIfValid(Book book, SiteBook rawNovel) {
        String url = rawNovel.getUrl();
        String chapterUrl = rawNovel.getChapterUrl();
        String coverUrl = rawNovel.getCoverUrl();
        // the last two arguments are the default-argument mask and its marker
        SourceInfo info = new SourceInfo(rawNovel.getSourceId(), url == null ? "" : url, rawNovel.getTitle(),
                rawNovel.getAuthor(), chapterUrl == null ? "" : chapterUrl, coverUrl == null ? "" : coverUrl,
                rawNovel.getIntro(), rawNovel.getStatus(), rawNovel.getUpdateTime(), rawNovel.getWordCount(),
                null, rawNovel.getCategory(), rawNovel.getLatestChapter(), null, null, null, false,
                null, 254976, null);
        // The return value tells the caller whether the book gained a source.
        if (info.isValid()) {
            book.addSource(info);
            return true;
        }
        return false;
    }
}
