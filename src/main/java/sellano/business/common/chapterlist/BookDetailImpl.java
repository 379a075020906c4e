/*
 * Adapts ChapterDao to ChapterListStore, converting with ChapterInfoMappingKt in both directions
 * and selecting a book's rows by its url. clearChapters and refreshChapters call the DAO's
 * cached-reset methods, while removeChapters is the only call that deletes rows.
 */
package sellano.business.common.chapterlist;

import com.jalrevia.sellano.dao.room.converter.ChapterInfoMappingKt;
import com.jalrevia.sellano.dao.room.entity.Chapter;
import com.jalrevia.sellano.dao.room.store.ChapterDao;
import java.util.ArrayList;
import java.util.List;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;

/** The chapter lists of books, kept in the chapter table by book url. */
public final class BookDetailImpl implements ChapterListStore {
    private final ChapterDao chapterDao;

    public BookDetailImpl(ChapterDao chapterDao) {
        this.chapterDao = chapterDao;
    }

    @Override
    public List<ChapterInfo> getChapters(Book book) {
        List<ChapterInfo> chapters = new ArrayList<>();
        for (Chapter chapter : chapterDao.getByBookUrl(book.getUrl())) {
            chapters.add(ChapterInfoMappingKt.toChapterInfo(chapter));
        }
        return chapters;
    }

    /** Marks every chapter of every book as not cached. */
    @Override
    public void clearChapters() {
        chapterDao.resetAllCached();
    }

    @Override
    public void setChapters(List<ChapterInfo> chapters) {
        // All chapters go to the DAO in one insertAll call, so an empty list passes an empty
        // array.
        Chapter[] entities = new Chapter[chapters.size()];
        for (int i = 0; i < entities.length; i++) {
            entities[i] = ChapterInfoMappingKt.toChapterEntity(chapters.get(i));
        }
        chapterDao.insertAll(entities);
    }

    /** Writes a chapter already in the list, such as one whose text is now cached. */
    @Override
    public void addChapter(ChapterInfo chapter) {
        chapterDao.update(ChapterInfoMappingKt.toChapterEntity(chapter));
    }

    @Override
    public void removeChapters(Book book) {
        chapterDao.deleteByBookUrl(book.getUrl());
    }

    /** Marks the book's chapters as not cached, so their text is fetched again. */
    @Override
    public void refreshChapters(Book book) {
        // Scoped to one book's url, unlike clearChapters, which touches every book.
        chapterDao.resetCachedByBookUrl(book.getUrl());
    }
}
