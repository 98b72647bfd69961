/*
 * Lists the detail records of a payment breakdown. Each record's sales name, sales payment and
 * payback payment fill one row. Rows have no click handling.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.PaymentHistogramListDetailsData;

import java.util.List;

public class PaymentHistogramListDetailsAdapter extends BaseAdapter {
    /**
     * A record type nested two levels inside the response class. A null list gives zero rows and
     * getItem returns null.
     */
    public List<PaymentHistogramListDetailsData.PaymentHistogramDetailsData.PaymentHistogramDetailsRecords> _Infos;
    private Context _context;

    public PaymentHistogramListDetailsAdapter(Context context, List<PaymentHistogramListDetailsData.PaymentHistogramDetailsData.PaymentHistogramDetailsRecords> Infos) {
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
        // Only a new row inflates the layout and looks up its views. A recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_payment_histogram_list_details_item, null);
            holder = new PaymentHistogramListHolder(position);
            holder.TxtName = convertView.findViewById(R.id.TxtName);
            holder.TxtsalesPayment= convertView.findViewById(R.id.TxtsalesPayment);
            holder.TxtpaybackPayment = convertView.findViewById(R.id.TxtpaybackPayment);
            convertView.setTag(holder);
        } else {
            holder = (PaymentHistogramListHolder) convertView.getTag();
        }
        // null值加上一个判断逻辑。
        if(_Infos.get(position).getSalesName()==null) {
            holder.TxtName.setText("");

        }else {
            holder.TxtName.setText("" + _Infos.get(position).getSalesName());

        }
             // String concatenation lets setText take the payment values as text, whatever type
             // they have.
             holder.TxtsalesPayment.setText("" + _Infos.get(position).getSalesPayment());
             holder.TxtpaybackPayment.setText("" + _Infos.get(position).getPaybackPayment());

        return convertView;
    }


    public Context get_context() {
        return _context;
    }

    /**
     * Replacing the context changes which context inflates rows created after the call.
     */
    public void set_context(Context _context) {
        this._context = _context;
    }

    public class PaymentHistogramListHolder {

        public LinearLayout mRootView;

        public TextView TxtName;
        public TextView TxtsalesPayment;
        public TextView TxtpaybackPayment;
        int _index;

        /**
         * Set only when the holder is created, so it keeps the first position even after the row
         * is reused.
         */
        public PaymentHistogramListHolder(int poestion) {
            _index = poestion;
        }

    }


}
