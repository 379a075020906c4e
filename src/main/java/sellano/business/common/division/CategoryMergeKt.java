/*
 * Merges a newly loaded category tree into an existing one in place, three levels deep: divisions,
 * then majors, then minors, matched by sameIdAs at each level. Matched nodes are merged
 * recursively, unmatched source nodes are added by reference to the target's list, and nothing is
 * removed or reordered.
 */
package sellano.business.common.division;

import java.util.List;

import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.CategoryMinor;

public final class CategoryMergeKt {
    // Merges each source division into the target division with the same id, or appends it.
    public static final void mergeDivisions(List<CategoryDivision> target, List<CategoryDivision> source) {
          for (CategoryDivision t : source) {
            Iterable candidates = (Iterable) target;
            CategoryDivision div = null;
            for (Object element : (Iterable) candidates) {
              // Only the first target entry with a matching id is used; later duplicates already
              // in the target are left untouched.
              if (((CategoryDivision) element).sameIdAs(t)) {
                div = (CategoryDivision)element;
                break;
              }
            }

            CategoryDivision thisDiv = div;
            if (thisDiv != null) {
                mergeDivision(thisDiv, t);
            } else {
                // Because the target grows inside the loop, a later source division with the same
                // id merges into this appended one: source [A1, A2] with equal ids into an empty
                // target yields [A1] with A2's majors merged in.
                target.add(t);
            }
         }
   }

    public static final void mergeDivision(CategoryDivision target, CategoryDivision source) {
        // Divisions with different ids are left unchanged; target.getMajors() must be a mutable
        // list, or add throws.
        if (target.sameIdAs(source)) {
          for (CategoryMajor m : source.getMajors()) {
            Iterable candidates = (Iterable) target.getMajors();

            CategoryMajor maj = null;
            for (Object element : (Iterable) candidates) {
              if (((CategoryMajor) element ).sameIdAs(m)) {
                maj = (CategoryMajor)element;
                break;
              }
            }
            CategoryMajor thisMaj = maj;

            if (thisMaj == null) {
              target.getMajors().add(m);
            } else {
              mergeMajor(thisMaj, m);
            }
          }
        }
    }

    public static final void mergeMajor(CategoryMajor target, CategoryMajor source) {
        if (target.sameIdAs(source)) {
            mergeMinors(target.getMinors(), source.getMinors());
        }

    }

    // Appends every source minor whose id is not yet in the target.
    public static final void mergeMinors(List<CategoryMinor> target, List<CategoryMinor> source) {
          for (CategoryMinor minor : source) {
            Iterable candidates = (Iterable) target;
            boolean allEmpty = true;
            label:
              {
                for (Object element : (Iterable) candidates) {
                  if (((CategoryMinor)element).sameIdAs(minor)) {
                    allEmpty = false;
                    break label;
                  }
                }
              }
              if (allEmpty) {
                target.add(minor);
              }
          }
    }
}
