/*
 * Backs a photo-upload grid in a RecyclerView. Each path in dataSource is loaded with Glide into a
 * cell that shows a delete icon, and while there are fewer than six photos one extra trailing cell
 * shows an add-picture icon. Taps on a cell and on its delete icon both go to the single
 * OnItemClickListener along with the tapped view and position.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zallelio.zqyk.R;

import java.util.List;

/**
 * 图片Adapter
 */
public class UpPhotoGridViewAdapter extends RecyclerView.Adapter<UpPhotoGridViewAdapter.ViewHolder> {
    /** 数据源 */
    private List<String> dataSource;
    /** 上下文 */
    private Context mContext;

    /**
     * Keeps the caller's list reference, so after changing the list the caller must notify the
     * adapter.
     */
    public UpPhotoGridViewAdapter(Context context, List<String> dataSource) {
        this.dataSource = dataSource;
        mContext = context;
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public UpPhotoGridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the cell's layout params
        // without attaching the view twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.up_phtoto_item_published_grid, viewGroup, false);

        return new UpPhotoGridViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpPhotoGridViewAdapter.ViewHolder viewHolder, final int i) {
        // A null list counts as empty, so the only cell is the add tile, with no delete icon.
        if (dataSource == null) {
            viewHolder.item_grida_image.setImageResource(R.mipmap.icon_addpic_focused);
            viewHolder.imgDelete.setVisibility(View.GONE);
        } else {
            // A position equal to size is the trailing add tile. For example, with 3 photos, cells
            // 0 to 2 show images and cell 3 shows the add icon.
            if (dataSource.size() == i) {
                viewHolder.item_grida_image.setImageResource(R.mipmap.icon_addpic_focused);
                viewHolder.imgDelete.setVisibility(View.GONE);
            } else {
                // The last override call sets both width and height to the dp_100 dimension, and
                // that is the size Glide requests.
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .override(Target.SIZE_ORIGINAL)
                                .override((int) mContext.getResources().getDimension(R.dimen.dp_100))

                        ).load(dataSource.get(i))
                        .into(viewHolder.item_grida_image);
                viewHolder.imgDelete.setVisibility(View.VISIBLE);
            }
        }

        // Both listeners pass the tapped view, so the receiver can tell a cell tap from a delete
        // tap by the view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(viewHolder, v, i);
                }
            }
        });
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null
                        ) {
                    itemClickListener.onClick(viewHolder, v, i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives 1 cell. Fewer than six photos gives size + 1, including the add tile.
        // Six or more gives size, with no add tile. For example, 5 photos make 6 cells and 6
        // photos also make 6.
        if (dataSource == null) {
            return 1;
        } else if (dataSource.size() < 6) {
            return dataSource.size() + 1;
        } else {
            return dataSource.size();
        }
    }

    /**
     * Receives the holder, the tapped view and the position captured when the cell was last bound.
     */
    public interface OnItemClickListener {
        void onClick(RecyclerView.ViewHolder holder, View view, int position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * item的image
         */
        ImageView item_grida_image;
        ImageView imgDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            item_grida_image = itemView.findViewById(R.id.item_grida_image);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
