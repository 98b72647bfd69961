/*
 * Shows finished order records as rows with customer name, phone, sales name, deal time, total
 * price and a label for the record's resource status. The list passed in is shared, and setData
 * appends more records to it and redraws. Tapping a row opens CustomerOrderDetailsMainActivity for
 * that row's order ID.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.CustomerOrderDetailsMainActivity;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecords;

import java.util.ArrayList;
import java.util.List;

public class TradingReminderFinishOrderListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Held, not copied; setData adds into it, so it must be a non-null, modifiable list when
     * setData is called.
     */
    public List<TradingReminderFinishOrderRecords> _Infos;

    public Context get_context() {
        return _context;
    }
    public void set_context(Context _context) {
        this._context = _context;
    }

    public TradingReminderFinishOrderListAdapter(Context context,
                                                 List<TradingReminderFinishOrderRecords> Infos) {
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
     * Appends the records in their order and redraws once after the loop, not after each item.
     */
    public void setData(ArrayList<TradingReminderFinishOrderRecords> _datainfo) {
        for (int i = 0; i < _datainfo.size(); i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        TradingReminderFinishOrderListHolder _book = null;
        //重用converView
        LayoutInflater inflater = LayoutInflater.from(_context);
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // kept in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_trading_reminder_finish_order_list_item, null);
            // The stored position is set only at creation and is not refreshed when the row is
            // recycled.
            _book = new TradingReminderFinishOrderListHolder(position);

            _book.TxtUserName = (TextView) convertView.findViewById(R.id.TxtUserName);
            _book.TxtPhone = (TextView) convertView.findViewById(R.id.TxtPhone);
            _book.TxtName = (TextView) convertView.findViewById(R.id.TxtName);
            _book.TxtCreateTime = (TextView) convertView.findViewById(R.id.TxtCreateTime);
            _book.TxtMoney = (TextView) convertView.findViewById(R.id.TxtMoney);
            _book.TxtClickOpenCustomerDetails = (TextView) convertView.findViewById(R.id.TxtClickOpenCustomerDetails);
            _book.mRootView = (LinearLayout) convertView.findViewById(R.id.main_show);
            convertView.setTag(_book);
        } else {
            _book = (TradingReminderFinishOrderListHolder) convertView.getTag();
        }

        _book.TxtUserName.setText(_Infos.get(position).getCustomerName());

        // Concatenation with "" turns values that may not be strings into text; a null value shows
        // as "null".
        _book.TxtPhone.setText("" + _Infos.get(position).getCustomerPhone());

        _book.TxtName.setText("" + _Infos.get(position).getSalesName());

        _book.TxtCreateTime.setText("" + _Infos.get(position).getDealTime());

        // The price is appended unformatted after the yuan sign, so it appears as the value's own
        // text, e.g. 1200.5 becomes "￥1200.5".
        _book.TxtMoney.setText("￥" + _Infos.get(position).getAllPrice());
        // Codes 1 through 7 each set a fixed label and make it visible. Code 0 clears it and uses
        // INVISIBLE, which keeps the label's space so the row layout does not shift.
        switch (_Infos.get(position).getResourcesStatus()) {
            case 0:
                _book.TxtClickOpenCustomerDetails.setText("");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.INVISIBLE);
                break;
            case 1:
                _book.TxtClickOpenCustomerDetails.setText("小区拓客");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 2:
                _book.TxtClickOpenCustomerDetails.setText("卖场接待");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                _book.TxtClickOpenCustomerDetails.setText("异业收集");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 4:
                _book.TxtClickOpenCustomerDetails.setText("网络渠道");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 5:
                _book.TxtClickOpenCustomerDetails.setText("客户介绍");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 6:
                _book.TxtClickOpenCustomerDetails.setText("其他渠道");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
            case 7:
                _book.TxtClickOpenCustomerDetails.setText("微信获客");
                _book.TxtClickOpenCustomerDetails.setVisibility(View.VISIBLE);
                break;
        }
        // 点击进入客户详情提醒
        _book.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context,
                        CustomerOrderDetailsMainActivity.class);
                // The order ID travels under the extra key "orderid".
                intent.putExtra("orderid",_Infos.get(position).getOrderId());
                // The intent gets no new-task flag, so _context needs to be an Activity for this
                // start to work.
                _context.startActivity(intent);
            }
        });

        return convertView;
    }


    public class TradingReminderFinishOrderListHolder {
        public TextView TxtUserName;
        public TextView TxtPhone;
        public TextView TxtName;
        public TextView TxtCreateTime;
        public TextView TxtMoney;
        public TextView TxtClickOpenCustomerDetails;
        public LinearLayout mRootView;

        int _index;

        public TradingReminderFinishOrderListHolder(int poestion) {
            this._index = poestion;
        }
    }
}
