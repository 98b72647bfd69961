/*
 * List adapter that binds each string in names to a row, reusing the binding that a recycled row
 * keeps in its tag. names starts empty and nothing in this class adds to it, so getCount returns 0
 * and no rows are drawn.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zallelio.zqyk.databinding.ActivityCompletionOfWorkOrderFinishListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "工单完成" tab page (CompletionOfWorkFinishOrderTabsActivity). The page passes no
 * records, so the list starts empty; each row shows a work order's name.
 */
public class CompletionOfWorkOrderFinishListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * One text per row; the row position indexes straight into this list.
     */
    private List<String> names = new ArrayList<>();

    public CompletionOfWorkOrderFinishListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityCompletionOfWorkOrderFinishListItemBinding holder;
        // A row is inflated only when the list has no recycled view to hand over.
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params,
            // while the ListView adds the view itself.
            holder = ActivityCompletionOfWorkOrderFinishListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = holder.getRoot();
            // The binding is kept in the tag, so a recycled row reuses its views without looking
            // them up again.
            convertView.setTag(holder);
        } else {
            holder = (ActivityCompletionOfWorkOrderFinishListItemBinding) convertView.getTag();
        }
        holder.TxtName.setText(names.get(position));
        return convertView;
    }
}
