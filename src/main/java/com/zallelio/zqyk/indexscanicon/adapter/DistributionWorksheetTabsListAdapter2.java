/*
 * Binds finished work orders to list rows with the same row layout and holder shape as the
 * assignment list, but shows the finish date instead of the assignment date and colours only the
 * finished states. A null finish time leaves the date empty while the label stays. Tapping a row
 * opens IntentionWorkOrderFinishListDetailsActivity with the worksheet number and customer id;
 * tapping the call area hands the phone and customer id to Utils.toCallPhoneUI. setData appends
 * entries to the shared list and redraws.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.IntentionWorkOrderFinishListDetailsActivity;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成列表
 */
public class DistributionWorksheetTabsListAdapter2 extends BaseAdapter {

    private Context _context;
    /**
     * Read on every bind and extended in place by setData; a null list reports zero rows, but
     * setData then throws NullPointerException on the first add.
     */
    public List<WorkOrderReminderData> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public DistributionWorksheetTabsListAdapter2(Context context,
                                                 List<WorkOrderReminderData> Infos) {
        this._context = context;
        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        if (_Infos == null) {
            return 0;
        } else {
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        int index = position;
        if (_Infos == null) {
            return null;
        } else {
            return _Infos.get(index);
        }
    }

    @Override
    public long getItemId(int id) {
        // Position doubles as row id, so ids move whenever entries are inserted or removed.
        return id;
    }

    public void setData(ArrayList<WorkOrderReminderData> _datainfo) {

        // Adds after the existing rows in order, so earlier pages stay visible; the redraw runs
        // even when nothing was added.
        for (int i = 0; i < _datainfo.size(); i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkOrderReminderHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(_context);

        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.distribution_worksheet_tabs_list_item,
                    null);
            holder = new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall = (LinearLayout) convertView
                    .findViewById(R.id.LinearLayoutCall);

            holder.TxtcustomerName = (TextView) convertView
                    .findViewById(R.id.TxtcustomerName);

            holder.TxtcustomerPhone = (TextView) convertView
                    .findViewById(R.id.TxtcustomerPhone);

            holder.TxtcustomerAddress = (TextView) convertView.findViewById(R.id.TxtcustomerAddress);

            holder.TxtorderNo = (TextView) convertView.findViewById(R.id.TxtorderNo);

            holder.TxtTime = (TextView) convertView.findViewById(R.id.TxtTime);

            holder.mRootView = (LinearLayout) convertView
                    .findViewById(R.id.main_show);

            holder.TxtShowTime=(TextView)convertView.findViewById(R.id.TxtShowTime);

            holder.TxtdeliveryStatus=(TextView)convertView.findViewById(R.id.TxtdeliveryStatus);

            holder.TxthandleStatus=(TextView)convertView.findViewById(R.id.TxthandleStatus);
            // Read straight after inflation, before any status colour is set, so later binds can
            // restore the layout colour on a recycled row.
            holder.handleDefaultColors = holder.TxthandleStatus.getTextColors();
            holder.deliveryDefaultColors = holder.TxtdeliveryStatus.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }

        // Both branches set the label and the date, so a recycled row never keeps its previous
        // item's date. A finish time like "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd"; a non-null
        // value under ten characters throws StringIndexOutOfBoundsException.
        if(_Infos.get(position).getFinishTime()==null){
            holder.TxtTime.setText("");
            holder.TxtShowTime.setText("完成时间:");
        }else{
            holder.TxtTime.setText(_Infos.get(position).getFinishTime().substring(0,10));
            holder.TxtShowTime.setText("完成时间:");
        }

        // A null field shows as the text "null" because of the string concatenation.
        holder.TxtcustomerName.setText("" + _Infos.get(position).getCustomerName());

        holder.TxtcustomerPhone.setText(""
                + _Infos.get(position).getCustomerPhone());

        holder.TxtcustomerAddress.setText("" + _Infos.get(position).getCustomerAddress());

        holder.TxtorderNo.setText("" + _Infos.get(position).getOrderNo());

        //TxthandleStatus
        int handleStatus = _Infos.get(position).getInstallStatus();//安装状态(1:待安装，2:已出门，3:安装中，4:已安装)
        // Only state 4 sets a colour in this list. The other states use the view's default
        // colour.
        holder.TxthandleStatus.setTextColor(holder.handleDefaultColors);
        // A state outside 1 to 4 sets no text, so the view keeps whatever label it already had.
        switch (handleStatus){
            case 1:
                holder.TxthandleStatus.setText("待安装");
                break;
            case 2:
                holder.TxthandleStatus.setText("已出门");
                break;
            case 3:
                holder.TxthandleStatus.setText("安装中");
                break;

            case 4:
                holder.TxthandleStatus.setText("已安装");
                holder.TxthandleStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }

        //TxtdeliveryStatus
        int deliveryStatus = _Infos.get(position).getDeliveryStatus();//带配送状态(1:待配送，2:正在派送，3:未签收，4:已配送)
        // Only delivered (4) gets a colour. The other values use the view's default colour.
        holder.TxtdeliveryStatus.setTextColor(holder.deliveryDefaultColors);
        // The same holds for delivery: a value outside 1 to 4 sets no text and leaves the view's
        // current label in place.
        switch (deliveryStatus){
            case 1:
                holder.TxtdeliveryStatus.setText("待配送");
                break;
            case 2:
                holder.TxtdeliveryStatus.setText("正在派送");
                break;
            case 3:
                holder.TxtdeliveryStatus.setText("未签收");
                break;

            case 4:
                holder.TxtdeliveryStatus.setText("已配送");
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }

        // Listeners are replaced on each bind; each captures this call's position and reads the
        // list at tap time.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent openCameraIntent = new Intent(_context,
                        IntentionWorkOrderFinishListDetailsActivity.class);

                // Passed to the details screen under the keys "workid" and "customerId".
                openCameraIntent.putExtra("workid", _Infos.get(position).getOrderWorksheetNo());
                openCameraIntent.putExtra("customerId", _Infos.get(position).getCustomerId());
                _context.startActivity(openCameraIntent);
            }
        });

        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The cast requires _context to be an Activity; any other Context throws
                // ClassCastException on tap.
                Utils.toCallPhoneUI((Activity) _context, _Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views and the two status views' default colours; _index is the position at
     * creation and is not updated on reuse.
     */
    public class WorkOrderReminderHolder {
        int _index;
        public LinearLayout mRootView;
        public TextView TxtTime,TxtShowTime,TxtcustomerName,TxtcustomerPhone,TxtcustomerAddress,TxtorderNo;
        public LinearLayout LinearLayoutCall;
        TextView TxtdeliveryStatus,TxthandleStatus;
        ColorStateList handleDefaultColors, deliveryDefaultColors;

        public WorkOrderReminderHolder(
                int poestion) {
            _index = poestion;
        }
    }


}
