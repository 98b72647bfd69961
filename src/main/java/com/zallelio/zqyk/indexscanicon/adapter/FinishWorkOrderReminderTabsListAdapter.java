/*
 * Binds finished work-order reminders to list rows. Each row shows the finish date, customer name,
 * phone, address, order number and a delivery-status label. Tapping the row opens
 * WorkOrderFinishListDetailsActivity with the worksheet number and customer id, and tapping the
 * call area passes the phone number to Utils.toCallPhoneUI. Row views are reused through a holder
 * stored as the view's tag. setData appends to the same list the adapter was built with.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderFinishListDetailsActivity;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FinishWorkOrderReminderTabsListAdapter  extends BaseAdapter {
    /**
     * Held by reference, so setData also grows the caller's list; a null list makes getCount
     * return 0.
     */
    public List<WorkOrderReminderData> _Infos;
    private Context _context;
    public Context get_context() {
        return _context;
    }
    public void set_context(Context _context) {
        this._context = _context;
    }

    public FinishWorkOrderReminderTabsListAdapter(Context context,List<WorkOrderReminderData> Infos)
    {
        this._context=context;
        this._Infos=Infos;
    }
    @Override
    public int getCount() {
        if(_Infos==null) return 0;
        return _Infos.size();
    }

    @Override
    public Object getItem(int position) {
        if(_Infos==null) return null;
        return _Infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater= LayoutInflater.from(_context);
        final WorkOrderReminderHolder holder;
        if (convertView == null) {
            convertView =inflater.inflate( R.layout.finish_activity_work_order_reminder_tabs_list_item, null);
            // _index keeps only the position of the row that first created this view; reuse never
            // updates it.
            holder=new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall=(LinearLayout)convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName=(TextView)convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone=(TextView)convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress=(TextView)convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo=(TextView)convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime=(TextView)convertView.findViewById(R.id.TxtTime);
            holder.mRootView = (LinearLayout)convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus=(TextView)convertView.findViewById(R.id.TxtdeliveryStatus);
            holder.defaultStatusColors=holder.TxtdeliveryStatus.getTextColors();
            holder.TxthandleStatus=(TextView)convertView.findViewById(R.id.TxthandleStatus);
            convertView.setTag(holder);
        } else {
            holder = (WorkOrderReminderHolder)convertView.getTag();
        }


        // Keeps the first ten characters of the finish time; a null or shorter string makes
        // substring throw.
        holder.TxtTime.setText(""+_Infos.get(position).getFinishTime().substring(0,10));
        // String concatenation turns a null field into the text "null" rather than failing.
        holder.TxtcustomerName.setText(""+_Infos.get(position).getCustomerName());
        holder.TxtcustomerPhone.setText(""+_Infos.get(position).getCustomerPhone());
        holder.TxtcustomerAddress.setText(""+_Infos.get(position).getCustomerAddress());
        holder.TxtorderNo.setText(""+_Infos.get(position).getOrderNo());
        // A reused view may still be green from a status-4 row, so the default color is restored
        // before the switch.
        holder.TxtdeliveryStatus.setTextColor(holder.defaultStatusColors);
        // A status outside 1 to 4 leaves the label unchanged, so a reused view keeps the previous
        // row's text.
        switch (_Infos.get(position).getHandleStatus())//提货单配送状态
        {
            case 1:
                holder.TxtdeliveryStatus.setText("待配送");
                break;
            case 2:
                holder.TxtdeliveryStatus.setText("正在配送");
                break;
            case 3:
                holder.TxtdeliveryStatus.setText("未签收");
                break;
            case 4:
                holder.TxtdeliveryStatus.setText("已配送");
                // Only status 4 sets a text color other than the default.
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;

        }

        // Listeners are set again on every bind so the captured position matches the row now
        // shown.
        holder.mRootView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                Intent intent = new Intent(_context, WorkOrderFinishListDetailsActivity.class);
                intent.putExtra("workid",_Infos.get(position).getOrderWorksheetNo());
                intent.putExtra("customerId",_Infos.get(position).getCustomerId());
                intent.putExtra("typeid",1);
                _context.startActivity(intent);
            }

        });
        holder.LinearLayoutCall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                toCallPhoneUI(_Infos.get(position).getCustomerPhone(), _Infos.get(position).getCustomerId());
            }

        });
        return convertView;
    }

    private   void toCallPhoneUI(final String phone,int customerId)
    {
        // The cast requires the adapter's context to be an Activity, otherwise it throws
        // ClassCastException.
        Utils.toCallPhoneUI((Activity)_context,phone,customerId);
    }

    /**
     * Appends each entry in order and then refreshes the list once; _Infos must be non-null.
     */
    public  void setData(ArrayList<WorkOrderReminderData>  _datainfo)
    {
        for(int i=0;i<_datainfo.size();i++)
        {
            _Infos.add(_datainfo.get(i)) ;
        }
        notifyDataSetChanged();
    }

    public  class WorkOrderReminderHolder
    {

        public LinearLayout LinearLayoutCall;
        public TextView TxtcustomerName;
        public TextView TxtcustomerPhone;
        public TextView TxtcustomerAddress;
        public TextView TxtorderNo;
        public TextView TxtTime;
        TextView TxtdeliveryStatus;
        TextView TxthandleStatus;
        ColorStateList defaultStatusColors;



        int _index = 0;
        public  WorkOrderReminderHolder(int poestion)
        {
            _index=poestion;
        }

        public LinearLayout mRootView;

    }
}
