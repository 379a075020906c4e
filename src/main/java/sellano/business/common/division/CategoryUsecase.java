/*
 * Serves the category hierarchy to callers: divisions as a stream filled by loadDivisions, the
 * minors of a major, and the sort orders available for a division and major pair.
 */
package sellano.business.common.division;

import io.reactivex.Observable;

import java.util.List;

import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.CategoryMinor;
import xs.hutu.base.catalog.category.SortOrder;

public interface CategoryUsecase {
  Observable<List<CategoryMinor>> observeMinors(CategoryDivision div, CategoryMajor maj);

  void loadDivisions();
  Observable<List<CategoryDivision>> observeDivisions();

  List<SortOrder> fetchSortOrders(CategoryDivision div, CategoryMajor maj);
}
