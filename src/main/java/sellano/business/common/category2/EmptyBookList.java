/*
 * Stateless singleton function that always returns Kotlin's shared empty list; CategoryBooksLoader
 * hands INSTANCE to its base class constructor.
 */
package sellano.business.common.category2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import xs.hutu.base.model.book.SiteBook;

final class EmptyBookList extends Lambda implements Function0 {
    public static final EmptyBookList INSTANCE = new EmptyBookList();

    @Override
    public Object invoke() {
        return emptyBookList();
    }

    public final List<SiteBook> emptyBookList() {
        return CollectionsKt.emptyList();
    }

    EmptyBookList() {
        super(0);
    }
}
