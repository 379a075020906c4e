/*
 * Binds a ViewPager to an adapter from a PagerAdapterFactory and to a PageChangeListener built
 * around this binder. setViews replaces the page items and jumps to a position inside
 * positionLock.runLocked, so any work routed through runIfUnlocked on the same lock is skipped
 * during that update. The static getters expose the private fields to other classes in the
 * package.
 */
package xs.hutu.base.horonui.pager;

import android.support.v4.view.ViewPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

/**
 * 使得与`ViewPager`的绑定更简便，称之为`ViewPagerBinder`。
 *
 * @param <UIView> ViewPager子页面使用的UIView
 *
 * property readAdapter 适配器；property viewPager ViewPager；property stateListener ViewPager的事件监听
 */
public final class ViewPagerBinder<UIView> implements PageListener<UIView> {

    private final PagerAdapterFactory<UIView> readAdapter;
    private final PositionLock positionLock;
    private final ViewPager viewPager;
    private final PageStateListener stateListener;

    public ViewPagerBinder(PositionLock positionLock, PagerAdapterFactory<UIView> readCommonAdapter, ViewPager viewPager, PageStateListener stateListener) {
        Intrinsics.checkParameterIsNotNull(positionLock, "positionLock");
        Intrinsics.checkParameterIsNotNull(readCommonAdapter, "readCommonAdapter");
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        Intrinsics.checkParameterIsNotNull(stateListener, "stateListener");
        this.positionLock = positionLock;
        this.readAdapter = readCommonAdapter;
        this.viewPager = viewPager;
        this.stateListener = stateListener;
        // The adapter object is taken from the factory once, here. Later item changes go through
        // setItems on the same factory.
        this.viewPager.setAdapter(this.readAdapter.getAdapter());
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void setViews(final List<? extends UIView> list, final int position) {
        Intrinsics.checkParameterIsNotNull(list, "uiViewList");
        // 在锁定状态下更新页面并跳转，避免触发翻页事件
        final class UpdateItemsAction extends Lambda implements Function0 {
            UpdateItemsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Items are replaced before the jump so the adapter already holds the target position.
             * Passing smoothScroll false moves there without animation.
             */
            public final void run() {
                ViewPagerBinder.getReadAdapter(ViewPagerBinder.this).setItems(list);
                ViewPagerBinder.getViewPager(ViewPagerBinder.this).setCurrentItem(position, false);
            }
        }

        // The lock is held only while run executes; the flag clears when runLocked returns.
        this.positionLock.runLocked(new UpdateItemsAction());
    }

    /**
     * Static accessors let PageChangeAction and the local action class reach this binder's private
     * fields.
     */
    public static final PagerAdapterFactory getReadAdapter(ViewPagerBinder binder) {
        return binder.readAdapter;
    }

    public static final ViewPager getViewPager(ViewPagerBinder binder) {
        return binder.viewPager;
    }

    public static final PageStateListener getStateListener(ViewPagerBinder binder) {
        return binder.stateListener;
    }

    public static final PositionLock getPositionLock(ViewPagerBinder binder) {
        return binder.positionLock;
    }
}
