package sellano.business.common.category2;

import c.a.k;
import c.e.b.i;

import java.util.List;

import xs.hutu.base.catalog.BookCategoryQuery;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.SortOrder;

/**
 * Arguments are checked but never used; every division and major gives the same result.
 */
public final class EmptyCategoryBooksProvider implements BookCategoryQuery {
    @Override
    public List<SortOrder> listBooks(CategoryDivision division, CategoryMajor major) {
        i.b((Object) division, "division");
        i.b((Object) major, "major");
        return k.a();
    }
}
