/*
 * RecyclerView form of the photo grid with a trailing add cell. getItemCount adds that cell only
 * while the list has five or fewer entries, and onBindViewHolder treats position list.size() as
 * the add cell. A click on any cell, including the add cell, goes to the listener set through
 * setOnItemCLickListener, with the cell's position. SpacesItemDecoration gives the grid its gaps,
 * reading the span count from a GridLayoutManager.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoGridViewAdapter1 extends RecyclerView.Adapter<AddPhotoGridViewAdapter1.PViewHolder> {
    /**
     * The empty ArrayList is replaced by the constructor argument, which must not be null because
     * list.size() is called without a check.
     */
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private OnItemCLickListener onItemCLickListener;
    public AddPhotoGridViewAdapter1(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemCLickListener(OnItemCLickListener onItemCLickListener) {
        this.onItemCLickListener = onItemCLickListener;
    }

    @Override
    public PViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.phtoto_item_published_grida, viewGroup, false);
        return new PViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PViewHolder viewHolder, final int position) {
        // Positions below list.size() show photos, so position list.size() is the add cell
        // whenever getItemCount includes it.
        if (position == list.size()) {
            viewHolder.item_grida_image.setImageResource(R.mipmap.icon_addpic_focused);
            viewHolder.imgDelete.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(mContext).load(list.get(position)).into(viewHolder.item_grida_image);
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
        }
        // Raises the delete icon above its siblings in its parent, so it draws over the image.
        viewHolder.imgDelete.bringToFront();
        // The click handler is attached only at bind time, so a listener set later reaches already
        // bound cells only after they are bound again.
        if (onItemCLickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time and is passed as is to the listener.
                    onItemCLickListener.onCLick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 5 photos give 6 cells (5 plus add); 6 or more give exactly the photo count, so the add
        // cell disappears.
        if (list.size() > 5) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    class PViewHolder extends RecyclerView.ViewHolder {
        ImageView item_grida_image;
        ImageView imgDelete;

        public PViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            item_grida_image = itemView.findViewById(R.id.item_grida_image);
        }
    }

    //RV网格的间距处理
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are in pixels. Neighbouring cells sit 2×space apart horizontally, since left
            // and right both apply, but rows are only one bottom inset apart.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Only the items of the first row get a top inset. The other items rely on the
            // bottom inset of the row above.
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            // With a span count of 3, positions 0 to 2 get a top inset and position 3 onward gets
            // 0. A layout manager that is not a GridLayoutManager counts as one span.
            if (parent.getChildLayoutPosition(view) < spanCount) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    //给ADPTER 加个监听器、
    public interface OnItemCLickListener {
        /**
         * Receives the adapter position; position list.size() means the add cell was tapped.
         */
        void onCLick(int position);
    }

}
