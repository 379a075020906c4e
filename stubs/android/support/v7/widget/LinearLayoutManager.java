/*
 * Stand-in for the support library's LinearLayoutManager (served only as an AAR). It is made before
 * its activity has a context, so it keeps the context without touching it.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.lastVisiblePosition();
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToRow(position);
        }
    }
}
