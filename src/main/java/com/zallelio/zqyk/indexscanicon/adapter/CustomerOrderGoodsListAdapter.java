/*
 * Lists a customer's orders with order number, salesperson name, creation time and total price.
 * Each value is read from the list item on every bind. Tapping a row's main area starts
 * CustomerOrderDetailsMainActivity with the order id in the "orderid" extra. Views are looked up
 * once per inflated row and kept in a holder stored as the view's tag.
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
import com.zallelio.zqyk.response.CustomerOrderGoodsListData;

import java.util.List;

public class CustomerOrderGoodsListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Orders in display order; when the list is null the adapter reports no rows and getItem
     * returns null.
     */
    public List<CustomerOrderGoodsListData> _Infos;

    public Context get_context() {
        return _context;
    }
    public void set_context(Context _context) {
        this._context = _context;
    }

    public CustomerOrderGoodsListAdapter(Context context,
                                     List<CustomerOrderGoodsListData> Infos) {
        _context = context;
        _Infos = Infos;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater
                .from(_context);
        CustomerOrderGoodsListViewHolder holder;
        // Only a new row inflates the layout and resolves its views; recycled rows reuse the
        // holder taken from the tag.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.customer_order_goods_list_item, null);
            holder = new CustomerOrderGoodsListViewHolder(position);
            holder.TxtUserName = (TextView) convertView
                    .findViewById(R.id.TxtUserName);

            holder.TxtCustomerNo = (TextView) convertView
                    .findViewById(R.id.TxtCustomerNo);
            holder.TxtName = (TextView) convertView
                    .findViewById(R.id.TxtName);
            holder.TxtCreateTime = (TextView) convertView
                    .findViewById(R.id.TxtCreateTime);
            holder.TxtMoney = (TextView) convertView
                    .findViewById(R.id.TxtMoney);

            holder.mRootView = (LinearLayout) convertView
                    .findViewById(R.id.main_show);
            convertView.setTag(holder);
        } else {
            holder = (CustomerOrderGoodsListViewHolder) convertView.getTag();
        }


        // Values pass through "" + so that numbers become text, and a null field shows as the text
        // "null" instead of failing.
        holder.TxtCustomerNo.setText("" + _Infos.get(position).getOrderNo());
        holder.TxtName.setText("" + _Infos.get(position).getSalesName());
        holder.TxtCreateTime.setText("" + _Infos.get(position).getCreateTime());

        holder.TxtMoney.setText("" + _Infos.get(position).getAllPrice());

        // The listener is replaced on every bind so that it captures the current position. A
        // recycled row therefore opens the order it now shows, not the one it was first created
        // for.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, CustomerOrderDetailsMainActivity.class);
                intent.putExtra("orderid", _Infos.get(position).getOrderId());

                _context.startActivity(intent);
            }
        });

        return convertView;
    }

    public class CustomerOrderGoodsListViewHolder {
        /**
         * Set from the position at inflate time only; it is not refreshed when the row is
         * recycled.
         */
        int _index;


        public LinearLayout mRootView;

        public CustomerOrderGoodsListViewHolder(int poestion) {
            _index = poestion;
        }

        public TextView TxtUserName;
        public TextView TxtCustomerNo;
        public TextView TxtName;
        public TextView TxtCreateTime;
        public TextView TxtMoney;

    }

}
