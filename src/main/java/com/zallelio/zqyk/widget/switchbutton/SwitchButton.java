/*
 * Draws the whole switch from one value, knobFraction, which sets both the track colour (blended
 * from grey to green) and the knob's horizontal position. A tap goes through toggle, which marks
 * the change as animated, so setChecked runs a 200 ms ValueAnimator on knobFraction. Other
 * setChecked calls, changes made while detached, and detaching all set knobFraction straight to
 * the checked state.
 */
package com.zallelio.zqyk.widget.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * iOS-style on/off switch: a rounded track (green when on, grey when off) with a white knob that
 * slides to the right when on. A tap toggles it and reports to the
 * CompoundButton.OnCheckedChangeListener; setChecked from code moves the knob at once.
 */
public class SwitchButton extends CompoundButton {

    /**
     * Default size in dp; onDraw also uses it as the track's width-to-height ratio.
     */
    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor = Color.parseColor("#5DCD86");
    private final int offColor = Color.parseColor("#E5E5E5");

    /** Knob position: 0 = left (off), 1 = right (on). */
    private float knobFraction;
    /**
     * True only while toggle runs, so only that path animates.
     */
    private boolean animateNextChange;
    /**
     * The running knob animation, or null; it is cancelled before a new one starts and on detach.
     */
    private ValueAnimator animator;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        // The super constructor's setChecked returned before the knob was set, so the knob is
        // matched to the checked state here.
        knobFraction = isChecked() ? 1f : 0f;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void toggle() {
        // A tap slides the knob; programmatic setChecked jumps.
        animateNextChange = true;
        super.toggle();
        // Cleared afterwards so that later setChecked calls from code jump.
        animateNextChange = false;
    }

    @Override
    public void setChecked(boolean checked) {
        // Read before super.setChecked, which changes isChecked.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The super constructor calls setChecked before this class's fields are set up.
        if (rect == null) {
            return;
        }
        float target = checked ? 1f : 0f;
        if (animator != null) {
            // Stopping a running slide lets a quick second tap reverse from wherever the knob is,
            // since ofFloat starts at the current knobFraction.
            animator.cancel();
            animator = null;
        }
        // Animates only a real change that comes from toggle while the view is attached; every
        // other case jumps.
        if (changed && animateNextChange && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(knobFraction, target);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    knobFraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            knobFraction = target;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Ensures the knob is not left halfway when the view is shown again.
        knobFraction = isChecked() ? 1f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 51 × 31 dp plus padding, kept within the parent's limits.
        int w = resolveSize((int) dp(DEFAULT_WIDTH_DP) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) dp(DEFAULT_HEIGHT_DP) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The switch is drawn whole here; CompoundButton's text and button drawable are not used.
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Keep the track's shape (51:31) and centre it in the view.
        float trackH = Math.min(availH, availW * DEFAULT_HEIGHT_DP / DEFAULT_WIDTH_DP);
        float trackW = trackH * DEFAULT_WIDTH_DP / DEFAULT_HEIGHT_DP;
        // With zero or negative space, for example padding larger than the view, nothing is drawn.
        if (trackH <= 0) {
            return;
        }
        float left = getPaddingLeft() + (availW - trackW) / 2f;
        float top = getPaddingTop() + (availH - trackH) / 2f;
        rect.set(left, top, left + trackW, top + trackH);
        float radius = trackH / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, onColor, knobFraction));
        if (!isEnabled()) {
            // Half-transparent track when disabled; the knob's setColor below restores full alpha.
            paint.setAlpha(128);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);

        // Gap between the knob and the track edge, 6% of the track height.
        float inset = trackH * 0.06f;
        float knobRadius = radius - inset;
        float cxStart = left + radius;
        float cxEnd = left + trackW - radius;
        // The knob centre travels between points one radius in from each end of the track.
        float cx = cxStart + (cxEnd - cxStart) * knobFraction;
        paint.setColor(Color.WHITE);
        // The shadow is set just for the knob and cleared after it, so the next track drawn has
        // none.
        paint.setShadowLayer(inset, 0, inset / 2f, 0x33000000);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
        paint.clearShadowLayer();
    }

    /**
     * Blends each ARGB channel linearly and truncates the result: at fraction 0.5, a channel going
     * from 200 to 100 gives 150.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
