/*
 * Turns a list of WorkOrderReminderData records into ListView rows. The adapter keeps the caller's
 * list by reference, so setData, getCount, getItem and getView all work on the same records the
 * caller holds. getView either inflates a new row or reuses a recycled one through the holder
 * stored in the row's tag. It then writes the creation date, customer fields, getOrderAfterNo
 * value and a status label into the row. Tapping the row starts
 * UpServerAfterSalesWorkDetailsActivity with the record's worksheet id, and tapping the call area
 * passes the phone and customer id to Utils.toCallPhoneUI.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.aftersaleswork.UpServerAfterSalesWorkDetailsActivity;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EditAfterSalesWorkTabsListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * This is the same list object the constructor received, not a copy, so anything setData adds
     * also appears in the caller's list.
     */
    public List<WorkOrderReminderData> _Infos;
    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public EditAfterSalesWorkTabsListAdapter(Context context, List<WorkOrderReminderData> Infos) {
        this._context = context;
        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows instead of failing.
        if (_Infos == null)
            return 0;
        else
            return _Infos.size();
    }

    @Override
    public Object getItem(int position) {
        if (_Infos == null)
            return null;
        else
            return _Infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id stays tied to a record only while the list
        // order does not change.
        return position;
    }

    /**
     * Appends each record after the existing ones and then asks the list to redraw. The held list
     * must be non-null here, and an empty argument only triggers the redraw.
     */
    public void setData(ArrayList<WorkOrderReminderData> _datainfo){
        for (int i = 0; i < _datainfo.size(); i ++){
            this._Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context);
        WorkOrderReminderHolder holder = null;
        // Only a fresh row pays for inflation and the findViewById lookups. Storing the holder as
        // the tag lets later reuse of this view skip both.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_after_sales_work_tabs_list_item, null);
            holder = new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall = convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = (TextView) convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = (TextView) convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = (TextView) convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = (TextView) convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime = (TextView) convertView.findViewById(R.id.TxtTime);
            holder.mRootView = (LinearLayout) convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = (TextView) convertView.findViewById(R.id.TxtdeliveryStatus);
            holder.TxthandleStatus = (TextView) convertView.findViewById(R.id.TxthandleStatus);
            // The label's color from the layout is captured once, before any status code changes
            // it, so it can be restored on every bind.
            holder.defaultStatusColors = holder.TxtdeliveryStatus.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }
        // Keeps the text before the first space, so a createtime like "YYYY-MM-DD hh:mm:ss" shows
        // as "YYYY-MM-DD". A value with no space is shown whole.
        String[] timtArr = this._Infos.get(position).getCreatetime().split(" ");
        holder.TxtTime.setText(timtArr[0]);
        // Concatenating with an empty string turns each value into text, and a null value shows as
        // the word null.
        holder.TxtcustomerName.setText(this._Infos.get(position).getCustomerName()+"");
        holder.TxtcustomerPhone.setText(this._Infos.get(position).getCustomerPhone()+"");
        holder.TxtcustomerAddress.setText(this._Infos.get(position).getCustomerAddress()+"");
        holder.TxtorderNo.setText(this._Infos.get(position).getOrderAfterNo()+"");

        // Rows are recycled, so a view that last showed status 3 would keep that fixed color
        // unless the saved default is restored first.
        holder.TxtdeliveryStatus.setTextColor(holder.defaultStatusColors);
        // Codes 1 and 2 only set the text, while 3 also sets a fixed color. Any other code keeps
        // the row's previous text with the default color.
        switch (this._Infos.get(position).getOrderAfterStatus()) {
            case 1://等待上门
                holder.TxtdeliveryStatus.setText("等待上门");
                break;
            case 2://等待配件
                holder.TxtdeliveryStatus.setText("等待配件");
                break;
            case 3://已解决
                holder.TxtdeliveryStatus.setText("已解决");
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5e6d7c"));
                break;
        }

        // A new listener is installed on every bind and replaces the one from the view's earlier
        // position, so a tap opens the record this row now shows.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(_context, UpServerAfterSalesWorkDetailsActivity.class);
                    intent.putExtra("orderWorksheetId", _Infos.get(position).getOrderWorksheetId());
                    _context.startActivity(intent);
            }
        });

        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCallPhoneUI(_Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());
            }
        });

        return convertView;
    }

    /**
     * The stored context is cast to Activity, so the adapter must be built with an Activity for
     * the call action to work.
     */
    private void toCallPhoneUI(String phoneNumber, int customerId) {
        Utils.toCallPhoneUI((Activity) this._context, phoneNumber, customerId);
    }

    public class WorkOrderReminderHolder {
        public LinearLayout mRootView;
        public TextView TxtorderNo;
        public LinearLayout LinearLayoutCall;
        public TextView TxtcustomerName;
        public TextView TxtcustomerPhone;
        public TextView TxtcustomerAddress;
        public TextView TxtTime;
        TextView TxtdeliveryStatus;
        TextView TxthandleStatus;
        ColorStateList defaultStatusColors;
        /**
         * Set once from the position at inflation time and not updated when the view is reused for
         * another position.
         */
        int _index;

        public WorkOrderReminderHolder(int poestion) {
            _index = poestion;
        }
    }
}
