/*
 * Pages through one category's books, starting from a cached page and then fetching from the
 * remote fetcher in batches of 20. One cursor, lastCursor, is shared by both paths:
 * createNewSource restores it from the cache, and each successful fetch moves it to the response's
 * last index after writing the batch to the cache. Because loadPage ignores its argument, pages
 * must be requested one after another. Cache and fetcher calls use blockingGet or blockingAwait,
 * so the calling thread waits.
 */
package sellano.business.common.category2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import sellano.business.common.api.model.CatBookItem;
import sellano.business.common.api.model.CatBooksResponse;
import sellano.business.common.category.BookCategory;
import sellano.business.common.catbook.CatBookCache;
import sellano.business.common.catbook.CatBookFetcher;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.catalog.BookSource;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.ui.list.paging.source.PageResult;
import xs.hutu.core.stream.buffer.token.TokenGuardedSource;

public final class CategoryBooksLoader extends TokenGuardedSource {
    private final BookCategory category;
    private final CatBookFetcher fangBooksRepo;
    private final CatBookCache fangBooksCache;
    /**
     * Position to fetch from next; starts at 0, is set from the cache in createNewSource and moves
     * only after a successful response.
     */
    private long lastCursor;

    /**
     * The requested page number is not used; the next batch always starts at lastCursor.
     */
    public PageResult<List<SiteBook>, Integer> loadPage(int i) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return fetchFromRemote();
    }

    /** Untyped entry point of the base class; forwards to the int overload. */
    @Override
    public PageResult createSourceFor(Object key) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A key that is not a Number fails this cast.
        return loadPage(((Number) key).intValue());
    }

    private final PageResult<List<SiteBook>, Integer> fetchFromRemote() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PageResult<List<SiteBook>, Integer> pageResult;
        // An invalid category yields an empty page with key 0 without calling the fetcher.
        if (!this.category.isValid()) {
            pageResult = new PageResult<>(CollectionsKt.emptyList(), 0);
        } else {
            // Blocks until the fetcher answers; e.g. with lastCursor 40 this asks for 20 books
            // starting from 40.
            CatBooksResponse catBooksResponse = this.fangBooksRepo.fetchCatBooks(this.category, this.lastCursor, 20L).blockingGet();
            if (catBooksResponse.getSuccess()) {
                // The batch is stored together with the last index that becomes the new cursor on
                // the next line.
                this.fangBooksCache.putCachedBooks(catBooksResponse.getLastIndex(), catBooksResponse.getBooks());
                this.lastCursor = catBooksResponse.getLastIndex();
                Iterable<CatBookItem> books = catBooksResponse.getBooks();
                Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(books, 10));
                for (CatBookItem catBookItem : books) {
                    // Only the source and URL are filled; the other SiteBook fields are passed as
                    // null.
                    collection.add(new SiteBook(BookSource.Companion.fromId(catBookItem.getSourceId()), catBookItem.getUrl(), null, null, null, null, null, null, null, null, null, 2044, null));
                }
                List list = (List) collection;
                // The page key is 1 when the batch had books and 0 when it was empty; e.g. 20
                // books give 1.
                pageResult = new PageResult<>(list, Integer.valueOf(!((Collection) list).isEmpty() ? 1 : 0));
            } else {
                // An unsuccessful response leaves lastCursor unchanged and yields an empty page
                // with key 0.
                pageResult = new PageResult<>(CollectionsKt.emptyList(), 0);
            }
        }
        return pageResult;
    }

    /** Serves the cached first page when there is one, otherwise fetches it. */
    @Override
    public PageResult<List<SiteBook>, Integer> createNewSource() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PageResult<List<SiteBook>, Integer> pageResult;
        Pair<Long, List<CatBookItem>> cachedBooks = this.fangBooksCache.getCachedBooks();
        // Non-empty cached books are served without a network call, and their stored index becomes
        // the cursor for the next remote fetch.
        if ((!cachedBooks.getSecond().isEmpty() ? 1 : 0) != 0) {
            this.lastCursor = cachedBooks.getFirst().longValue();
            Iterable<CatBookItem> second = cachedBooks.getSecond();
            int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(second, 10);
            Collection arrayList = new ArrayList(collectionSizeOrDefault);
            for (CatBookItem catBookItem : second) {
                BookSource fromId = BookSource.Companion.fromId(catBookItem.getSourceId());
                String url = catBookItem.getUrl();
                arrayList.add(new SiteBook(fromId, url, null, null, null, null, null, null, null, null, null, 2044, null));
            }
            pageResult = new PageResult<>((List) arrayList, 1);
        } else {
            // With nothing cached, the first page comes from the remote fetcher starting at the
            // current cursor, which is 0 for a new loader.
            pageResult = fetchFromRemote();
        }
        return pageResult;
    }

    public CategoryBooksLoader(CatBookFetcher fangBooksRepo, CatBookCache fangBooksCache, CategoryMajor major) {
        // Passes the base class a source function, 0 and the empty-list supplier; the category is
        // then resolved from the major's id through BookCategory.fromKey.
        super(CreateSourceFunction.INSTANCE, 0, EmptyBookList.INSTANCE);
        Intrinsics.checkParameterIsNotNull(fangBooksRepo, "fangBooksRepo");
        Intrinsics.checkParameterIsNotNull(fangBooksCache, "fangBooksCache");
        Intrinsics.checkParameterIsNotNull(major, "major");
        this.fangBooksRepo = fangBooksRepo;
        this.fangBooksCache = fangBooksCache;
        this.category = BookCategory.Companion.fromKey(major.getId());
        // Blocks until this category's cached books are loaded, so createNewSource can read them
        // with getCachedBooks.
        this.fangBooksCache.loadCachedBooks(this.category).blockingAwait();
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        timber.log.Timber.e(throwable);
    }
}
