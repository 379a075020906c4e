/*
 * Enumerates four sort orders, each carrying a display label; BookCategoryQuery returns a list of
 * these for a division and major.
 */
package xs.hutu.base.catalog.category;

import kotlin.jvm.internal.Intrinsics;

public enum SortOrder {
    HOT("热门"),
    REPUTATION("口碑"),
    NEW("新书"),
    COMPLETED("完本");

    private final String label;

    SortOrder(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
