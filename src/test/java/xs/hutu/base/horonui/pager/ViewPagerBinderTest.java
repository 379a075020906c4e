/*
 * Drives a ViewPagerBinder with a real ViewPager inside a Robolectric activity and an adapter that
 * shows each string page as a TextView. setViews replaces the pages and jumps to the given page
 * without reporting a turn. A later change of the current item reports next or previous with the
 * new position, and selecting the item already shown reports nothing. After the pages are
 * replaced, positions count within the new pages.
 */
package xs.hutu.base.horonui.pager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerBinderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> turns = new ArrayList<>();
    /**
     * Shared by the adapter and the factory: setItems replaces its contents and the adapter reads
     * it on every call.
     */
    private final List<String> pages = new ArrayList<>();
    private final ViewPager viewPager = new ViewPager(activity, null);

    /** The pages as the reading screen would hand them in: one text view per page. */
    private final PagerAdapterFactory<String> adapterFactory = new PagerAdapterFactory<String>() {
        // Counts and builds views from pages at call time, so it always reflects what setItems
        // last stored.
        private final PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView view = new TextView(container.getContext());
                view.setText(pages.get(position));
                // Adding the view to the container is what makes it a child of the pager that the
                // test can read back.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes exactly the view instantiateItem returned for that position.
                container.removeView((TextView) object);
            }
        };

        @Override
        public PagerAdapter getAdapter() {
            return adapter;
        }

        @Override
        public void setItems(List<? extends String> items) {
            pages.clear();
            pages.addAll(items);
        }
    };

    @Test
    public void settingPagesTurnsNoPageWhileTheReadersTurnsAreReported() {
        ViewPagerBinder<String> binder = new ViewPagerBinder<>(new PositionLockImpl(), adapterFactory, viewPager, new PageStateListener() {
            @Override
            public void onPreviousPage(int position) {
                turns.add("previous " + position);
            }

            @Override
            public void onNextPage(int position) {
                turns.add("next " + position);
            }
        });
        // Starts on page 2 of four; no turn is recorded because the binder made the move itself.
        binder.setViews(Arrays.asList("p0", "p1", "p2", "p3"), 2);
        assertEquals("p2", ((TextView) viewPager.getChildAt(0)).getText().toString());
        assertEquals(1, viewPager.getChildCount());
        assertEquals(new ArrayList<String>(), turns);

        // 2 to 3 reports next 3, 3 back to 2 reports previous 2, and the repeated 2 reports
        // nothing, giving the two entries below.
        viewPager.setCurrentItem(3);
        viewPager.setCurrentItem(2);
        viewPager.setCurrentItem(2);
        assertEquals(Arrays.asList("next 3", "previous 2"), turns);

        // The new set starts at 0 and again records no turn; the move to 1 that follows is
        // reported against the new pages.
        binder.setViews(Arrays.asList("q0", "q1"), 0);
        assertEquals("q0", ((TextView) viewPager.getChildAt(0)).getText().toString());
        viewPager.setCurrentItem(1);
        assertEquals(Arrays.asList("next 3", "previous 2", "next 1"), turns);
    }
}
