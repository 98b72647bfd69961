/*
 * Shows store addresses as a single-choice list whose state is the isonecheck flag on each item.
 * The caller passes the list through setList before the view is shown. select(position) sets the
 * flag on one item, clears it on all others and redraws. The radio buttons are made unclickable,
 * so select is the only way the choice changes.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.ChooseTheStoreAddressData;

import java.util.List;

public class ChooseTheStoreAddressListAdapter extends BaseAdapter {
    /**
     * 填充数据的list
     */
    List<ChooseTheStoreAddressData> checkclass;
    /**
     * 用来导入布局
     */
    LayoutInflater mInflater;
    Context context;


    public ChooseTheStoreAddressListAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<ChooseTheStoreAddressData> checkclass) {
        this.checkclass = checkclass;
    }

    /**
     * Example: flags [true, false, false] and select(2) give [false, false, true]. Selecting an
     * item that is already flagged changes nothing but still redraws.
     */
    public void select(int position) {
        if (!checkclass.get(position).isIsonecheck()) {
            checkclass.get(position).setIsonecheck(true);
            for (int i = 0; i < checkclass.size(); i++) {
                if (i != position)
                    checkclass.get(i).setIsonecheck(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check here, so setList must have been called before the adapter is
        // attached.
        return checkclass.size();
    }

    @Override
    public Object getItem(int position) {
        return checkclass.get(position);
    }

    ViewHolder holder;
    ChooseTheStoreAddressData CheckclassInfo;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.activity_choose_the_store_address_list_item, null);
            holder.radioBtn = convertView.findViewById(R.id.ImgIsSelected);
            // Keeps taps on the radio button from toggling it directly, leaving its state to
            // select().
            holder.radioBtn.setClickable(false);
            holder.textView = convertView.findViewById(R.id.Txtlabel);
            holder.Txtaddress = convertView.findViewById(R.id.Txtaddress);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckclassInfo = (ChooseTheStoreAddressData) getItem(position);

        // The radio button is set from the item's flag on every bind, so a recycled row never
        // keeps the previous item's check.
        holder.radioBtn.setChecked(CheckclassInfo.isIsonecheck());
        holder.textView.setText(CheckclassInfo.getLabel());
        holder.Txtaddress.setText(CheckclassInfo.getAddress());


        return convertView;
    }

    class ViewHolder {
        RadioButton radioBtn;
        TextView textView;
        TextView Txtaddress;
    }

}
