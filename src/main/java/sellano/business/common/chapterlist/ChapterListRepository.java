package sellano.business.common.chapterlist;

import io.reactivex.Single;

import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.core.optional.CacheResult;

public interface ChapterListRepository {

    /**
     * Emits absent when no chapter list could be obtained for the book.
     */
    public Single<CacheResult<List<ChapterInfo>>> loadChapters(Book book);
}
