package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.databinding.ActivityOrderFinishJpgListItemBinding;

import java.util.List;

/**
 * Display-only photo grid: one cell per image path or URL, loaded with Glide. Unlike
 * AddPhotoGridViewAdapter it has no add tile and no delete icon. The list is kept by reference,
 * so a caller may change it and call notifyDataSetChanged.
 */
public class ShowPhotoGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;

    public ShowPhotoGridViewAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the shown images, for a recycled row that now holds another record.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ActivityOrderFinishJpgListItemBinding holder;
        if (convertView == null) {
            holder = ActivityOrderFinishJpgListItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ActivityOrderFinishJpgListItemBinding) convertView.getTag();
        }
        // Loading into a reused ImageView cancels the load still pending for its old image.
        Glide.with(holder.ImgProducts).load(list.get(position)).into(holder.ImgProducts);
        return convertView;
    }
}
