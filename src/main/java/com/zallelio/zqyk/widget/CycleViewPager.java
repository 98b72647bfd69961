package com.zallelio.zqyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager (top_view_banner_content): while it is on screen and holds more than one page it
 * moves to the next page every few seconds and starts again at the first after the last. A
 * finger on the banner pauses the turning until it is lifted.
 */
public class CycleViewPager extends ViewPager {

    private static final long INTERVAL_MS = 4000;

    private boolean attached;
    private boolean touching;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!attached) {
                return;
            }
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1 && !touching && isShown()) {
                int next = getCurrentItem() + 1;
                // Back to the first page after the last, without sliding across all pages.
                if (next >= count) {
                    setCurrentItem(0, false);
                } else {
                    setCurrentItem(next, true);
                }
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // The next turn is a full interval after the finger leaves.
            removeCallbacks(nextPage);
            if (attached) {
                postDelayed(nextPage, INTERVAL_MS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
