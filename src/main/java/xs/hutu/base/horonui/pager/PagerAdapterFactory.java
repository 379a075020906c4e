package xs.hutu.base.horonui.pager;

import android.support.v4.view.PagerAdapter;
import java.util.List;

/** The pager's adapter and the pages it shows. */
public interface PagerAdapterFactory<UIView> {
    PagerAdapter getAdapter();

    void setItems(List<? extends UIView> items);
}
