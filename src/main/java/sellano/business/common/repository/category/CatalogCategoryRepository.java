/*
 * Serves category data from two collaborators. divisions() turns the source list into a stream
 * that emits one division list per source, in list order, and fetchSortOrders() passes straight
 * through to the book query. Nothing is cached or merged, so subscribers see each source's list
 * separately.
 */
package sellano.business.common.repository.category;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import xs.hutu.base.catalog.BookCategoryQuery;
import xs.hutu.base.catalog.CategoryDivisionSource;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.SortOrder;

/** Divisions from each category source in turn, and sort orders from the category books query. */
public final class CatalogCategoryRepository implements CategoryRepository {
    private final List<CategoryDivisionSource> sources;
    private final BookCategoryQuery query;

    public CatalogCategoryRepository(List<CategoryDivisionSource> sources, BookCategoryQuery query) {
        this.sources = sources;
        this.query = query;
    }

    @Override
    public Observable<List<CategoryDivision>> divisions() {
        // An empty source list completes at once without emitting; if one source throws, the
        // stream ends with that error and later sources are never asked.
        return Observable.fromIterable(sources).map(new Function<CategoryDivisionSource, List<CategoryDivision>>() {
            @Override
            public final List<CategoryDivision> apply(CategoryDivisionSource source) {
                return source.listCategories();
            }
        });
    }

    @Override
    public List<SortOrder> fetchSortOrders(CategoryDivision div, CategoryMajor maj) {
        return query.listBooks(div, maj);
    }
}
