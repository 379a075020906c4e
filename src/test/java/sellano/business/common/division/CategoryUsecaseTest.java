/*
 * Checks that the category use case loads its divisions, merges them into one list and publishes
 * that list on the main thread. It also tests the merge functions, which keep existing entries and
 * append only new ids. Because publishing happens on the main looper, the first test keeps idling
 * the looper while it waits.
 */
package sellano.business.common.division;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrevia.sellano.ReaderApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xs.hutu.base.catalog.category.CategoryDivision;
import xs.hutu.base.catalog.category.CategoryMajor;
import xs.hutu.base.catalog.category.CategoryMinor;

@RunWith(RobolectricTestRunner.class)
public class CategoryUsecaseTest {
    @Test
    public void divisionsLoadOnceMergedAndArePublishedOnTheMainThread() throws Exception {
        CategoryUsecase usecase = ((ReaderApplication) RuntimeEnvironment.getApplication()).getCategoryUsecase();
        List<List<CategoryDivision>> seen = new ArrayList<>();
        // The subscriber checks its thread on each emission and copies the list, because merging
        // changes the published lists in place, as the second test shows.
        usecase.observeDivisions().subscribe(divisions -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            seen.add(new ArrayList<>(divisions));
        });
        usecase.loadDivisions();
        // Calling load twice must not duplicate divisions: the final list still holds two.
        usecase.loadDivisions();
        long end = System.currentTimeMillis() + 5000;
        // Waits up to five seconds, sleeping 10 ms between idles of the main looper so that
        // emissions posted there are delivered.
        while (seen.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, seen.size());
        List<CategoryDivision> divisions = seen.get(1);
        assertEquals(2, divisions.size());
        assertEquals("男生", divisions.get(0).getLabel());
        // The first division has ten majors, the fourth labelled 武侠; the second division has
        // eight.
        assertEquals(10, divisions.get(0).getMajors().size());
        assertEquals("武侠", divisions.get(0).getMajors().get(3).getLabel());
        assertEquals(8, divisions.get(1).getMajors().size());
        CategoryMajor major = divisions.get(0).getMajors().get(0);
        // The loaded majors carry no minors and no sort orders here.
        assertTrue(usecase.observeMinors(divisions.get(0), major).blockingFirst().isEmpty());
        assertTrue(usecase.fetchSortOrders(divisions.get(0), major).isEmpty());
    }

    @Test
    public void mergingKeepsWhatIsThereAndAddsOnlyNewIds() {
        CategoryMinor a = new CategoryMinor("a", "A");
        CategoryMajor target = new CategoryMajor("m", "M", new ArrayList<>(Arrays.asList(a)));
        List<CategoryDivision> divisions = new ArrayList<>(Arrays.asList(
                new CategoryDivision("d", "D", new ArrayList<>(Arrays.asList(target)))));
        // Division d and major m already exist, so their labels stay. Only the new children are
        // added: major n, minor b and the new division e.
        CategoryMergeKt.mergeDivisions(divisions, Arrays.asList(
                new CategoryDivision("d", "other label", new ArrayList<>(Arrays.asList(
                        new CategoryMajor("m", "other", new ArrayList<>(Arrays.asList(new CategoryMinor("a", "A2"), new CategoryMinor("b", "B")))),
                        new CategoryMajor("n", "N", new ArrayList<>())))),
                new CategoryDivision("e", "E", new ArrayList<>())));
        assertEquals(2, divisions.size());
        assertEquals("D", divisions.get(0).getLabel());
        assertEquals(2, divisions.get(0).getMajors().size());
        // Minor a keeps its original object and label A instead of A2.
        assertEquals(Arrays.asList(a, new CategoryMinor("b", "B")), target.getMinors());

        // mergeMajor with a different id leaves target's two minors unchanged.
        CategoryMergeKt.mergeMajor(target, new CategoryMajor("x", "X", new ArrayList<>(Arrays.asList(new CategoryMinor("c", "C")))));
        assertEquals(2, target.getMinors().size());
    }
}
