/*
 * Draws a pie chart of float values on the left of the view and a matching legend to its right,
 * and can sweep the slices in over ANIMATION_MILLIS. Each setData variant goes through apply,
 * which copies the arrays, picks a palette and redraws. updateView drives the shared progress
 * field through a ValueAnimator, and onDraw scales every slice's sweep by it. Negative values
 * count as 0 for both the slices and the percentages.
 */
package com.zallelio.zqyk.utils.pieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * A pie chart of up to a few slices with a legend ("title value percent") beside it. The setData
 * variants differ only in their colours: setData for the four follow-up kinds, setData1 for the
 * grey "no data" placeholder, setData2 for a reached goal and setData3 for a goal in progress.
 * When the values add up to 0 the whole circle is drawn in the first colour.
 */
public class PieChartView4 extends View {

    /**
     * colorOf picks from the active palette by index modulo its length, so with this palette a
     * fifth slice or legend row takes the first colour again.
     */
    private static final int[] COLORS_KINDS = {
            Color.parseColor("#5DCD86"), Color.parseColor("#3D8BFF"),
            Color.parseColor("#FFB53D"), Color.parseColor("#FF6B6B")};
    private static final int[] COLORS_EMPTY = {Color.parseColor("#DDDDDD")};
    private static final int[] COLORS_GOAL_REACHED = {Color.parseColor("#5DCD86"), Color.parseColor("#DDDDDD")};
    private static final int[] COLORS_GOAL_OPEN = {Color.parseColor("#FFB53D"), Color.parseColor("#DDDDDD")};
    private static final long ANIMATION_MILLIS = 800;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float[] values = new float[0];
    private String[] titles = new String[0];
    /**
     * Starts with a one-colour palette, so colorOf and the zero-total branch have a colour before
     * any setData call.
     */
    private int[] colors = COLORS_EMPTY;
    /**
     * Share of the circle drawn so far, 0..1; below 1 while the opening animation runs.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public PieChartView4(Context context) {
        this(context, null);
    }

    public PieChartView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setData(float[] values, String[] titles) {
        apply(values, titles, COLORS_KINDS);
    }

    public void setData1(float[] values, String[] titles) {
        apply(values, titles, COLORS_EMPTY);
    }

    public void setData2(float[] values, String[] titles) {
        apply(values, titles, COLORS_GOAL_REACHED);
    }

    public void setData3(float[] values, String[] titles) {
        apply(values, titles, COLORS_GOAL_OPEN);
    }

    /**
     * Redraws the chart; with animate the slices sweep in from 12 o'clock.
     */
    public void updateView(boolean animate) {
        // Any earlier animation is cancelled first, so two animators never write progress at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void apply(float[] newValues, String[] newTitles, int[] palette) {
        // The arrays are copied, so later changes to the caller's arrays do not alter the chart,
        // and null becomes an empty array. apply leaves progress alone, so new data appears at the
        // share of the circle already drawn; updateView(true) replays the sweep.
        values = newValues != null ? newValues.clone() : new float[0];
        titles = newTitles != null ? newTitles.clone() : new String[0];
        colors = palette;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so its listener no longer invalidates the view after it has left the
        // window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The pie takes the left part (a square as high as the view), the legend the rest.
        float diameter = Math.min(height, width * 0.5f) - 8 * density;
        // Example: a 600 by 200 px content area at density 2 gives min(200, 300) - 16 = 184 px. A
        // very short or narrow view gives 0 or less, and nothing is drawn.
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + 4 * density;
        float top = getPaddingTop() + (height - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);

        float total = 0;
        for (float v : values) {
            total += Math.max(0, v);
        }
        float sweepTotal = 360f * progress;
        // When no value is positive, a single arc in the first colour sweeps sweepTotal degrees,
        // and no division by zero happens.
        if (total <= 0) {
            slicePaint.setColor(colors[0]);
            canvas.drawArc(oval, -90, sweepTotal, true, slicePaint);
        } else {
            float start = -90;
            for (int i = 0; i < values.length; i++) {
                // Each slice gets its share of sweepTotal rather than of 360, so all slices grow
                // together with progress. Example: values {1, 3} give total 4 and sweeps of 90 and
                // 270 degrees at progress 1, or 45 and 135 at progress 0.5.
                float sweep = Math.max(0, values[i]) / total * sweepTotal;
                slicePaint.setColor(colorOf(i));
                canvas.drawArc(oval, start, sweep, true, slicePaint);
                start += sweep;
            }
        }

        // Legend: one row per title, a colour square and "title value percent".
        float legendLeft = oval.right + 16 * density;
        float square = textPaint.getTextSize();
        float rowHeight = square * 1.8f;
        // The longer array sets the row count: a missing value counts as 0, and a missing or null
        // title becomes an empty string.
        int rows = Math.max(values.length, titles.length);
        float y = getPaddingTop() + (height - rows * rowHeight) / 2f;
        for (int i = 0; i < rows; i++) {
            slicePaint.setColor(colorOf(i));
            canvas.drawRect(legendLeft, y + (rowHeight - square) / 2f, legendLeft + square,
                    y + (rowHeight + square) / 2f, slicePaint);
            float value = i < values.length ? values[i] : 0;
            String title = i < titles.length && titles[i] != null ? titles[i] : "";
            String label = title;
            // Without a positive total only the title is shown, which also avoids dividing by
            // zero. Example: value 3 of total 4 reads "title 3 75.0%", with the default locale's
            // decimal separator.
            if (total > 0) {
                label = String.format(Locale.getDefault(), "%s %s %.1f%%", title, number(value),
                        Math.max(0, value) * 100f / total);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on the row's
            // middle.
            float baseline = y + rowHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(label, legendLeft + square + 6 * density, baseline, textPaint);
            y += rowHeight;
        }
    }

    private int colorOf(int index) {
        return colors[index % colors.length];
    }

    private static String number(float value) {
        // Whole numbers print without decimals, so 3.0 gives "3". Other values keep two places, so
        // 2.5 gives "2.50".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.getDefault(), "%.2f", value);
    }
}
