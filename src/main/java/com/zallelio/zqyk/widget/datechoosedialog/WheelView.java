/*
 * Keeps one float scroll offset that onDraw turns into row positions, sizes and fades. Dragging
 * moves that offset directly, while flings and 250 ms snaps run on an OverScroller whose position
 * computeScroll copies back on each frame. When a scroll ends between rows, computeScroll starts a
 * snap; when it ends on a row, finishAt fixes selectedIndex and tells the listener if the row
 * changed. setSelectedIndex and setItems jump without animation or listener call, and
 * selectedIndex keeps the last settled row while a drag or scroll is still running.
 */
package com.zallelio.zqyk.widget.datechoosedialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a picker: a vertical list of texts with the chosen one in the middle band. Drag
 * or fling to turn it (it always settles on a whole row), or tap a row above or below the band
 * to move to it. The date dialogs put one wheel per year, month, day and hour.
 */
public class WheelView extends View {

    /**
     * Told when the wheel settles on another row after the user turned it.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldIndex, int newIndex);
    }

    /**
     * Rows the measured height holds: the middle band plus two rows above and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float textSize;
    private final int itemHeight;

    private VelocityTracker velocityTracker;
    private OnWheelChangedListener listener;

    /** Scroll position in pixels: row i is in the middle when offset == i * itemHeight. */
    private float offset;
    /**
     * Changed only by setSelectedIndex and finishAt, so during a drag it still holds the row
     * settled before.
     */
    private int selectedIndex;
    private float downY;
    /**
     * Finger position at the previous event; each move scrolls by the difference from this, not
     * from downY.
     */
    private float lastY;
    /**
     * Set once the finger has moved more than touchSlop from downY; until then a lift counts as a
     * tap.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // Row pitch is 2.2 times the text size: 18sp on a density-2 screen with font scale 1 gives
        // 36 px text and 79 px rows (79.2 truncated).
        itemHeight = (int) (textSize * 2.2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        // One dp thick, but never thinner than one pixel.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * Replaces the rows. The chosen row stays where it was, moved back into range if the list is
     * now shorter.
     */
    public void setItems(List<String> newItems) {
        // Stops any running scroll so that computeScroll cannot finish on an index from the old
        // list.
        scroller.forceFinished(true);
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Clamps the old index to the new size and realigns offset without a listener call, so
        // refilling rows from inside onChanged reports no change.
        setSelectedIndex(selectedIndex);
        // Width depends on the widest text, so the view must be measured again.
        requestLayout();
    }

    /**
     * Puts the given row in the middle at once. No listener call.
     */
    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        selectedIndex = clampIndex(index);
        offset = selectedIndex * itemHeight;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /**
     * An empty list maps every index to 0, which getSelectedIndex then reports.
     */
    private int clampIndex(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private float maxOffset() {
        // Offset of the last row; for one row or an empty list this is 0, since (size - 1) *
        // itemHeight would be 0 or negative.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        // Widest row text plus twice the text size plus padding; resolveSize then keeps within an
        // exact or at-most spec from the parent.
        int wantedW = (int) (widest + textSize * 2) + getPaddingLeft() + getPaddingRight();
        // Five rows tall: with 79 px rows, 395 px plus padding.
        int wantedH = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the five-row height, 2.5 rows; a row this far from the centre is at full shrink and
        // fade.
        float half = itemHeight * VISIBLE_ITEMS / 2f;

        // The middle band between two lines marks the chosen row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);

        // Taken from the live offset, not selectedIndex, so the dark colour follows the finger
        // during a drag.
        int middle = Math.round(offset / itemHeight);
        // Three rows either side of the middle: the two visible ones plus one partly scrolled in,
        // clipped to the ends of the list.
        int from = Math.max(0, middle - VISIBLE_ITEMS / 2 - 1);
        int to = Math.min(items.size() - 1, middle + VISIBLE_ITEMS / 2 + 1);
        for (int i = from; i <= to; i++) {
            // Row i sits i rows below the top of the list, moved up by offset; with offset 237 and
            // 79 px rows, row 3 is exactly on centreY.
            float rowCenter = centerY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(rowCenter - centerY) / half);
            // Rows shrink and fade towards the top and bottom edges.
            textPaint.setTextSize(textSize * (1f - 0.25f * distance));
            // setColor also resets alpha to opaque, so the fade must be applied after it.
            textPaint.setColor(i == middle ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // A row two pitches away has distance 2 / 2.5 = 0.8, so its text is 0.8 of full size
            // and its alpha is 255 × (1 − 0.56) = 112.
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent + descent puts the middle of the
            // glyphs on rowCenter.
            canvas.drawText(items.get(i), centerX, rowCenter - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the views beneath while the wheel is disabled or
        // empty.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        // Created at the first event and released by recycleTracker on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a fling or snap where it is, and the finger takes over from
                // the current offset.
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking vertical drags away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down by d pixels lowers offset by d, which brings earlier
                    // rows into view; the clamp stops the list at both ends.
                    offset = Math.max(0, Math.min(maxOffset(), offset - (y - lastY)));
                    invalidate();
                }
                // Updated on every move, even inside the slop, so the first drag step does not
                // jump by the whole slop distance.
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the platform maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Velocity is negated because offset grows as the finger moves up; the
                        // fling stays within 0..maxOffset, and computeScroll snaps wherever it
                        // stops.
                        scroller.fling(0, Math.round(offset), 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap moves the tapped row into the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Counts rows from the centre to the tap: a tap 1.4 rows below gives 1, and a
                    // tap inside the band gives 0, which just snaps to the nearest row.
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    // Counts from the row under the live offset, so a tap that stops a fling
                    // measures from where the wheel halted.
                    scrollToIndex(Math.round(offset / itemHeight) + steps);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                // A cancelled gesture still snaps to a whole row and is not left between two.
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // Also clears dragging, so the next gesture starts as a possible tap.
        dragging = false;
    }

    private void scrollToIndex(int index) {
        int target = clampIndex(index) * itemHeight;
        int start = Math.round(offset);
        // Already on the row, so no scroller animation would run to reach the end step in
        // computeScroll; finish directly instead.
        if (start == target) {
            offset = target;
            finishAt(clampIndex(index));
            return;
        }
        // Animated move over 250 ms; computeScroll applies it and finishes at the target.
        scroller.startScroll(0, start, 0, target - start, 250);
        postInvalidateOnAnimation();
    }

    /** Moves to the nearest whole row. */
    private void settle() {
        scrollToIndex(Math.round(offset / itemHeight));
    }

    /**
     * The framework calls this while drawing; each call copies the scroller position into offset
     * and asks for another frame until the scroll stops.
     */
    @Override
    public void computeScroll() {
        // On an idle wheel, ordinary redraws do nothing and finishAt is not repeated.
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // Scrolling ended: after a fling the wheel may stop between rows, so it settles.
        if (offset % itemHeight != 0) {
            // With 79 px rows, a fling stopping at 300 leaves 63 over, so it snaps to round(3.797)
            // = row 4 at 316; that snap ends on a row and takes the finishAt branch.
            settle();
        } else {
            finishAt(Math.round(offset / itemHeight));
        }
    }

    /**
     * The only place the listener is called, and it is called only when the settled row differs
     * from the previous one.
     */
    private void finishAt(int index) {
        int old = selectedIndex;
        selectedIndex = clampIndex(index);
        offset = selectedIndex * itemHeight;
        invalidate();
        if (old != selectedIndex && listener != null) {
            listener.onChanged(this, old, selectedIndex);
        }
    }
}
