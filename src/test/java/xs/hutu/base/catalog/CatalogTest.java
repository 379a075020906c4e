/*
 * Checks how catalog enums are looked up from codes and ids, the labels of the sort orders, and
 * that a nested category tree written to a Parcel reads back equal.
 */
package xs.hutu.base.catalog;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.CategoryMinor;
import xs.hutu.base.catalog.category.SortOrder;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Test
    public void codesAndHostsMapToTheirConstantsWithTheirFallbacks() {
        // fromCode matches the code text, not the constant name: TONG_REN as text is unknown and
        // falls back to CHINESE_FANTASY.
        assertEquals(BookGenre.TONG_REN, BookGenre.Companion.fromCode("CODE_TONGREN"));
        assertEquals(BookGenre.CHINESE_FANTASY, BookGenre.Companion.fromCode("TONG_REN"));
        assertEquals(BookSource.ZHUISHU_MONKEY, BookSource.Companion.fromId("api.zhuishushenqi.com"));
        // An id that does not match, here an upper-case host, falls back to UNKNOWN.
        assertEquals(BookSource.UNKNOWN, BookSource.Companion.fromId("WWW.PIAOTIAN.COM"));
        assertEquals(Arrays.asList("热门", "口碑", "新书", "完本"), Arrays.asList(SortOrder.HOT.getLabel(), SortOrder.REPUTATION.getLabel(),
                SortOrder.NEW.getLabel(), SortOrder.COMPLETED.getLabel()));
    }

    @Test
    public void categoriesSurviveAParcel() {
        // One major has an empty minor list, so the round trip covers an empty collection as well.
        CategoryDivision division = new CategoryDivision("male", "男生", new ArrayList<>(Arrays.asList(
                new CategoryMajor("m_wu_xia", "武侠", new ArrayList<>(Arrays.asList(new CategoryMinor("a", "A"), new CategoryMinor("b", "B")))),
                new CategoryMajor("m_ke_huan", "科幻", new ArrayList<>()))));
        Parcel parcel = Parcel.obtain();
        division.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would begin at the end
        // of the written data.
        parcel.setDataPosition(0);
        assertEquals(division, CategoryDivision.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
