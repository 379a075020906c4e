/*
 * Loads a book's chapter list by looking up the source registered under the book's source id and
 * asking it for chapters. The lookup is deferred in a Single, and its raw result is mapped through
 * ChapterInfoMapper into numbered ChapterInfo items. An unknown source, or a source that returns
 * null, gives an absent list instead of an error.
 */
package sellano.business.common.chapterlist;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.chapter.ChapterInfo;
import xs.hutu.base.source.catalog.ChapterListRequest;
import xs.hutu.base.catalog.RankingSource;
import xs.hutu.base.source.model.RawChapter;
import com.google.common.base.Optional;

public final class ChapterListRepositoryImpl implements ChapterListRepository {

    /**
     * Keyed by source id; a book whose id has no entry yields an absent list.
     */
    private final Map<String, RankingSource> chapterListMap;

    public ChapterListRepositoryImpl(Map<String, RankingSource> chapterListMap) {
        this.chapterListMap = chapterListMap;
    }

    @Override
    public Single<Optional<List<ChapterInfo>>> loadChapters(final Book book) {
        // The callable runs only on subscription, and no scheduler is set here, so it runs on
        // whichever thread subscribes unless the caller adds one.
        return Single.fromCallable(new Callable<Optional<List<RawChapter>>>() {
            @Override
            public Optional<List<RawChapter>> call() throws Exception {
                // The source registered for the book's source id lists its chapters; no source or no result gives absent.
                RankingSource rankingSource = chapterListMap.get(book.getSourceId());
                if (rankingSource != null) {
                    Optional<List<RawChapter>> rawChapters = rankingSource.listRankings(buildRequest(book));
                    // A null from the source is treated like absent, so the mapper below never
                    // receives null.
                    if (rawChapters != null) {
                        return rawChapters;
                    }
                }
                return Optional.<List<RawChapter>>absent();
            }

            // The request carries the book's chapter-list URL and two further identifiers, all
            // read from the book.
            ChapterListRequest buildRequest(Book book) {
                return new ChapterListRequest(book.getChapterListUrl(), book.getZhuishuId(), book.getMinorSourceId());
            }
        }).map(new ChapterInfoMapper<List<RawChapter>, List<ChapterInfo>>(book));
    }
}
