/*
 * Deferred page-turn callback. When invoked, it compares its target position with the last
 * position held by the PageChangeListener and reports a backward or forward move to the binder's
 * PageStateListener.
 */
package xs.hutu.base.horonui.pager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 页面跳转回调
 */
final class PageChangeAction extends Lambda implements Function0 {
    final int position;
    final PageChangeListener listener;

    PageChangeAction(PageChangeListener listener, int position) {
        super(0);
        this.listener = listener;
        this.position = position;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // With last position 3, position 2 calls onPreviousPage(2), position 4 calls
        // onNextPage(4), and position 3 reports nothing.
        if (this.position < PageChangeListener.getLastPosition(this.listener)) {
            ViewPagerBinder.getStateListener(this.listener.binder).onPreviousPage(this.position);
        } else if (this.position > PageChangeListener.getLastPosition(this.listener)) {
            ViewPagerBinder.getStateListener(this.listener.binder).onNextPage(this.position);
        }
    }
}
