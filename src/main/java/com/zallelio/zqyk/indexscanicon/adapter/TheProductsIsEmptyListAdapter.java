/*
 * Shows goods as rows with name, type name and model, each with a check box, and keeps the checked
 * goods in okList. The caller supplies the rows with setList before the adapter is shown and reads
 * the selection with getOkList. getView sets each box from okList and attaches a listener that
 * adds or removes that row's goods when the box changes.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.GoodsListByModelAndName;

import java.util.ArrayList;
import java.util.List;

public class TheProductsIsEmptyListAdapter extends BaseAdapter {
    // 上下文对象
    Context context;
    // 布局填充器对象
    LayoutInflater mInflater;
    //选中框的集合
    List<GoodsListByModelAndName> checkclass = null;
    //已选中勾选的
    List<GoodsListByModelAndName> okList = new ArrayList<GoodsListByModelAndName>();

    public TheProductsIsEmptyListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<GoodsListByModelAndName> getOkList() {
        return okList;
    }

    /**
     * Replaces the selection, for example to pre-check goods; visible rows show the new state only
     * after they are rebound.
     */
    public void setOkList(List<GoodsListByModelAndName> okList) {
        this.okList = okList;
    }

    public void setList(List<GoodsListByModelAndName> newslist) {
        checkclass = newslist;
    }

    @Override
    public int getCount() {
        return checkclass.size();
    }

    @Override
    public Object getItem(final int position) {
        return checkclass.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.the_products_is_empty_list_item_activity, null);
            holder.radioBtn = (CheckBox) convertView.findViewById(R.id.ImgIsSelected);
            holder.TxtName = (TextView) convertView.findViewById(R.id.TxtName);
            holder.TxtModel = (TextView) convertView.findViewById(R.id.TxtModel);
            holder.TxtTypeName = (TextView) convertView.findViewById(R.id.TxtTypeName);
            holder.mRootView = (LinearLayout) convertView.findViewById(R.id.LinearLayoutBg);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // recycled rows must reflect and update the item they currently show
        holder.radioBtn.setOnCheckedChangeListener(null);
        holder.radioBtn.setChecked(okList.contains(checkclass.get(position)));
        holder.radioBtn.setOnCheckedChangeListener(new OnCheckedChangeChick(position));

        holder.TxtName.setText(checkclass.get(position).getName());
        holder.TxtTypeName.setText(checkclass.get(position).getGoodsTypeName());
        // Concatenation turns the model into text, so a null model shows as "null".
        holder.TxtModel.setText(""+checkclass.get(position).getModel());

        return convertView;
    }

    class ViewHolder {
        CheckBox radioBtn;
        TextView TxtName;
        TextView TxtModel;
        TextView TxtTypeName;
        LinearLayout mRootView;
    }

    public class OnCheckedChangeChick implements CheckBox.OnCheckedChangeListener {
        /**
         * The position from the bind that made this listener; each bind makes a new one, so it
         * matches the row shown.
         */
        int pindex = 0;

        public OnCheckedChangeChick(int index) {
            pindex = index;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {

            if (buttonView.isChecked()) {
                okList.add(checkclass.get(pindex));
            } else {
                okList.remove(checkclass.get(pindex));
            }

        }
    }
}
