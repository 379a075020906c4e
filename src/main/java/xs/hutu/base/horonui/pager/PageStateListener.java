package xs.hutu.base.horonui.pager;

/** Told when the reader turns to the previous or the next page. */
public interface PageStateListener {
    void onPreviousPage(int position);

    void onNextPage(int position);
}
