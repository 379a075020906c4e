/*
 * Contract for a chapter text cache keyed by book and chapter, with size queries, per-book removal
 * and clearing of everything.
 */
package sellano.business.common.cache;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

public interface ChapterCache {
    long totalSize();

    long bookSize(Book book);

    String readChapter(Book book, ChapterInfo chapterInfo);

    void writeChapter(Book book, ChapterInfo chapterInfo, String text);

    void clearAll();

    void removeBook(Book book);
}
