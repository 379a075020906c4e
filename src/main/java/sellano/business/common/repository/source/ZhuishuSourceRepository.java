/*
 * Looks up a book's possible sources by name through the book API and emits each one that passes
 * validation. The search runs inside fromCallable, so nothing is requested until subscription. Its
 * result list is flattened to single books, each is converted to a site book and filtered by
 * keyword match against the query name. Each survivor is then checked by building a fresh Book and
 * trying to add it as a source. Every match is tried against its own empty Book, so results never
 * replace one another.
 */
package sellano.business.common.repository.source;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.concurrent.Callable;

import sellano.business.common.source.SourceInfoKt;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.net.search.BookQuery;
import xs.hutu.base.text2.KeywordMatchKt;
import xs.hutu.base.zhuishu.remote.ZhuishuUrls;
import xs.hutu.network.http.zhuishu.api.monkey.ZhuishuMonkeyApi;
import xs.hutu.network.http.zhuishu.model.monkey.json.SearchResponse;

/**
 * Finds a book's sources with the book API's search: each book found whose title or author matches
 * the name closely enough, read from its merged chapter list.
 */
public final class ZhuishuSourceRepository implements SourceRepository {
    private final ZhuishuMonkeyApi api;

    public ZhuishuSourceRepository(ZhuishuMonkeyApi api) {
        this.api = api;
    }

    @Override
    public Observable<SourceInfo> updateSource(Book book, BookQuery query) {
        return Observable.fromCallable(new Callable<List<SearchResponse.RawBook>>() {
                    @Override
                    public final List<SearchResponse.RawBook> call() {
                        // blockingGet waits for the search on whatever thread subscribes; an error
                        // from the search is rethrown here and ends the stream with onError.
                        return api.search(query.getName()).blockingGet().getBooks();
                    }
                })
                .flatMapIterable(new Function<List<SearchResponse.RawBook>, Iterable<SearchResponse.RawBook>>() {
                    @Override
                    public final Iterable<SearchResponse.RawBook> apply(List<SearchResponse.RawBook> books) {
                        return books;
                    }
                })
                .map(new Function<SearchResponse.RawBook, SiteBook>() {
                    @Override
                    public final SiteBook apply(SearchResponse.RawBook raw) {
                        return toSiteBook(raw);
                    }
                })
                .filter(new Predicate<SiteBook>() {
                    @Override
                    public final boolean test(SiteBook found) {
                        return KeywordMatchKt.matchesKeyword(found, query.getName());
                    }
                })
                .flatMap(new Function<SiteBook, ObservableSource<SourceInfo>>() {
                    @Override
                    public final ObservableSource<SourceInfo> apply(SiteBook found) {
                        // A new Book per match starts with no sources, and the code relies on
                        // that: after a true result it reads index 0 as the source just added.
                        Book candidate = new Book(book.getId(), book.getName());
                        return SourceInfoKt.addIfValid(candidate, found)
                                ? Observable.just(candidate.getAllSources().get(0)) : Observable.<SourceInfo>empty();
                    }
                });
    }

    private SiteBook toSiteBook(SearchResponse.RawBook raw) {
        // The book page, chapter list and cover urls are all built from the API id. A missing
        // cover stays null instead of producing a url, and the five trailing fields are left null.
        return new SiteBook(BookSource.ZHUISHU_MONKEY, ZhuishuUrls.bookUrl(raw.get_id()), raw.getTitle(), raw.getAuthor(),
                ZhuishuUrls.mixTocUrl(raw.get_id()), raw.getCover() == null ? null : ZhuishuUrls.staticsUrl(raw.getCover()),
                raw.getShortIntro(), null, null, null, null, null);
    }
}
