// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final int touchSlop;
    private final float triggerDistance;
    private final float ringSize;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    /** True once setEnableLoadMore was called; then setting a load-more listener no longer switches load-more on. */
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private float downX;
    private float downY;
    private int pullDirection = NONE;
    private float pullDistance;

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
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        ringSize = 28 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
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

    // ---- gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                pullDirection = detectPull(ev);
                return pullDirection != NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = NONE;
                return getChildCount() > 0;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == NONE) {
                    pullDirection = detectPull(ev);
                }
                if (pullDirection != NONE) {
                    float dy = ev.getY() - downY;
                    pullDistance = pullDirection == PULL_DOWN ? Math.max(0, dy) : Math.max(0, -dy);
                    float shift = Math.min(pullDistance / 2, triggerDistance) * pullDirection;
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setTranslationY(shift);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection;
                boolean reached = pullDistance >= triggerDistance;
                resetPull();
                if (reached && direction == PULL_DOWN) {
                    autoRefresh();
                } else if (reached && direction == PULL_UP) {
                    autoLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetPull();
                return true;
            default:
                return true;
        }
    }

    private int detectPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return NONE;
        }
        if (dy > 0 && !canScroll(this, -1, downX, downY)) {
            return PULL_DOWN;
        }
        if (dy < 0 && enableLoadMore && !noMoreData && !canScroll(this, 1, downX, downY)) {
            return PULL_UP;
        }
        return NONE;
    }

    private void resetPull() {
        pullDirection = NONE;
        pullDistance = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(0);
        }
        invalidate();
    }

    /** Whether the view under (x, y) inside {@code v} can still scroll in that direction. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    if (child.canScrollVertically(direction) || canScroll(child, direction, cx, cy)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- indicator ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing || pullDirection == PULL_DOWN) {
            drawRing(canvas, ringSize / 2);
        }
        if (loading || pullDirection == PULL_UP) {
            drawRing(canvas, getHeight() - ringSize * 1.5f);
        }
    }

    private void drawRing(Canvas canvas, float top) {
        float fraction = (refreshing || loading) ? 1f : Math.min(1f, pullDistance / triggerDistance);
        float left = (getWidth() - ringSize) / 2;
        ringRect.set(left, top, left + ringSize, top + ringSize);
        canvas.drawArc(ringRect, -90, 300 * fraction, false, ringPaint);
    }
}
