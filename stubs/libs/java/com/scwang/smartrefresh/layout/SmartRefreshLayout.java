// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import stubs.pull.PullFrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A FrameLayout that holds its list. Pulling the content down when it is scrolled to the top
 * starts a refresh; pulling it up when it is scrolled to the end starts a load-more, if load-more
 * is enabled and no "no more data" state is set. Only one of the two runs at a time; each lasts
 * until its finish call. A spinner ring is drawn at the top (refresh) or bottom (load-more) while
 * it runs.
 */
public class SmartRefreshLayout extends PullFrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    /** True once setEnableLoadMore was called; then setting a load-more listener no longer switches load-more on. */
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            // A finished refresh reloaded the first page, so more pages may exist again.
            noMoreData = false;
            invalidate();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, Color.rgb(0x33, 0x99, 0xFF));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Sets the load-more listener; this also switches load-more on unless setEnableLoadMore was called. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    /** With true, pulling up no longer starts a load-more until this is set back to false or a refresh finishes. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts a refresh as a completed pull-down does: the layout is refreshing from now on and the
     * refresh listener runs on the next main-loop turn. Returns false (and does nothing) while a
     * refresh or load-more is already running.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.removeCallbacks(endRefresh);
        invalidate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /**
     * Starts a load-more as a completed pull-up at the end of the list does; the load-more listener
     * runs on the next main-loop turn. Returns false (and does nothing) when load-more is off, no
     * more data is set, or a refresh or load-more is already running.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        invalidate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loading && loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** Ends the refresh after the given delay in milliseconds (at once for 0). */
    public void finishRefresh(int delayed) {
        handler.removeCallbacks(endRefresh);
        if (delayed <= 0) {
            endRefresh.run();
        } else {
            handler.postDelayed(endRefresh, delayed);
        }
    }

    public void finishLoadMore() {
        loading = false;
        invalidate();
    }

    /** Ends the load-more and sets the no-more-data state. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        invalidate();
    }

    @Override
    protected boolean refreshRunning() {
        return refreshing;
    }

    @Override
    protected boolean loadMoreRunning() {
        return loading;
    }

    @Override
    protected boolean canPullUp() {
        return enableLoadMore && !noMoreData;
    }

    @Override
    protected void onPulledDown() {
        autoRefresh();
    }

    @Override
    protected void onPulledUp() {
        autoLoadMore();
    }
}
