package sellano.business.common.source.add;

import b.a.d.e_2;
import b.a.i_2;

import sellano.business.common.event.SourceUpdatedEvent;
import sellano.business.common.repository.source.SourceRepository;
import xs.hutu.base.app.events.AppEventsPipe;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.net.search.BookQuery;

/**
 * Attaches a looked-up source to a book and announces the change on the app events pipe.
 */
public final class SourceAdderImpl implements SourceAdder {
    private final SourceRepository repository;
    private final AppEventsPipe appEvents;

    public SourceAdderImpl(SourceRepository repo, AppEventsPipe appEventsPipe) {
        this.repository = repo;
        this.appEvents = appEventsPipe;
    }

    @Override
    public i_2<SourceInfo> add(final Book book) {
        // look the book up by name, then attach the found source and announce it
        i_2<SourceInfo> s = repository
                .updateSource(book, new BookQuery(book.getName(), null, 2, null))
                .a(new e_2<SourceInfo>() {
                    @Override
                    public final void a(SourceInfo it) {
                        // The source is added to the book before the event is published, so
                        // SourceUpdatedEvent listeners already see it on the book.
                        book.addSource(it);
                        AppEventsPipe appEvents = SourceAdderImpl.this.appEvents;
                        appEvents.publish(new SourceUpdatedEvent(book));
                    }
                });
        return s;
    }
}
