/*
 * Draws a loading spinner that animates itself: onDraw paints a faint full ring, moves the arc on
 * by the time since the previous frame and, while the view is shown, asks for the next frame, so
 * no timer is needed. lastFrameTime is state shared between onDraw and the lifecycle callbacks,
 * which set it back to zero on detach or when the view becomes visible, so the first frame after a
 * pause does not jump ahead.
 */
package com.zallelio.zqyk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Spinning loading indicator of the loading dialog: a faint ring with an arc that turns round
 * it, about one turn per second, while the view is shown.
 */
public class ProgressWheel extends View {

    private static final int DEFAULT_SIZE_DP = 48;
    /**
     * 0.36 degrees per millisecond times 1000 ms gives 360 degrees, one full turn each second.
     */
    private static final float DEGREES_PER_MS = 0.36f;
    private static final float ARC_SWEEP = 100f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float angle = 0;
    /**
     * Zero means no previous frame, and onDraw then draws without moving the angle.
     */
    private long lastFrameTime = 0;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(Color.parseColor("#33FFFFFF"));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#5DCD86"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        // resolveSize keeps the 48 dp size unless the parent's spec is exact or caps it smaller.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = barPaint.getStrokeWidth();
        float contentW = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval's edge, so taking off one stroke width keeps its outer
        // half inside the view: at 96 px with an 8 px stroke the oval is 88 px, and the 4 px half
        // stroke reaches the border exactly.
        float diameter = Math.min(contentW, contentH) - stroke;
        // Returning here also skips the next-frame request, so nothing is redrawn until something
        // else invalidates the view.
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentW / 2f;
        float cy = getPaddingTop() + contentH / 2f;
        oval.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
        canvas.drawArc(oval, 0, 360, false, rimPaint);

        // The arc advances by the time since the last frame, so its speed does not depend on the
        // frame rate.
        long now = SystemClock.uptimeMillis();
        if (lastFrameTime != 0) {
            angle = (angle + (now - lastFrameTime) * DEGREES_PER_MS) % 360f;
        }
        lastFrameTime = now;
        // drawArc counts from three o'clock, so subtracting 90 starts the arc at twelve o'clock
        // when angle is zero.
        canvas.drawArc(oval, angle - 90, ARC_SWEEP, false, barPaint);

        // Once the view is hidden the frame loop stops; onVisibilityChanged starts it again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lastFrameTime = 0;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            lastFrameTime = 0;
            invalidate();
        }
    }
}
