/*
 * Stand-in for the support library's PagerAdapter (served only as an AAR): makes the page shown at a
 * position and takes it away again.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
