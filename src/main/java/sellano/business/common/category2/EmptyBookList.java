package sellano.business.common.category2;

import c.a.k;
import c.e.b.j;

import java.util.List;

import xs.hutu.base.model.book.Book2;

/**
 * Stateless shared instance; CategoryBooksLoader passes it to its base class constructor.
 */
final class EmptyBookList extends j implements c.e.a.a_2 {
    public static final EmptyBookList INSTANCE = new EmptyBookList();

    @Override
    public Object a() {
        return emptyBookList();
    }

    public final List<Book2> emptyBookList() {
        return k.a();
    }

    EmptyBookList() {
        super(0);
    }
}
