/*
 * Stand-in for the support library's RecyclerView (served only as an AAR): a vertical scrolling
 * list that shows one row per adapter item and tells its listeners when a scroll comes to rest.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int SCROLL_STATE_IDLE = 0;

    private final LinearLayout rows;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<Integer> holderTypes = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private int pendingScrollPosition = -1;
    private boolean adjusting;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showRows();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Binds every item again, keeping the rows whose view type stays, so they keep their place. */
    @SuppressWarnings("unchecked")
    void showRows() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            rows.removeViewAt(holders.size() - 1);
            holders.remove(holders.size() - 1);
            holderTypes.remove(holderTypes.size() - 1);
        }
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            if (position == holders.size() || holderTypes.get(position) != type) {
                ViewHolder holder = adapter.onCreateViewHolder(rows, type);
                if (position == holders.size()) {
                    holders.add(holder);
                    holderTypes.add(type);
                } else {
                    rows.removeViewAt(position);
                    holders.set(position, holder);
                    holderTypes.set(position, type);
                }
                rows.addView(holder.itemView, position);
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /** The last row laid out that shows on screen, or -1. */
    int lastVisiblePosition() {
        int bottom = getScrollY() + getHeight();
        int last = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.isLaidOut() && row.getTop() < bottom) {
                last = i;
            }
        }
        return last;
    }

    /** Scrolls the row to the top now, or once it has been laid out. */
    void scrollToRow(int position) {
        if (position >= 0 && position < rows.getChildCount()) {
            View row = rows.getChildAt(position);
            if (row.isLaidOut() && !isLayoutRequested()) {
                adjust(row.getTop());
            } else {
                pendingScrollPosition = position;
            }
        }
    }

    /** Moves the list for its own layout, which is not a scroll to report. */
    private void adjust(int y) {
        adjusting = true;
        try {
            scrollTo(0, y);
        } finally {
            adjusting = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        adjusting = true;
        try {
            super.onLayout(changed, l, t, r, b);
        } finally {
            adjusting = false;
        }
        int position = pendingScrollPosition;
        pendingScrollPosition = -1;
        if (position >= 0 && position < rows.getChildCount()) {
            adjust(rows.getChildAt(position).getTop());
        }
    }

    /** A scroll asked for from outside moves straight to its target, so it ends at rest. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!adjusting) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
