/*
 * Contract for reading category divisions as a stream of lists, and for fetching the sort orders
 * of one division and major category synchronously.
 */
package sellano.business.common.repository.category;

import io.reactivex.Observable;
import java.util.List;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.SortOrder;

/** Category divisions and the sort orders of a category. */
public interface CategoryRepository {
    Observable<List<CategoryDivision>> divisions();

    List<SortOrder> fetchSortOrders(CategoryDivision div, CategoryMajor maj);
}
