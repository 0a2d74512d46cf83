// Stand-in for SuperRecycleView's SuperRecyclerView: a RecyclerView with pull-to-refresh and load-more callbacks.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** The refresh has finished: a new pull may start another. */
    public void E1() {
        refreshing = false;
    }

    /** The page load has finished: reaching the end may load the next one. */
    public void F1() {
        loadingMore = false;
    }

    /** A drag down released while the list is at its top refreshes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && refreshEnabled && !refreshing
                && loadingListener != null && !canScrollVertically(-1)
                && e.getY() - downY > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            refreshing = true;
            loadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    /** Scrolling down to the end of the list loads the next page. */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && loadMoreEnabled && !loadingMore && loadingListener != null && !canScrollVertically(1)) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
