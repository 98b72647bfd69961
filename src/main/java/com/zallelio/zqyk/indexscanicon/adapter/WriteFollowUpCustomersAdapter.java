/*
 * Lists TradingReminderFinishOrderRecordsData rows with customer name, phone, address and
 * salesperson, and opens WriteFollowCustomerUpActivity for the tapped customer. getView inflates a
 * row only when no recycled view exists, caches its four text views and root layout in a holder
 * stored as the tag, then rebinds the text and the click listener for the current position.
 * setData appends items to the list the adapter shares with its caller and refreshes the ListView.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.customer.WriteFollowCustomerUpActivity;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表展示适配器
 *
 */
public class WriteFollowUpCustomersAdapter extends BaseAdapter {

    /**
     * Used for inflation and startActivity; startActivity from a non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    private Context _context;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    /**
     * The caller's list itself, not a copy; a null list shows nothing, but setData requires it
     * non-null.
     */
    public List<TradingReminderFinishOrderRecordsData> _Infos;

    public WriteFollowUpCustomersAdapter(Context context,
                                         List<TradingReminderFinishOrderRecordsData> Infos) {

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
     * Adds every given item after the existing ones with no de-duplication, then notifies the
     * ListView to redraw.
     */
    public void setData(ArrayList<TradingReminderFinishOrderRecordsData> _datainfo) {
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
        final AdapterHolder holder;
        LayoutInflater inflater = LayoutInflater.from(_context);
        if (convertView == null) {
            // The row is inflated without a parent; the ListView attaches the returned view.
            convertView = inflater.inflate(R.layout.activity_follow_upcustomer_list_item, null);
            holder = new AdapterHolder(position);

            holder.TxtUserName = (TextView) convertView
                    .findViewById(R.id.TxtUserName);
            holder.TxtPhone = (TextView) convertView
                    .findViewById(R.id.TxtPhone);
            holder.Txtaddress = (TextView) convertView
                    .findViewById(R.id.Txtaddress);
            holder.mRootView = (LinearLayout) convertView
                    .findViewById(R.id.main_show);
            holder.TxtsalesName = (TextView) convertView
                    .findViewById(R.id.TxtsalesName);

            // The tag holds the holder so reused rows avoid repeated findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (AdapterHolder) convertView.getTag();
        }
        // Unlike the fields below, the name gets no "" prefix, so a null name is not turned into
        // the text "null".
        holder.TxtUserName.setText(_Infos.get(position).getCustomerName());
        holder.TxtPhone.setText("" + _Infos.get(position).getCustomerPhone());
        holder.Txtaddress.setText("" + _Infos.get(position).getCustomerAddress());
        holder.TxtsalesName.setText("" + _Infos.get(position).getSalesName());
        // Rebinding the listener each time keeps the captured position matched to the item now
        // shown in a recycled row.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context,
                        WriteFollowCustomerUpActivity.class);
                // Three extras go to the follow-up screen: the id under "CustomerId", the phone
                // under "customerPhone" and the name under "customername"; the keys' casing must
                // match what that screen reads.
                intent.putExtra("CustomerId",_Infos.get(position).getCustomerId());
                intent.putExtra("customerPhone",_Infos.get(position).getCustomerPhone());
                intent.putExtra("customername",_Infos.get(position).getCustomerName());
                _context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * 一行数据对应的对象
     */
    public class AdapterHolder {
        /**
         * Records only the position at creation and is not refreshed when the row is reused.
         */
        int _index;

        public AdapterHolder(int poestion) {
            _index = poestion;
        }

        public TextView TxtUserName;
        public TextView TxtPhone;
        public TextView Txtaddress;
        public LinearLayout mRootView;
        public TextView TxtsalesName;
    }
}
