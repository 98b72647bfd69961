/*
 * Lists per-person deal counts. Each dealCountListDetails record fills a row with its real name
 * and deal count. Rows only display data and have no click handling.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.dealCountListDetails;

import java.util.List;

public class ResponsedealCountListDetailsAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list without copying it. A null list gives zero rows and
     * getItem returns null.
     */
    public List<dealCountListDetails> _Infos;
    private Context _context;

    public ResponsedealCountListDetailsAdapter(Context context, List<dealCountListDetails> Infos) {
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
        ResponsedealCountListDetailsHolder holder;
        // Only a new row inflates the layout and looks up its two text views. A recycled row
        // reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_completion_of_work_order_list_item, null);
            holder = new ResponsedealCountListDetailsHolder(position);
            holder.TxtrealName = convertView.findViewById(R.id.TxtrealName);
            holder.TxtdealCount = convertView.findViewById(R.id.TxtdealCount);
            convertView.setTag(holder);
        } else {
            holder = (ResponsedealCountListDetailsHolder) convertView.getTag();
        }

        // Both values go through string concatenation, so setText gets text whatever the getters
        // return, and a null shows as "null".
        holder.TxtrealName.setText("" + _Infos.get(position).getRealName());
        holder.TxtdealCount.setText("" + _Infos.get(position).getDealCount());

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

    public class ResponsedealCountListDetailsHolder {


        public TextView TxtrealName;
        public TextView TxtdealCount;

        int _index;

        /**
         * Set only when the holder is created, so it keeps the first position even after the row
         * is reused.
         */
        public ResponsedealCountListDetailsHolder(int poestion) {
            _index = poestion;
        }


    }


}
