/*
 * Fills a ListView with after-sales work-order rows from a list of WorkOrderReminderData shared
 * with the caller and extended through setData. getView inflates a row only when no recycled view
 * is given and caches its child views, plus the delivery text's layout color, in a holder stored
 * as the view's tag. It then shows the designate date, the customer fields and the worksheet
 * number. Tapping the row opens UpServerAfterSalesWorkDetailsActivity with the item's worksheet
 * id, and tapping the call area passes the phone number and customer id to Utils.toCallPhoneUI.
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

//工单提醒
public class WorkOrderReminderTabs3ListAdapter extends BaseAdapter
{
    private Context _context; 
    /**
     * Public and shared with the caller. When it is null, getCount returns 0 and getItem returns
     * null, while setData and getView need it non-null.
     */
    public List<WorkOrderReminderData> _Infos =null;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public WorkOrderReminderTabs3ListAdapter(Context context, List<WorkOrderReminderData> Infos){
        this._context=context;
        this._Infos = Infos;
    }

    @Override
    public int getCount() {
        if(_Infos == null){
            return 0;
        }
        return _Infos.size();
    }

    @Override
    public Object getItem(int position) {
        if(_Infos ==null)
        {
            return null;
        }
        return _Infos.get(position);
    }

    /**
     * Appends each element of _datainfo after the existing rows, then redraws once. _Infos must be
     * non-null, and a null _datainfo throws on size().
     */
    public void setData(ArrayList<WorkOrderReminderData> _datainfo){
        for(int i=0 ; i<_datainfo.size(); i++){
            _Infos.add(_datainfo.get(i));
        }

        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they move when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkOrderReminderHolder holder=null;
        LayoutInflater inflater = LayoutInflater.from(_context);
        // findViewById runs only on fresh inflation; recycled rows take their holder from the tag.
        if(convertView==null){
            convertView =inflater.inflate( R.layout.activity_work_order_reminder_tabs_list_item3, null);
            holder =new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall = convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime = convertView.findViewById(R.id.TxtTime);
            holder.mRootView = convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = convertView.findViewById(R.id.TxtdeliveryStatus);
            // Read right after lookup on a fresh view, so this is the layout's color. Statuses 1
            // and 2 restore it after an earlier bind set green.
            holder.deliveryStatusColors = holder.TxtdeliveryStatus.getTextColors();
            holder.TxthandleStatus = convertView.findViewById(R.id.TxthandleStatus);
            convertView.setTag(holder);
        }else{
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }

        // Shows the first ten characters of the designate time, e.g. the yyyy-MM-dd part of a
        // yyyy-MM-dd HH:mm:ss value. The string must be non-null and at least ten characters long,
        // or substring throws.
        holder.TxtTime.setText(""+(_Infos.get(position).getDesignateTime().substring(0,10)));
        holder.TxtcustomerName.setText(""+(_Infos.get(position).getCustomerName()));
        holder.TxtcustomerPhone.setText(""+(_Infos.get(position).getCustomerPhone()));
        holder.TxtcustomerAddress.setText(""+(_Infos.get(position).getCustomerAddress()));
        // The order-number view shows the worksheet number. Concatenating with "" makes a null
        // value show as the word null.
        holder.TxtorderNo.setText(""+(_Infos.get(position).getOrderWorksheetNo()));
        int handleStatus = _Infos.get(position).getHandleStatus();
        // Handle status here has three values and its label goes into TxtdeliveryStatus; 3 sets
        // green, 1 and 2 restore the layout color, and other values leave the previous text.
        switch (handleStatus)
        {
            case 1:
                holder.TxtdeliveryStatus.setText("等待上门");
                holder.TxtdeliveryStatus.setTextColor(holder.deliveryStatusColors);
                break;
            case 2:
                holder.TxtdeliveryStatus.setText("等待配件");
                holder.TxtdeliveryStatus.setTextColor(holder.deliveryStatusColors);
                break;
            case 3:
                holder.TxtdeliveryStatus.setText("已售后");
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }
        // Listeners are set again on every bind so they capture this call's position rather than
        // that of the row's first use.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent upintent = new Intent(_context, UpServerAfterSalesWorkDetailsActivity.class);
                // The details screen receives the worksheet id under orderWorksheetId.
                upintent.putExtra("orderWorksheetId", _Infos.get(position).getWorksheetId());
                _context.startActivity(upintent);
            }
        });
        holder.LinearLayoutCall.setOnClickListener((view) -> {
            // The cast needs the adapter's context to be an Activity; any other Context throws
            // ClassCastException when the call area is tapped.
            Utils.toCallPhoneUI((Activity) _context, _Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());

        });
        return convertView;
    }


    /**
     * Child-view cache stored in each row's tag, together with the delivery text's layout color.
     */
    public class WorkOrderReminderHolder {
        public LinearLayout LinearLayoutCall;

        public TextView TxtcustomerName;

        public TextView TxtcustomerPhone;

        public TextView TxtcustomerAddress;

        public TextView TxtorderNo;

        public TextView TxtTime;

        TextView TxtdeliveryStatus;

        TextView TxthandleStatus;

        ColorStateList deliveryStatusColors;

        public LinearLayout mRootView;
        int _index;


        public WorkOrderReminderHolder (int poestion){this._index=poestion;}
    }

}
