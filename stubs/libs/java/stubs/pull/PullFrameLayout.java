// Part of the refresh-layout stand-ins (com.cjj.MaterialRefreshLayout, com.scwang...SmartRefreshLayout): the pull
// gesture and spinner ring both share.
package stubs.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that holds its list. Pulling the content down when it is scrolled to the top calls
 * {@link #onPulledDown()}; pulling it up when it is scrolled to the end calls {@link #onPulledUp()}
 * if {@link #canPullUp()}. A spinner ring is drawn at the top (refresh) or bottom (load-more) while
 * pulling and while {@link #refreshRunning()} or {@link #loadMoreRunning()}.
 */
public abstract class PullFrameLayout extends FrameLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final int touchSlop;
    private final float triggerDistance;
    private final float ringSize;

    private float downX;
    private float downY;
    private int pullDirection = NONE;
    private float pullDistance;

    protected PullFrameLayout(Context context, AttributeSet attrs, int ringColor) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        ringSize = 28 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(ringColor);
    }

    protected abstract boolean refreshRunning();

    protected abstract boolean loadMoreRunning();

    protected abstract boolean canPullUp();

    protected abstract void onPulledDown();

    protected abstract void onPulledUp();

    private boolean busy() {
        return refreshRunning() || loadMoreRunning();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || busy()) {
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
        if (!isEnabled() || busy()) {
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
                    onPulledDown();
                } else if (reached && direction == PULL_UP) {
                    onPulledUp();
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
        if (dy < 0 && canPullUp() && !canScroll(this, 1, downX, downY)) {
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

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshRunning() || pullDirection == PULL_DOWN) {
            drawRing(canvas, ringSize / 2);
        }
        if (loadMoreRunning() || pullDirection == PULL_UP) {
            drawRing(canvas, getHeight() - ringSize * 1.5f);
        }
    }

    private void drawRing(Canvas canvas, float top) {
        float fraction = busy() ? 1f : Math.min(1f, pullDistance / triggerDistance);
        float left = (getWidth() - ringSize) / 2;
        ringRect.set(left, top, left + ringSize, top + ringSize);
        canvas.drawArc(ringRect, -90, 300 * fraction, false, ringPaint);
    }
}
