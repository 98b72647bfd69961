/*
 * Same row-binding scheme as the handle-status work order list, but with its own row layout, the
 * order number instead of the worksheet number, and a label for the delivery status. Rows are
 * inflated only when no recycled view is given, their child views are cached in a holder stored as
 * the view's tag, and every field, the status color and both listeners are rebound on each getView
 * call. A row tap opens PSCompletionOfWorkOrderFinishListDetailsActivity with the worksheet number
 * and customer id, and the call area goes through a private helper to Utils.toCallPhoneUI. The
 * data list is shared with the caller, and setData appends to it.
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

/**
 * 工单列表展示适配器
 */
public class WorkOrderReminderTabsListAdapter extends BaseAdapter {

    /**
     * Must be an Activity: it starts the detail screen and is cast to Activity in toCallPhoneUI.
     */
    private Context _context;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    /**
     * Shared by reference with the caller; null yields an empty list, but setData needs it
     * non-null.
     */
    public List<WorkOrderReminderData> _Infos;

    public WorkOrderReminderTabsListAdapter(Context context, List<WorkOrderReminderData> Infos) {

        this._context = context;

        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        if (_Infos == null) {
            return 0;
        }
        return _Infos.size();
    }

    @Override
    public Object getItem(int position) {
        if (_Infos == null) {
            return null;
        }
        return _Infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same data shows every item twice;
     * the notify call makes the ListView rebuild its rows.
     */
    public void setData(ArrayList<WorkOrderReminderData> _datainfo) {
        int count = _datainfo.size();
        for (int i = 0; i < count; i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 动态视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        final WorkOrderReminderHolder holder;
        LayoutInflater inflater = LayoutInflater.from(_context);
        if (convertView == null) {
            // The row comes from this adapter's own item layout, but the view ids it looks up
            // match those of the handle-status list.
            convertView = inflater.inflate(R.layout.activity_work_order_reminder_tabs_list_item, null);
            // The position stored here is the first one this view showed and is not updated when
            // the view is reused.
            holder = new WorkOrderReminderHolder(position);

            holder.LinearLayoutCall = (LinearLayout) convertView
                    .findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = (TextView) convertView
                    .findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = (TextView) convertView
                    .findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = (TextView) convertView
                    .findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = (TextView) convertView
                    .findViewById(R.id.TxtorderNo);
            holder.TxtTime = (TextView) convertView
                    .findViewById(R.id.TxtTime);
            holder.mRootView = (LinearLayout) convertView
                    .findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = (TextView) convertView
                    .findViewById(R.id.TxtdeliveryStatus);
            holder.TxthandleStatus = (TextView) convertView
                    .findViewById(R.id.TxthandleStatus);
            // The layout's original colors are kept so each bind can undo the green set for the
            // delivered state.
            holder.deliveryStatusColors = holder.TxtdeliveryStatus.getTextColors();

            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }
        // Takes the first ten characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; a null
        // or shorter value makes this line throw.
        holder.TxtTime.setText(_Infos.get(position).getDesignateTime().substring(0,10));
        holder.TxtcustomerName.setText("" + _Infos.get(position).getCustomerName());
        holder.TxtcustomerPhone.setText("" + _Infos.get(position).getCustomerPhone());
        holder.TxtcustomerAddress.setText("" + _Infos.get(position).getCustomerAddress());
        // The "" prefix shows a null order number as the text "null" instead of passing null.
        holder.TxtorderNo.setText("" + _Infos.get(position).getOrderNo());

        // Delivery status codes 1 to 4 map to the labels below. Any other code shows no label.
        holder.TxtdeliveryStatus.setText("");
        // The reset comes first because a recycled row may still show another item's label and
        // green color.
        holder.TxtdeliveryStatus.setTextColor(holder.deliveryStatusColors);
        switch (_Infos.get(position).getDeliveryStatus()){
            case 1:
                //待配送
                holder.TxtdeliveryStatus.setText("待配送");
                break;
            case 2:
                //正在派送
                holder.TxtdeliveryStatus.setText("正在派送");
                break;
            case 3:
                //未签收
                holder.TxtdeliveryStatus.setText("未签收");
                break;
            case 4:
                //已配送
                holder.TxtdeliveryStatus.setText("已配送");
                // Only delivered orders turn green; the reset before the switch undoes it when the
                // view is rebound.
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }
        // Re-registered on each bind so the final position captured by the listener belongs to the
        // item currently shown.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context,
                        PSCompletionOfWorkOrderFinishListDetailsActivity.class);
                // The worksheet number is sent under "workid" and the customer id under
                // "customerId" for the detail screen to read.
                intent.putExtra("workid",
                        _Infos.get(position).getOrderWorksheetNo());
                intent.putExtra("customerId",
                        _Infos.get(position).getCustomerId());
                _context.startActivity(intent);
            }
        });

        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toCallPhoneUI(_Infos.get(position).getCustomerPhone(),_Infos.get(position).getCustomerId());
            }
        });

        return convertView;
    }

    /**
     * Casts the adapter's context to Activity before calling Utils.toCallPhoneUI, so a
     * non-Activity context throws here.
     */
    private void toCallPhoneUI(String customerPhone, int customerId) {
        Utils.toCallPhoneUI((Activity) _context,customerPhone,customerId);
    }

    /**
     * 一行数据对应的对象
     */
    public class WorkOrderReminderHolder {
        /**
         * Only assigned in the constructor, so it reflects the first bound position, not the
         * current one.
         */
        int _index;

        public WorkOrderReminderHolder(int poestion) {
            _index = poestion;
        }

        public LinearLayout LinearLayoutCall;
        public TextView TxtcustomerName;
        public TextView TxtcustomerPhone;
        public TextView TxtTime;
        public TextView TxtcustomerAddress;
        public LinearLayout mRootView;
        public TextView TxtorderNo;
        TextView TxtdeliveryStatus;
        TextView TxthandleStatus;
        ColorStateList deliveryStatusColors;
    }
}
