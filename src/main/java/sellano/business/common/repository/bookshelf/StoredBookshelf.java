/*
 * Every query reads the two DAOs afresh, and only the loaded flag is kept between calls. Both
 * readSources and getBooks take their order from lastOpenedFirst and fetch each book's rows from
 * bookSourceDao by book id. The flows are lazy and set no scheduler, so the reads happen on
 * whatever thread subscribes.
 */
package sellano.business.common.repository.bookshelf;

import com.jalrevia.sellano.dao.room.converter.BookInfoMappingKt;
import com.jalrevia.sellano.dao.room.converter.SourceInfoMappingKt;
import com.jalrevia.sellano.dao.room.entity.BookEntity;
import com.jalrevia.sellano.dao.room.entity.BookSource;
import com.jalrevia.sellano.dao.room.store.BookInfoDao;
import com.jalrevia.sellano.dao.room.store.BookSourceDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sellano.business.common.domain.cache.BookCache;
import xs.hutu.base.catalog.BookGenre;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.model.book.SiteBook;

/**
 * The books stored on the shelf: each book with its stored sources, the last opened first. As SiteBook
 * each is the source the book was last read from. A book's genre comes from its category code, which
 * stored sources do not keep, so BookGenre's fallback, CHINESE_FANTASY, applies to them.
 */
public final class StoredBookshelf implements BookshelfRepository, BookCache {
    private final BookInfoDao bookInfoDao;
    private final BookSourceDao bookSourceDao;
    /**
     * Volatile because readSources sets it on the subscribing thread while isLoaded may be called
     * from another.
     */
    private volatile boolean loaded;

    public StoredBookshelf(BookInfoDao bookInfoDao, BookSourceDao bookSourceDao) {
        this.bookInfoDao = bookInfoDao;
        this.bookSourceDao = bookSourceDao;
    }

    private List<BookEntity> lastOpenedFirst() {
        Map<BookEntity, Date> opened = new LinkedHashMap<>();
        for (BookEntity entity : bookInfoDao.getAll()) {
            opened.put(entity, BookInfoMappingKt.toBookInfo(entity).getLastOpenTime());
        }
        List<BookEntity> entities = new ArrayList<>(opened.keySet());
        Collections.sort(entities, new Comparator<BookEntity>() {
            @Override
            public final int compare(BookEntity a, BookEntity b) {
                // b before a gives newest first: if A's time is later than B's, compare(A, B) is
                // negative and A is placed ahead.
                return opened.get(b).compareTo(opened.get(a));
            }
        });
        return entities;
    }

    private List<SiteBook> readSources() {
        List<SiteBook> books = new ArrayList<>();
        for (BookEntity entity : lastOpenedFirst()) {
            for (BookSource row : bookSourceDao.getByBookId(entity.getBookId())) {
                // Only the row for the chosen source is kept; book_source_table keys rows by book
                // id and source id, so a book gives at most one SiteBook, and none when its choice
                // matches no row.
                if (row.getSourceId().equals(entity.getSourceChoice())) {
                    books.add(new SiteBook(xs.hutu.base.catalog.BookSource.Companion.fromId(row.getSourceId()), row.getUrl(),
                            row.getName(), row.getAuthor(), row.getChapterListUrl(), row.getCoverUrl(), row.getDescription(),
                            null, row.getUpdateStatus(), null, row.getLatestUpdateTime(), row.getTotalWordCount()));
                }
            }
        }
        // Set only after every book has been read, and again on every read.
        loaded = true;
        return books;
    }

    @Override
    public Observable<SiteBook> continueFlow() {
        // fromCallable makes each subscription run a full read, and flatMapIterable then emits the
        // books one at a time in shelf order.
        return Observable.fromCallable(new Callable<List<SiteBook>>() {
            @Override
            public final List<SiteBook> call() {
                return readSources();
            }
        }).flatMapIterable(new Function<List<SiteBook>, Iterable<SiteBook>>() {
            @Override
            public final Iterable<SiteBook> apply(List<SiteBook> books) {
                return books;
            }
        });
    }

    @Override
    public Observable<SiteBook> initFlow(BookGenre genre) {
        return continueFlow().filter(new Predicate<SiteBook>() {
            @Override
            public final boolean test(SiteBook book) {
                // A null category is replaced before fromCode, which therefore never receives
                // null.
                return BookGenre.Companion.fromCode(book.getCategory() == null ? "" : book.getCategory()) == genre;
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean isCached(SiteBook book) {
        // Scans all books and their source rows and returns at the first row whose source id and
        // url both match, so the cost grows with the total number of stored sources.
        for (BookEntity entity : bookInfoDao.getAll()) {
            for (BookSource row : bookSourceDao.getByBookId(entity.getBookId())) {
                if (row.getSourceId().equals(book.getSourceId()) && row.getUrl().equals(book.getUrl())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<Book> getBooks() {
        List<Book> books = new ArrayList<>();
        for (BookEntity entity : lastOpenedFirst()) {
            List<BookSource> rows = new ArrayList<>(bookSourceDao.getByBookId(entity.getBookId()));
            // The source last read from goes first: a book is read from its first source.
            rows.sort(new Comparator<BookSource>() {
                @Override
                public final int compare(BookSource a, BookSource b) {
                    // Rows matching sourceChoice sort ahead: with rows s1, s2 and choice s2,
                    // compare(s1, s2) is Boolean.compare(true, false), which is 1, so s1 goes
                    // after s2; List.sort is stable, so the other rows keep the DAO's order.
                    return Boolean.compare(b.getSourceId().equals(entity.getSourceChoice()),
                            a.getSourceId().equals(entity.getSourceChoice()));
                }
            });
            // The name comes from the first row after sorting; a book with no rows gets an empty
            // name and no sources.
            Book book = new Book(entity.getBookId(), rows.isEmpty() ? "" : rows.get(0).getName());
            for (BookSource row : rows) {
                book.addSource(SourceInfoMappingKt.toSourceInfo(row));
            }
            books.add(book);
        }
        return books;
    }
}
