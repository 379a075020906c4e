/*
 * Contract for finding a source for a book and emitting it as SourceInfo.
 */
package sellano.business.common.source.add;

import io.reactivex.Observable;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

public interface SourceAdder {
    Observable<SourceInfo> add(Book book);
}
