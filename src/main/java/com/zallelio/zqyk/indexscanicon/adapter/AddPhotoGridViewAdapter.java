/*
 * Shows a grid of photos, loaded by Glide from path strings, with an optional trailing "add" cell.
 * getCount adds that cell unless the list holds exactly six entries. getView asks isShowAddItem
 * whether a position equals the list size. If so it shows the add icon and hides the delete badge;
 * otherwise it loads the photo and shows the badge.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;

import java.util.List;

public class AddPhotoGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;


    public AddPhotoGridViewAdapter() {
    }

    public AddPhotoGridViewAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
        Log.e(" 2222 ", "" + (list == null ? 0 : list.size()));
    }

    @Override
    public int getCount() {
        Log.e("  ", "" + (list == null ? 0 : list.size()));
        // A null list gives one cell, the add cell; 3 photos give 4 cells; exactly 6 give 6 cells,
        // with no add cell.
        if (list == null) {
            return 1;
        } else if (list.size() == 6) {
            return 6;
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // With six entries every position maps to a photo. Otherwise a position outside the list,
        // such as the add cell at index size, returns null.
        if (list != null && list.size() == 6) {
            return list.get(position);
        } else if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // The holder is stored in the view's tag, so a recycled row reuses its looked-up
        // ImageViews.
        if (convertView == null) {
            //设置Item项的样式
            convertView = LayoutInflater.from(mContext).inflate(R.layout.phtoto_item_published_grida, null);
            holder = new ViewHolder();
            holder.item_grida_image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isShowAddItem(position)) {
            holder.item_grida_image.setImageResource(R.mipmap.icon_addpic_focused);
            holder.item_grida_image.setBackgroundResource(R.color.white);
            holder.imgDelete.setVisibility(View.INVISIBLE);
        } else {
            // Glide loads from the list entry at this position; the path strings are passed
            // straight to load.
            Glide.with(holder.item_grida_image).load(list.get(position)).into(holder.item_grida_image);

            holder.item_grida_image.setBackgroundResource(R.color.white);
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private boolean isShowAddItem(int position) {

        // A null list counts as empty, so position 0 becomes the add cell.
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    class ViewHolder {
        ImageView item_grida_image;
        ImageView imgDelete;
    }
}
