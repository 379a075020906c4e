package sellano.business.common.source.add;

import b.a.i_2;

import xs.hutu.base.dtos.Book;
import xs.hutu.base.dtos.SourceInfo;

public interface SourceAdder {
    /**
     * Looks up a source for the given book and returns its info.
     */
    i_2<SourceInfo> add(Book book);
}
