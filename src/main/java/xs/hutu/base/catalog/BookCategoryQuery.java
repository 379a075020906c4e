/*
 * Declares a lookup that returns the sort orders available for one category division and major
 * category.
 */
package xs.hutu.base.catalog;

import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.SortOrder;

import java.util.List;

public interface BookCategoryQuery {
    List<SortOrder> listBooks(CategoryDivision div, CategoryMajor major);
}
