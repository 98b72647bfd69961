/*
 * Fills a ListView with finished work-order rows from a list of WorkOrderReminderData shared with
 * the caller and extended through setData. getView inflates a row only when no recycled view is
 * given and caches its child views in a holder stored as the view's tag. The holder also keeps the
 * status texts' layout colors, which every bind puts back before choosing a label, so only status
 * 4 turns green. Tapping the row opens WorkOrderFinishListDetailsActivity for the item's
 * worksheet, and tapping the call area goes through toCallPhoneUI to Utils.toCallPhoneUI.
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

//工单提醒
public class WorkOrderReminderTabs2ListAdapter extends BaseAdapter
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

    public WorkOrderReminderTabs2ListAdapter(Context context, List<WorkOrderReminderData> Infos){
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
        // The position must be within 0 to size-1, or List.get throws.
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
        // findViewById runs only on fresh inflation; recycled rows get their views back from the
        // tag.
        if(convertView==null){
            convertView =inflater.inflate( R.layout.finish_activity_work_order_reminder_tabs_list_item2, null);
            holder =new WorkOrderReminderHolder(position);
            holder.LinearLayoutCall = convertView.findViewById(R.id.LinearLayoutCall);
            holder.TxtcustomerName = convertView.findViewById(R.id.TxtcustomerName);
            holder.TxtcustomerPhone = convertView.findViewById(R.id.TxtcustomerPhone);
            holder.TxtcustomerAddress = convertView.findViewById(R.id.TxtcustomerAddress);
            holder.TxtorderNo = convertView.findViewById(R.id.TxtorderNo);
            holder.TxtTime = convertView.findViewById(R.id.TxtTime);
            holder.mRootView = convertView.findViewById(R.id.main_show);
            holder.TxtdeliveryStatus = convertView.findViewById(R.id.TxtdeliveryStatus);
            holder.TxthandleStatus = convertView.findViewById(R.id.TxthandleStatus);
            // Read once per inflated view, before any bind recolors it, so these are the layout's
            // colors and not a color left by an earlier row.
            holder.handleDefaultColors = holder.TxthandleStatus.getTextColors();
            holder.deliveryDefaultColors = holder.TxtdeliveryStatus.getTextColors();
            convertView.setTag(holder);
        }else{
            holder = (WorkOrderReminderHolder) convertView.getTag();
        }

        // Shows the first ten characters of the finish time. For a value shaped yyyy-MM-dd
        // HH:mm:ss this is the date part. The string must be non-null and at least ten characters
        // long, or substring throws.
        holder.TxtTime.setText(""+(_Infos.get(position).getFinishTime().substring(0,10)));
        // Concatenating with "" makes the value text, so a null field shows as the word null.
        holder.TxtcustomerName.setText(""+(_Infos.get(position).getCustomerName()));
        holder.TxtcustomerPhone.setText(""+(_Infos.get(position).getCustomerPhone()));
        holder.TxtcustomerAddress.setText(""+(_Infos.get(position).getCustomerAddress()));
        holder.TxtorderNo.setText(""+(_Infos.get(position).getOrderNo()));
        int handleStatus = _Infos.get(position).getHandleStatus();
        // The layout color is restored first and only status 4 sets green; for any value outside
        // 1 to 4 the view keeps its previous text.
        holder.TxthandleStatus.setTextColor(holder.handleDefaultColors);
        switch (handleStatus)
        {
            //处理发货状态(1:待安装,2:已出门,3:安装中,4:已安装)
            case  1:
                holder.TxthandleStatus.setText("待安装");
                break;
            case  2:
                holder.TxthandleStatus.setText("已出门");
                break;
            case  3:
                holder.TxthandleStatus.setText("安装中");
                break;
            case  4:
                holder.TxthandleStatus.setText("已安装");
                holder.TxthandleStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }
        int deliveryStatus = _Infos.get(position).getDeliveryStatus();
        // Put back before the switch, so a recycled row that was green for status 4 returns to the
        // layout color when statuses 1 to 3 follow.
        holder.TxtdeliveryStatus.setTextColor(holder.deliveryDefaultColors);
        switch (deliveryStatus)
        {
            //物流状态(1:待配送,2:派送中,3:未签收,4:已配送)
            case  1:
                holder.TxtdeliveryStatus.setText("待配送");
                break;
            case  2:
                holder.TxtdeliveryStatus.setText("正在配送");
                break;
            case  3:
                holder.TxtdeliveryStatus.setText("未签收");
                break;
            case  4:
                holder.TxtdeliveryStatus.setText("已配送");
                holder.TxtdeliveryStatus.setTextColor(Color.parseColor("#5ECD7C"));
                break;
        }

        // Listeners are set again on every bind so they capture this call's position rather than
        // that of the row's first use.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, WorkOrderFinishListDetailsActivity.class);
                intent.putExtra("workid", _Infos.get(position).getOrderWorksheetNo());
                // The details screen receives the worksheet number under workid and a fixed typeid
                // of 1.
                intent.putExtra("typeid", 1);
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

    private void toCallPhoneUI(String purchaserPhone,int customerId) {
        // The cast needs the adapter's context to be an Activity; any other Context throws
        // ClassCastException when the call area is tapped.
        Utils.toCallPhoneUI((Activity) _context,purchaserPhone, customerId);
    }


    /**
     * Child-view cache stored in each row's tag, together with the two layout colors that each
     * bind puts back.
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

        ColorStateList handleDefaultColors;

        ColorStateList deliveryDefaultColors;

        public LinearLayout mRootView;
        int _index;


        public WorkOrderReminderHolder (int poestion){this._index=poestion;}
    }

}
