/*
 * Looks a book up in the source repository by its name, using a BookQuery. For each SourceInfo the
 * repository emits, it attaches that source to the book and publishes a SourceUpdatedEvent. The
 * book is changed only as a side effect of those emissions.
 */
package sellano.business.common.source.add;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import sellano.business.common.event.SourceUpdatedEvent;
import sellano.business.common.repository.source.SourceRepository;
import xs.hutu.base.app.events.AppEventsPipe;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.net.search.BookQuery;

public final class SourceAdderImpl implements SourceAdder {
    private final SourceRepository repository;
    private final AppEventsPipe appEvents;

    public SourceAdderImpl(SourceRepository repo, AppEventsPipe appEventsPipe) {
        this.repository = repo;
        this.appEvents = appEventsPipe;
    }

    @Override
    public Observable<SourceInfo> add(final Book book) {
        // look the book up by name, then attach the found source and announce it
        Observable<SourceInfo> s = repository
                .updateSource(book, new BookQuery(book.getName(), null, 2, null))
                .doOnNext(new Consumer<SourceInfo>() {
                    @Override
                    public final void accept(SourceInfo it) {
                        // The source is attached before the event goes out, so listeners already
                        // see it on the book.
                        book.addSource(it);
                        AppEventsPipe appEvents = SourceAdderImpl.this.appEvents;
                        appEvents.publish(new SourceUpdatedEvent(book));
                    }
                });
        return s;
    }
}
