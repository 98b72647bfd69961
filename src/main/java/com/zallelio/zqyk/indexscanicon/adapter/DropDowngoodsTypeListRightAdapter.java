/*
 * Shows child goods types in a drop-down list and keeps two kinds of selection: select marks one
 * entry's isonecheck flag and, when that entry was not yet marked, clears the flag on all others,
 * while selectedPosition is the index getView highlights. getView reads only selectedPosition, so
 * the flags affect nothing drawn here. setList must be called before the list asks for rows.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.DropDowngoodsTypeChildrenList;

import java.util.List;

public class DropDowngoodsTypeListRightAdapter extends BaseAdapter {

    Context context;
    /**
     * Null until setList is called; getCount and getItem throw NullPointerException before that.
     */
    List<DropDowngoodsTypeChildrenList> checkclass;
    DropDowngoodsTypeChildrenList CheckclassInfo ;

    LayoutInflater mInflater;
    /**
     * Shared field reassigned in every getView call, so it only refers to the current row during
     * that call.
     */
    ViewHolder holder;
    private int selectedPosition = 0;// 选中的位置

    public DropDowngoodsTypeListRightAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<DropDowngoodsTypeChildrenList> checkclass) {
        this.checkclass = checkclass;
    }

    public void select(int position) {
        // Example: flags false, true, false and select(2) give false, false, true. If the entry is
        // already marked, the flags stay as they are but the list still redraws.
        if (!checkclass.get(position).isIsonecheck()) {
            checkclass.get(position).setIsonecheck(true);
            for (int i = 0; i < checkclass.size(); i++) {
                if (i != position) {
                    checkclass.get(i).setIsonecheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return checkclass.size();
    }

    @Override
    public Object getItem(int position) {
        return checkclass.get(position);
    }

    // 状态改变
    public void selectedItemPosition(int position) {
        // Stores the index only; no redraw is triggered here.
        selectedPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.simple_dropdown_item_line_item_right, null);

            holder.LinearLayoutBg = (LinearLayout) convertView.findViewById(R.id.LinearLayoutBg);
            holder.textView = (TextView) convertView.findViewById(R.id.TVCurrentName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckclassInfo = (DropDowngoodsTypeChildrenList) getItem(position);

        // Both branches set the background and the text colour, so a reused row drops the previous
        // row's highlight.
        if (selectedPosition == position) {
            holder.textView.setBackgroundResource(R.drawable.rs_background_call_details_bg_textcolor7);
            holder.textView.setTextColor(Color.parseColor("#5ECD7C"));
        } else {
            holder.textView.setBackgroundResource(R.drawable.rs_background_call_details_bg_textcolor1);
            holder.textView.setTextColor(Color.parseColor("#393939"));
        }

        holder.textView.setText(CheckclassInfo.getLabel());
        return convertView;
    }

    class ViewHolder {
        LinearLayout LinearLayoutBg;
        TextView textView;
    }
}
