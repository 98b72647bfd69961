// Stand-in for RecyclerViewHeader 1.x (com.bartoszlipinski.recyclerviewheader:library), which no registry serves: only the members this app calls.
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header view shown above a RecyclerView's first row that scrolls away with the list. Once
 * attached it sits over the top of the RecyclerView (in the same FrameLayout, or in one made
 * around the RecyclerView), the first row is pushed down by the header's height, and the header
 * moves up as the list scrolls. Vertical drags that start on the header scroll the list.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView recyclerView;
    private final int touchSlop;
    private float downY;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A new header holding the views of the given layout. */
    public static RecyclerViewHeader fromXml(Context context, @LayoutRes int layoutRes) {
        RecyclerViewHeader header = new RecyclerViewHeader(context);
        LayoutInflater.from(context).inflate(layoutRes, header, true);
        return header;
    }

    /** Puts the header above the list's first row; the list must use a vertical layout. */
    public void attachTo(RecyclerView recycler) {
        this.recyclerView = recycler;
        if (getParent() == null) {
            ViewGroup parent = (ViewGroup) recycler.getParent();
            FrameLayout frame;
            if (parent instanceof FrameLayout) {
                frame = (FrameLayout) parent;
            } else {
                // Wrap the list in a FrameLayout that takes its place, so the header can overlay it.
                int index = parent.indexOfChild(recycler);
                ViewGroup.LayoutParams params = recycler.getLayoutParams();
                parent.removeView(recycler);
                frame = new FrameLayout(getContext());
                frame.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                parent.addView(frame, index, params);
            }
            frame.addView(this, frame.indexOfChild(recycler) + 1,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                follow();
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop && recyclerView != null) {
                    recyclerView.invalidateItemDecorations();
                }
                follow();
            }
        });
    }

    /** Lines the header up with the list's top, moved up by how far the list has scrolled. */
    private void follow() {
        if (recyclerView == null) {
            return;
        }
        float top = recyclerView.getTop() - getTop();
        setTranslationY(top - recyclerView.computeVerticalScrollOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (recyclerView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The list sees the start of every gesture, so it can take over a drag later.
                downY = ev.getRawY();
                forward(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(ev.getRawY() - downY) > touchSlop;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (recyclerView == null) {
            return super.onTouchEvent(ev);
        }
        // Rows and the header move together, so a drag on the header is handed to the list
        // (its ACTION_DOWN was already passed on in onInterceptTouchEvent).
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            forward(ev);
        }
        return true;
    }

    private void forward(MotionEvent ev) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.offsetLocation(getLeft() + getTranslationX() - recyclerView.getLeft(),
                getTop() + getTranslationY() - recyclerView.getTop());
        recyclerView.onTouchEvent(copy);
        copy.recycle();
    }
}
