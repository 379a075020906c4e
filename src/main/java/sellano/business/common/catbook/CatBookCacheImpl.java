/*
 * Keeps one category's book list in memory and mirrors it to a JSON text file plus a load-state
 * record. loadCachedBooks records the category and, on the io scheduler, refills the list from the
 * file when the stored load state has not expired. putCachedBooks appends a batch, saves a fresh
 * load state and rewrites the file, and getCachedBooks hands out the held index and list.
 * Category, index and list are shared fields, so unless loadCachedBooks ran first, putCachedBooks
 * saves under BookCategory.INVALID.
 */
package sellano.business.common.catbook;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import sellano.business.common.api.model.CatBookItem;
import sellano.business.common.category.BookCategory;
import sellano.business.common.storage.contract.CatLoadItem;
import sellano.business.common.storage.contract.LoadStateStore;
import xs.hutu.base.storage.FilePathOp;
import xs.hutu.base.storage.cache.TextFileCache;
import xs.hutu.base.date.DateUtilsKt;
import com.google.common.base.Optional;

public final class CatBookCacheImpl implements CatBookCache {

    private final Context context;
    private final LoadStateStore catLoadDao;
    private final FilePathOp filePathOp;
    private final TextFileCache textFileCache;

    private final Lazy<String> rootPath;
    /**
     * The same list for the object's whole life: loads and puts append to it, only a failed load
     * clears it, and getCachedBooks returns it directly.
     */
    private final List<CatBookItem> catBooks;

    /**
     * Starts as INVALID and is replaced on each loadCachedBooks call; putCachedBooks uses it for
     * both the load-state record and the file name.
     */
    private BookCategory bookCat;
    /**
     * Index paired with the books: zero until a non-empty load or a put sets it, and reset to zero
     * when a load fails.
     */
    private long cacheTime;

    public CatBookCacheImpl(Context context, LoadStateStore catLoadDao, FilePathOp filePathOp, TextFileCache textFileCache) {
        super();

        this.context = context;
        this.catLoadDao = catLoadDao;
        this.filePathOp = filePathOp;
        this.textFileCache = textFileCache;

        // Cache folder under the app's files dir, resolved on first use.
        rootPath = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                return resolveRootPath();
            }

            // Joins the app files directory with a fixed folder name through FilePathOp.
            String resolveRootPath() {
                String filePath = context.getFilesDir().getAbsolutePath();
                return filePathOp.resolvePath(filePath, "fang_cat_books_cache");
            }
        });
        this.catBooks = new ArrayList<CatBookItem>();
        this.bookCat = BookCategory.INVALID;
    }

    private String getRootPath() {
        return rootPath.getValue();
    }

    /**
     * A category whose key is k maps to k___cache.text in the cache folder; loading and saving
     * both build the path this way, so they meet on the same file.
     */
    private String buildCacheFileName(BookCategory bookCat) {
        return bookCat.getKey() + "___cache.text";
    }

    /**
     * The Completable completes whether or not a cache was found; file failures are caught below,
     * so only an exception from getLoadState reaches subscribers as an error.
     */
    @Override
    public Completable loadCachedBooks(final BookCategory bookCat) {
        // Set when the method is called, before anything subscribes, so a later putCachedBooks
        // targets this category even if the returned Completable is never run.
        this.bookCat = bookCat;
        // Optional.fromNullable turns a missing load-state record into absent, since an RxJava 2
        // Single cannot emit null.
        return Single.fromCallable(new Callable<Optional<CatLoadItem>>() {
            @Override
            public Optional<CatLoadItem> call() throws Exception {
                return Optional.fromNullable(catLoadDao.getLoadState(bookCat));
            }
        })
        .subscribeOn(Schedulers.io())
        .doOnSuccess(new Consumer<Optional<CatLoadItem>>() {
            @Override
            public void accept(Optional<CatLoadItem> opt) {
                if (opt.isPresent()) {
                    CatLoadItem catLoadItem = opt.get();
                    // The file cache is only reused while the last load has not expired.
                    if (!DateUtilsKt.isExpired(catLoadItem.getLastStartTime(), 259200)) {
                        try {
                            String path = filePathOp.resolvePath(getRootPath(), buildCacheFileName(bookCat));
                            String json = textFileCache.read(path);
                            // A null read leaves list and index untouched, so the cache just reads
                            // as empty.
                            if (json != null) {
                                List<CatBookItem> itemList = new Gson().fromJson(json, CatBookItemList.class).getBooks();
                                // A saved but empty list is ignored, so cacheTime keeps its
                                // previous value instead of taking the stored index.
                                if (!itemList.isEmpty()) {
                                    cacheTime = catLoadItem.getLastIndex();
                                    // Items are appended to whatever the list already holds, since
                                    // nothing clears it first.
                                    catBooks.addAll(itemList);
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure while reading or parsing drops the whole in-memory cache
                            // and resets the index to zero.
                            cacheTime = 0L;
                            catBooks.clear();
                        }
                    }
                }
            }
        })
        .toCompletable();
    }

    @Override
    public Pair<Long, List<CatBookItem>> getCachedBooks() {
        // The pair holds the live list, so later loads or puts also show up in a pair already
        // handed out.
        return new Pair<Long, List<CatBookItem>>(cacheTime, catBooks);
    }

    @Override
    public void putCachedBooks(long cacheTime, List<CatBookItem> catBooks) {
        // The list grows by the given batch, and the file below is written from the whole list,
        // not just this batch: after a load of 20 items and a put of 10, the file holds 30.
        this.cacheTime = cacheTime;
        this.catBooks.addAll(catBooks);

        // The record is stamped with the current time, which is the start time that
        // loadCachedBooks checks against the expiry limit.
        Date currentDate = new Date();
        CatLoadItem catLoadItem = new CatLoadItem(bookCat, currentDate, cacheTime);
        catLoadDao.saveLoadState(catLoadItem);

        // Write failures are swallowed; memory and the load-state record have already changed by
        // then, so they can disagree with the file.
        try {
            String path = filePathOp.resolvePath(getRootPath(), buildCacheFileName(bookCat));
            String json = new Gson().toJson(new CatBookCacheImpl.CatBookItemList(this.catBooks));
            textFileCache.write(path, json);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Wrapper that makes the JSON an object holding a books array, the shape that loadCachedBooks
     * parses back with Gson.
     */
    private static final class CatBookItemList {
        private final List<CatBookItem> books;

        public CatBookItemList(List<CatBookItem> books) {
            this.books = books;
        }

        public final List<CatBookItem> getBooks() {
            return books;
        }

        /**
         * Equal when both are the same object or both book lists are equal, null lists included;
         * hashCode below agrees by hashing the list or returning zero.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CatBookCacheImpl.CatBookItemList) {
                    CatBookCacheImpl.CatBookItemList that = (CatBookCacheImpl.CatBookItemList) other;
                    if (Intrinsics.areEqual(this.books, that.books)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            List bookList = this.books;
            return bookList != null ? bookList.hashCode() : 0;
        }

        public String toString() {
            return "CatBookItemList(books=" + this.books + ")";
        }
    }
}
