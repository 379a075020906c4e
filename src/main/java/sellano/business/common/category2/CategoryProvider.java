/*
 * Offers a fixed category tree with two divisions, ids "male" and "female", listing ten and eight
 * BookCategory entries respectively.
 */
package sellano.business.common.category2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import sellano.business.common.category.BookCategory;
import xs.hutu.base.catalog.CategoryDivisionSource;
import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;

public final class CategoryProvider implements CategoryDivisionSource {
    /**
     * Copies the category's key and label into a CategoryMajor and gives each major its own new
     * empty ArrayList, so no two majors share a list.
     */
    private final CategoryMajor toMajorCategory(BookCategory bookCategory) {
        return new CategoryMajor(bookCategory.getKey(), bookCategory.getLabel(), new ArrayList());
    }

    @Override
    public List<CategoryDivision> listCategories() {
        return CollectionsKt.listOf(new CategoryDivision[]{new CategoryDivision("male", "男生", CollectionsKt.mutableListOf(new CategoryMajor[]{toMajorCategory(BookCategory.M_XUAN_HUAN), toMajorCategory(BookCategory.M_QI_HUAN), toMajorCategory(BookCategory.M_XIAN_XIA), toMajorCategory(BookCategory.M_WU_XIA), toMajorCategory(BookCategory.M_DU_SHI), toMajorCategory(BookCategory.M_LI_SHI), toMajorCategory(BookCategory.M_JUN_SHI), toMajorCategory(BookCategory.M_YOU_XI), toMajorCategory(BookCategory.M_JING_JI), toMajorCategory(BookCategory.M_KE_HUAN)})), new CategoryDivision("female", "女生", CollectionsKt.mutableListOf(new CategoryMajor[]{toMajorCategory(BookCategory.F_GU_DAI_YAN_QING), toMajorCategory(BookCategory.F_XIAN_DAI_YAN_QING), toMajorCategory(BookCategory.F_HUAN_XIANG_YAN_QING), toMajorCategory(BookCategory.F_QING_CHUN_XIAO_SHUO), toMajorCategory(BookCategory.F_TONG_REN), toMajorCategory(BookCategory.F_XUAN_YI_LING_YI), toMajorCategory(BookCategory.F_JING_SONG_KONG_BU), toMajorCategory(BookCategory.F_CI_YUAN)}))});
    }
}
