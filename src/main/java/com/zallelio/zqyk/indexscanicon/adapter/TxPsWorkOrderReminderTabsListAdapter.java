/*
 * Shows delivery work order reminders as rows with the designated date, customer name, phone and
 * address, order number, and a delivery status label taken from the handle status. The list passed
 * in is shared, and setData appends more records to it and redraws. Tapping a row opens
 * PSCompletionOfWorkOrderFinishListDetailsActivity with the worksheet number and customer ID. The
 * call area passes the phone number and customer ID to Utils.toCallPhoneUI.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.PSCompletionOfWorkOrderFinishListDetailsActivity;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TxPsWorkOrderReminderTabsListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Held, not copied; setData adds into it, so it must be non-null and modifiable by then.
     */
    public List<WorkOrderReminderData> _Infos;

    public Context get_context() {
        return _context;
    }
    public void set_context(Context _context) {
        this._context = _context;
    }

    public TxPsWorkOrderReminderTabsListAdapter(Context context,
                                                List<WorkOrderReminderData> Infos) {
        _context = context;
        _Infos = Infos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        if (_Infos == null) return 0;

        return _Infos.size();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public Object getItem(int position) {
        if (_Infos == null) return null;
        return _Infos.get(position);
    }

    /**
     * Appends the records in their order and redraws once after the loop.
     */
    public void setData(ArrayList<WorkOrderReminderData> _datainfo) {
        for (int i = 0; i < _datainfo.size(); i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        WorkOrderReminderHolder _book = null;
        //重用converView
        LayoutInflater inflater = LayoutInflater.from(_context);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_work_order_reminder_tabs_list_item, null);

            _book = new WorkOrderReminderHolder(position);

            _book.LinearLayoutCall = (LinearLayout) convertView.findViewById(R.id.LinearLayoutCall);
            _book.TxtcustomerName = (TextView) convertView.findViewById(R.id.TxtcustomerName);
            _book.TxtcustomerPhone = (TextView) convertView.findViewById(R.id.TxtcustomerPhone);
            _book.TxtcustomerAddress = (TextView) convertView.findViewById(R.id.TxtcustomerAddress);
            _book.TxtorderNo = (TextView) convertView.findViewById(R.id.TxtorderNo);
            _book.TxtTime = (TextView) convertView.findViewById(R.id.TxtTime);
            _book.mRootView = (LinearLayout) convertView.findViewById(R.id.main_show);
            _book.TxtdeliveryStatus=convertView.findViewById(R.id.TxtdeliveryStatus);
            // Saves the status view's colours from the layout once per inflated row so every bind
            // can restore them.
            _book.defaultStatusColors = _book.TxtdeliveryStatus.getTextColors();
            _book.TxthandleStatus=convertView.findViewById(R.id.TxthandleStatus);
            convertView.setTag(_book);
        } else {
            _book = (WorkOrderReminderHolder) convertView.getTag();
        }

        // Keeps the first ten characters, e.g. a "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd".
        // A string shorter than ten characters throws StringIndexOutOfBoundsException.
        _book.TxtTime.setText(_Infos.get(position).getDesignateTime().substring(0,10));
        _book.TxtcustomerName.setText("" + _Infos.get(position).getCustomerName());
        _book.TxtcustomerPhone.setText("" + _Infos.get(position).getCustomerPhone());
        _book.TxtcustomerAddress.setText("" + _Infos.get(position).getCustomerAddress());
        _book.TxtorderNo.setText("" + _Infos.get(position).getOrderNo());
        int IsResponse = _Infos.get(position).getHandleStatus();
        _book.TxtdeliveryStatus.setTextColor(_book.defaultStatusColors);

        // Codes 1 to 4 each set a status label; any other code leaves the text the row already
        // had.
        switch (IsResponse) {
            case 1:
                _book.TxtdeliveryStatus.setText("待配送");
                break;
            case 2:
                _book.TxtdeliveryStatus.setText("正在派送");
                break;
            case 3:
                _book.TxtdeliveryStatus.setText("未签收");
                break;
            case 4:
                _book.TxtdeliveryStatus.setText("已配送");
                // Only this case sets a colour. Other cases use the row's default colour,
                // restored before the switch.
                _book.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }

        // 我的工单提醒项点击
        _book.mRootView.setOnClickListener(new View.OnClickListener() {
            // The listener captures this bind's position. The worksheet number and customer ID
            // travel under the extra keys "workid" and "customerId".
            public void onClick(View v) {
                Intent intent = new Intent(_context,
                        PSCompletionOfWorkOrderFinishListDetailsActivity.class);
                intent.putExtra("workid",
                        _Infos.get(position).getOrderWorksheetNo());
                intent.putExtra("customerId",
                        _Infos.get(position).getCustomerId());
                _context.startActivity(intent);
            }
        });

        _book.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The cast needs _context to be an Activity; any other Context throws
                // ClassCastException when the call area is tapped.
                Utils.toCallPhoneUI((Activity) _context,
                        _Infos.get(position).getCustomerPhone(),
                        _Infos.get(position).getCustomerId());
            }
        });

        return convertView;
    }


    public class WorkOrderReminderHolder {
        public LinearLayout LinearLayoutCall;
        public TextView TxtcustomerName;
        public TextView TxtcustomerPhone;
        public TextView TxtcustomerAddress;
        public TextView TxtorderNo;
        public TextView TxtTime;
        TextView TxtdeliveryStatus;
        TextView  TxthandleStatus;
        /**
         * Filled once at inflation from the layout's own colours and reapplied on every bind.
         */
        ColorStateList defaultStatusColors;
        public LinearLayout mRootView;

        int _index;

        /**
         * Set only when the holder is created; on a recycled row it still holds the first
         * position.
         */
        public WorkOrderReminderHolder(int poestion) {
            this._index = poestion;
        }
    }
}
