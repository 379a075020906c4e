/*
 * Answers every category query with an empty list of sort orders, whatever division and major are
 * given.
 */
package sellano.business.common.category2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import xs.hutu.base.catalog.BookCategoryQuery;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.SortOrder;

public final class EmptyCategoryBooksProvider implements BookCategoryQuery {
    @Override
    public List<SortOrder> listBooks(CategoryDivision division, CategoryMajor major) {
        Intrinsics.checkParameterIsNotNull(division, "division");
        Intrinsics.checkParameterIsNotNull(major, "major");
        return CollectionsKt.emptyList();
    }
}
