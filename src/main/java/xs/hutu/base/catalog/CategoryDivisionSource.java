/*
 * Declares a source that supplies the list of top-level category divisions.
 */
package xs.hutu.base.catalog;

import xs.hutu.base.catalog.category.CategoryDivision;

import java.util.List;

public interface CategoryDivisionSource {
    List<CategoryDivision> listCategories();
}
