/*
 * Stand-in for the support library's ViewPager (served only as an AAR): shows the adapter's page at
 * the current position and tells its listeners which page was selected.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object currentPage;
    private int currentItem = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getCount()) {
            return;
        }
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        boolean changed = item != currentItem;
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : changed ? new ArrayList<>(listeners) : new ArrayList<OnPageChangeListener>()) {
            listener.onPageSelected(item);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
