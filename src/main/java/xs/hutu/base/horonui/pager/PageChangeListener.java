package xs.hutu.base.horonui.pager;

import android.support.v4.view.ViewPager;

/** Reports a page the reader turned to, unless the binder itself moved the pager. */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerBinder binder;
    private int lastPosition;

    PageChangeListener(ViewPagerBinder binder) {
        this.binder = binder;
    }

    static int getLastPosition(PageChangeListener listener) {
        return listener.lastPosition;
    }

    @Override
    public void onPageSelected(int position) {
        ViewPagerBinder.getPositionLock(binder).runIfUnlocked(new PageChangeAction(this, position));
        lastPosition = position;
    }
}
