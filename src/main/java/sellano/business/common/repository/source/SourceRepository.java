package sellano.business.common.repository.source;

import io.reactivex.Observable;
import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;
import xs.hutu.base.net.search.BookQuery;

/** Finds sources for a book. */
public interface SourceRepository {
    /** Emits each valid source found for the query. */
    Observable<SourceInfo> updateSource(Book book, BookQuery query);
}
