/*
 * Turns WorkOrderReminderData records into ListView rows with the finish date, customer fields,
 * worksheet number and one status label. The caller's list is shared by reference: setData appends
 * to it and redraws, and getCount, getItem and getView read from it. getView inflates a row only
 * when none is recycled, and otherwise takes the views from the holder in the row's tag. A row tap
 * opens ServiceDaysOfDetailsActivity with getWorksheetId, and the call area passes the phone and
 * customer id to Utils.toCallPhoneUI.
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
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.service.ServiceDaysOfDetailsActivity;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FinishWorkOrderReminderTabs4ListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * This is the same object the caller passed in, so records appended by setData are visible to
     * the caller.
     */
    public List<WorkOrderReminderData> _Infos;
    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public FinishWorkOrderReminderTabs4ListAdapter(Context context, List<WorkOrderReminderData> Infos) {
        this._context = context;
        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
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
        return position;
    }

    /**
     * Appends each record at the end and notifies the list. The held list must be non-null, and an
     * empty argument just redraws.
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
        // Only new rows inflate and look up their views. The holder kept as the tag serves every
        // later reuse of the view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.finish_activity_work_order_reminder_tabs_list_item4, null);
            holder = new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall = (LinearLayout) convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = (TextView) convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = (TextView) convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = (TextView) convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = (TextView) convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime = (TextView) convertView.findViewById(R.id.TxtTime);
            holder.mRootView = (LinearLayout) convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = (TextView) convertView.findViewById(R.id.TxtdeliveryStatus);
            // Captures the layout's color before any status changes it, so later binds can restore
            // it.
            holder.defaultStatusColors = holder.TxtdeliveryStatus.getTextColors();
            holder.TxthandleStatus = (TextView) convertView.findViewById(R.id.TxthandleStatus);
            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }

        // Shows the first ten characters, for example "YYYY-MM-DD" from "YYYY-MM-DD hh:mm:ss". The
        // finish time needs at least ten characters, or substring throws.
        holder.TxtTime.setText(this._Infos.get(position).getFinishTime().substring(0, 10)+"");
        // Concatenating with an empty string makes text of each value, and null appears as the
        // word null.
        holder.TxtcustomerName.setText(this._Infos.get(position).getCustomerName()+"");
        holder.TxtcustomerPhone.setText(this._Infos.get(position).getCustomerPhone()+"");
        holder.TxtcustomerAddress.setText(this._Infos.get(position).getCustomerAddress()+"");
        // The order-number field shows the worksheet number.
        holder.TxtorderNo.setText(this._Infos.get(position).getOrderWorksheetNo()+"");

        // A recycled row may keep the fixed color of status 3, so the default is restored before
        // the switch.
        holder.TxtdeliveryStatus.setTextColor(holder.defaultStatusColors);
        // The handle status code fills the label named TxtdeliveryStatus. Codes 1 and 2 set text
        // only, 3 also applies a fixed color, and other codes leave the old text.
        switch (this._Infos.get(position).getHandleStatus()) {
            case 1://未指派
                holder.TxtdeliveryStatus.setText("未指派");
                break;
            case 2://未服务
                holder.TxtdeliveryStatus.setText("未服务");
                break;
            case 3://已服务
                holder.TxtdeliveryStatus.setText("已服务");
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }

        // The listener is replaced on every bind, so the tap matches the row's current record.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, ServiceDaysOfDetailsActivity.class);
                // The key is orderWorksheetId, and its value comes from getWorksheetId.
                intent.putExtra("orderWorksheetId", _Infos.get(position).getWorksheetId());
                _context.startActivity(intent);
            }
        });

        // The context is cast to Activity, so the adapter must be given an Activity for the call
        // action.
        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.toCallPhoneUI((Activity) _context, _Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());
            }
        });

        return convertView;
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
        int _index;

        /**
         * Stores the position at inflation only, and it is not updated when the view is reused.
         */
        public WorkOrderReminderHolder(int poestion) {
            _index = poestion;
        }
    }
}
