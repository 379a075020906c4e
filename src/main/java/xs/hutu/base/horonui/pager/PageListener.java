package xs.hutu.base.horonui.pager;

import java.util.List;

/** Shows a list of pages at a position. */
public interface PageListener<UIView> {
    void setViews(List<? extends UIView> list, int position);
}
