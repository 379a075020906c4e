package sellano.business.common.chapterlist;

import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

/**
 * Contract for an in-memory or persisted set of chapters: read, replace, add, remove or refresh
 * them per book.
 */
public interface ChapterListStore {

    List<ChapterInfo> getChapters(Book book);

    void clearChapters();

    void setChapters(List<ChapterInfo> chapters);

    void addChapter(ChapterInfo chapter);

    void removeChapters(Book book);

    void refreshChapters(Book book);
}
