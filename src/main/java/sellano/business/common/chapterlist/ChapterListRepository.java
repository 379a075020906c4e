/*
 * Contract for loading a book's chapter list as an optional list, deferred inside a Single.
 */
package sellano.business.common.chapterlist;

import io.reactivex.Single;

import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import com.google.common.base.Optional;

public interface ChapterListRepository {

    public Single<Optional<List<ChapterInfo>>> loadChapters(Book book);
}
