/*
 * Lists after-sales work orders in a ListView. getView fills each row from the
 * WorkOrderReminderData at its position and maps the status code to a label. It also wires two
 * taps: the row opens ServerAfterSalesWorkDetailsActivity with the order's worksheet id, and the
 * call area goes to Utils.toCallPhoneUI. setData appends to the same list object the constructor
 * received, so that list must be mutable and non-null for appending. The context must be an
 * Activity for the call tap, because it is cast.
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
import com.zallelio.zqyk.aftersaleswork.ServerAfterSalesWorkDetailsActivity;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesWorkTabsListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Public and shared by reference with the caller, so changes made on either side show after
     * the next notifyDataSetChanged.
     */
    public List<WorkOrderReminderData> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public AfterSalesWorkTabsListAdapter(Context context, List<WorkOrderReminderData> Infos) {
        _context = context;
        _Infos = Infos;
    }


    @Override
    public int getCount() {
        // A null list shows as an empty list.
        if (_Infos == null) {
            return 0;
        } else {
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int arg0) {
        if (_Infos == null) {
            return null;
        } else {
            // The index is passed through unchecked; only a null list is special-cased.
            return _Infos.get(arg0);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(ArrayList<WorkOrderReminderData> _datainfo) {
        // Entries are appended one by one, and one notifyDataSetChanged follows after all are
        // added.
        for (int i = 0; i < _datainfo.size(); i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(_context);
        WorkOrderReminderHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.finish_activity_after_sales_work_tabs_list_item, null);
            // The position given here is stored once and not refreshed when the view is recycled
            // for another row.
            holder = new WorkOrderReminderHolder(position);

            holder.LinearLayoutCall = convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime = convertView.findViewById(R.id.TxtTime);
            holder.mRootView = convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = convertView.findViewById(R.id.TxtdeliveryStatus);
            holder.TxthandleStatus = convertView.findViewById(R.id.TxthandleStatus);
            // Stores the layout's original text colours once, so later binds can restore them
            // after status 3 has turned the text green.
            holder.defaultStatusColors = holder.TxtdeliveryStatus.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }
        // Keeps only the text before the first space, so a value holding date and time shows just
        // the date part. A value with no space is shown whole.
        holder.TxtTime.setText(_Infos.get(position).getFinishTime().split(" ")[0]);
        // Concatenating with "" turns a null field into the text "null" rather than passing null
        // to setText.
        holder.TxtcustomerName.setText("" + _Infos.get(position).getCustomerName());
        holder.TxtcustomerPhone.setText("" + _Infos.get(position).getCustomerPhone());
        holder.TxtcustomerAddress.setText("" + _Infos.get(position).getCustomerAddress());
        holder.TxtorderNo.setText("" + _Infos.get(position).getOrderAfterNo());

        // Only statuses 1 to 3 set the label, and only 3 sets a colour. The label is reset
        // first, so a recycled view does not keep the text or colour it showed before.
        holder.TxtdeliveryStatus.setText("");
        holder.TxtdeliveryStatus.setTextColor(holder.defaultStatusColors);
        // Status 1 and 2 set different labels, 3 sets a third label plus green text, and any other
        // code leaves the reset empty label.
        if (_Infos.get(position).getOrderAfterStatus() == 1) {
            holder.TxtdeliveryStatus.setText("等待上门");
        }
        if (_Infos.get(position).getOrderAfterStatus() == 2) {
            holder.TxtdeliveryStatus.setText("等待配件");
        }
        if (_Infos.get(position).getOrderAfterStatus() == 3) {
            holder.TxtdeliveryStatus.setText("已售后");
            holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
        }
        // Listeners are replaced on each bind, so they use this bind's position and not the
        // position of the row the view showed earlier.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, ServerAfterSalesWorkDetailsActivity.class);
                // The worksheet id travels to the detail screen under the key "orderWorksheetId".
                intent.putExtra("orderWorksheetId", _Infos.get(position).getOrderWorksheetId());
                _context.startActivity(intent);
            }

        });
        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Phone and customer id are read from the list when the tap happens, at the
                // position captured during binding.
                toCallPhoneUI(_Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());
            }
        });
        return convertView;
    }

    public class WorkOrderReminderHolder {
        public LinearLayout mRootView;
        public TextView TxtcustomerName;
        public TextView TxtcustomerPhone;
        public TextView TxtcustomerAddress;
        public TextView TxtorderNo;
        public TextView TxtTime;
        TextView TxtdeliveryStatus;
        TextView TxthandleStatus;
        /**
         * Default colours of TxtdeliveryStatus, captured when the view is created.
         */
        ColorStateList defaultStatusColors;
        public LinearLayout LinearLayoutCall;
        int _index;

        public WorkOrderReminderHolder(int poestion) {
            _index = poestion;
        }
    }

    private void toCallPhoneUI(String phone, int customerId) {
        // The context is cast to Activity, so an adapter built with another kind of Context throws
        // ClassCastException on the call tap.
        Utils.toCallPhoneUI((Activity) _context, phone, customerId);
    }
}
