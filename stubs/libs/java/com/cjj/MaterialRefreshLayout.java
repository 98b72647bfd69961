// Stand-in for MaterialRefreshLayout (com.cjj.materialrefeshlayout:library), which no registry serves: only the members this app calls.
package com.cjj;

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

/**
 * A FrameLayout that holds its list. Pulling the content down when it is scrolled to the top
 * starts a refresh ({@link MaterialRefreshListener#onRefresh}); pulling it up when it is scrolled to
 * the end starts a load-more ({@link MaterialRefreshListener#onRefreshLoadMore}) if
 * {@link #setLoadMore(boolean)} is on. A spinner ring is drawn at the top (refresh) or bottom
 * (load-more) until the matching finish call.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final int touchSlop;
    private final float triggerDistance;
    private final float ringSize;

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private float downX;
    private float downY;
    private int pullDirection = NONE;
    private float pullDistance;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        ringSize = 28 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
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

    // ---- gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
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
        if (!isEnabled() || refreshing || loadingMore) {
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
                    startRefresh();
                } else if (reached && direction == PULL_UP) {
                    startLoadMore();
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
        if (dy < 0 && loadMore && !canScroll(this, 1, downX, downY)) {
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

    /** Whether the view under (x, y), or one of its ancestors below {@code v}, can still scroll that way. */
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
        float margin = ringSize / 2;
        if (refreshing || pullDirection == PULL_DOWN) {
            drawRing(canvas, margin, progress());
        }
        if (loadingMore || pullDirection == PULL_UP) {
            drawRing(canvas, getHeight() - margin - ringSize, progress());
        }
    }

    private float progress() {
        return (refreshing || loadingMore) ? 1f : Math.min(1f, pullDistance / triggerDistance);
    }

    private void drawRing(Canvas canvas, float top, float fraction) {
        float left = (getWidth() - ringSize) / 2;
        ringRect.set(left, top, left + ringSize, top + ringSize);
        canvas.drawArc(ringRect, -90, 300 * fraction, false, ringPaint);
    }
}
