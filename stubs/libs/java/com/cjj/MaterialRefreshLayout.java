// Stand-in for MaterialRefreshLayout (com.cjj.materialrefeshlayout:library), which no registry serves: only the members this app calls.
package com.cjj;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import stubs.pull.PullFrameLayout;

/**
 * A FrameLayout that holds its list. Pulling the content down when it is scrolled to the top
 * starts a refresh ({@link MaterialRefreshListener#onRefresh}); pulling it up when it is scrolled to
 * the end starts a load-more ({@link MaterialRefreshListener#onRefreshLoadMore}) if
 * {@link #setLoadMore(boolean)} is on. A spinner ring is drawn at the top (refresh) or bottom
 * (load-more) until the matching finish call.
 */
public class MaterialRefreshLayout extends PullFrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs, Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void setMaterialRefreshListener(MaterialRefreshListener materialRefreshListener) {
        this.listener = materialRefreshListener;
    }

    /** Turns the pull-up-to-load-more gesture on or off (off by default). */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** Stops the refresh spinner; a new refresh can start afterwards. */
    public void finishRefresh() {
        refreshing = false;
        invalidate();
    }

    /** Stops the load-more spinner; a new load-more can start afterwards. */
    public void finishRefreshLoadMore() {
        loadingMore = false;
        invalidate();
    }

    /** Stops whichever spinner is running. */
    public void finishRefreshing() {
        finishRefresh();
        finishRefreshLoadMore();
    }

    /**
     * Starts a refresh as a completed pull-down does: shows the spinner and calls
     * {@link MaterialRefreshListener#onRefresh} on the next main-loop turn. Ignored while a refresh
     * or load-more is running.
     */
    public void autoRefresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /**
     * Starts a load-more as a completed pull-up does: shows the bottom spinner and calls
     * {@link MaterialRefreshListener#onRefreshLoadMore} on the next main-loop turn. Ignored when
     * load-more is off or while a refresh or load-more is running.
     */
    public void autoRefreshLoadMore() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                startLoadMore();
            }
        });
    }

    private void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        invalidate();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!loadMore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        invalidate();
        if (listener != null) {
            listener.onRefreshLoadMore(this);
        }
    }

    @Override
    protected boolean refreshRunning() {
        return refreshing;
    }

    @Override
    protected boolean loadMoreRunning() {
        return loadingMore;
    }

    @Override
    protected boolean canPullUp() {
        return loadMore;
    }

    @Override
    protected void onPulledDown() {
        startRefresh();
    }

    @Override
    protected void onPulledUp() {
        startLoadMore();
    }
}
