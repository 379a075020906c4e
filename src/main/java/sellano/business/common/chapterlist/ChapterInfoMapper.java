/*
 * RxJava mapping function that turns an optional list of raw chapters into an optional list of
 * ChapterInfo tied to one book. An absent input stays absent, and a present list maps item by item
 * in order.
 */
package sellano.business.common.chapterlist;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.source.model.RawChapter;
import com.google.common.base.Optional;

final class ChapterInfoMapper<T, R> implements Function<Optional<List<RawChapter>>, Optional<List<ChapterInfo>>> {

    /**
     * The book whose source id and URL are stamped on every produced chapter.
     */
    final Book book;

    ChapterInfoMapper(Book book) {
        super();

        this.book = book;
    }

    @Override
    public Optional<List<ChapterInfo>> apply(Optional<List<RawChapter>> it) {
        if (it.isPresent()) {
            List<RawChapter> rawList = it.get();
            List<ChapterInfo> chapterInfoList = new ArrayList<ChapterInfo>();

            // Chapters are numbered by their position in the raw list.
            long index = 0;
            for (RawChapter rawChapter : rawList) {
                // For a raw list of three chapters the indexes come out as 0, 1 and 2; link and
                // title come from the raw chapter, and the remaining three arguments are the same
                // constants for every item.
                ChapterInfo item = new ChapterInfo(book.getSourceId(), book.getUrl(), index++, rawChapter.getLink(), rawChapter.getTitle(), false, 32, null);
                chapterInfoList.add(item);
            }
            return Optional.of(chapterInfoList);
        } else {
            // Absent input gives absent output, so callers cannot tell it apart from a source that
            // returned nothing.
            return Optional.absent();
        }
    }
}
