/*
 * Lists payment figures per date-time and opens a detail screen for the tapped entry. Each
 * PaymentHistogramInfo becomes a row showing its date-time, sales payment and payback payment.
 * Tapping the row's root layout starts PaymentHistogramListDetailsActivity and passes that row's
 * date-time as the "DateTime" extra.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.PaymentHistogramListDetailsActivity;
import com.zallelio.zqyk.response.PaymentHistogramInfo;

import java.util.List;

public class PaymentHistogramListAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list without copying it, so changes the owner makes
     * appear after the next notifyDataSetChanged. A null list gives zero rows.
     */
    public List<PaymentHistogramInfo> _Infos;
    private Context _context;

    public PaymentHistogramListAdapter(Context context, List<PaymentHistogramInfo> Infos) {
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
    public Object getItem(int i) {
        if (_Infos == null) {
            return null;
        }
        return _Infos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(_context);
        PaymentHistogramListHolder holder;
        // Only a new row inflates the layout and looks up its four views. A recycled row takes the
        // holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_payment_histogram_list_item, null);
            holder = new PaymentHistogramListHolder(position);
            holder.TxtTime = convertView.findViewById(R.id.TxtTime);
            holder.TxtsalesPayment= convertView.findViewById(R.id.TxtsalesPayment);
            holder.TxtpaybackPayment = convertView.findViewById(R.id.TxtpaybackPayment);
            holder.mRootView = convertView.findViewById(R.id.main_show);
            convertView.setTag(holder);
        } else {
            holder = (PaymentHistogramListHolder) convertView.getTag();
        }
        // Concatenating with an empty string makes setText receive text whatever type the getters
        // return. A null value becomes the word "null".
        holder.TxtTime.setText("" + _Infos.get(position).getDateTime());
        holder.TxtsalesPayment.setText("" +  _Infos.get(position).getSalesPayment());
        holder.TxtpaybackPayment.setText("" + _Infos.get(position).getPaybackPayment());
        // 接下来是跳转到详情页面的逻辑部分。
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将当前的DateTime参数传递给详情页面。
                Intent intent = new Intent(_context, PaymentHistogramListDetailsActivity.class);
                intent.putExtra("DateTime", _Infos.get(position).getDateTime());
                _context.startActivity(intent);
            }
        });
        return convertView;
    }


    public Context get_context() {
        return _context;
    }

    /**
     * Replacing the context changes which context inflates later rows and which one starts the
     * detail screen.
     */
    public void set_context(Context _context) {
        this._context = _context;
    }

    public class PaymentHistogramListHolder {

        public LinearLayout mRootView;

        public TextView TxtTime;
        public TextView TxtsalesPayment;
        public TextView TxtpaybackPayment;
        /**
         * Set only when the holder is created, so it keeps the first position even after the row
         * is reused.
         */
        int _index;

        public PaymentHistogramListHolder(int poestion) {
            _index = poestion;
        }

    }


}
