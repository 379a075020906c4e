/*
 * Turns bookshelf repository streams of single SiteBook events into full book-list snapshots drawn
 * from the shared cache. Both public streams go through mapToBooks, which moves to the injected
 * scheduler, drops books the cache does not hold and then reads the cache's whole list.
 */
package sellano.business.common.bookshelf;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import sellano.business.common.domain.cache.BookCache;
import sellano.business.common.repository.bookshelf.BookshelfRepository;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.model.book.SiteBook;
import xs.hutu.base.catalog.BookGenre;

public final class BookshelfUsecaseImpl implements BookshelfUsecase {
    private final BookshelfRepository bookshelfRepo;
    private final BookCache cache;
    private final Scheduler scheduler;

    /**
     * A SiteBook passes only if the cache reports it as cached. It is then replaced by the cache's
     * full book list, so every emission is a complete snapshot.
     */
    private Observable<List<Book>> mapToBooks(Observable<SiteBook> flow) {
        // observeOn comes first so the cache lookups in filter and map run on the injected
        // scheduler, not on the repository's emitting thread.
        return flow.observeOn(this.scheduler).filter(new Predicate<SiteBook>() {
            @Override
            public final boolean test(SiteBook it) {
                return BookshelfUsecaseImpl.this.cache.isCached(it);
            }
        }).map(new Function<SiteBook, List<Book>>() {
            @Override
            public final List<Book> apply(SiteBook it) {
                return BookshelfUsecaseImpl.this.cache.getBooks();
            }
        });
    }

    @Override
    public Observable<List<Book>> observeContinueReading() {
        // Wraps whatever continueFlow() returns; the category variant below differs only in its
        // source flow.
        Observable<List<Book>> books = mapToBooks(bookshelfRepo.continueFlow());
        return books;
    }

    @Override
    public Observable<List<Book>> observeBooksByCategory(BookGenre categorySortItem) {
        Observable<List<Book>> books = mapToBooks(bookshelfRepo.initFlow(categorySortItem));
        return books;
    }

    @Override
    public boolean isLoaded() {
        // Answers straight from the repository, regardless of what the cache holds.
        return bookshelfRepo.isLoaded();
    }

    public BookshelfUsecaseImpl(BookshelfRepository repo, BookCache cache, Scheduler mergeScheduler) {
        bookshelfRepo = repo;
        this.cache = cache;
        scheduler = mergeScheduler;
    }
}
