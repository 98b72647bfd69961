/*
 * Lists deal counts per date-time and opens a detail screen for the tapped entry. Each
 * DealCountListDTO fills a row with its date-time and deal count. Tapping the row's root layout
 * starts CompletionOfWorkOrderActivity and passes that row's date-time as the "DateTime" extra.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.CompletionOfWorkOrderActivity;
import com.zallelio.zqyk.response.DealCountListDTO;

import java.util.List;

public class ResponsedealCountListAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list without copying it. A null list gives zero rows and
     * getItem returns null.
     */
    public List<DealCountListDTO> _Infos;
    private Context _context;

    public ResponsedealCountListAdapter(Context context, List<DealCountListDTO> Infos) {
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
        ResponsedealCountListHolder holder;
        // Only a new row inflates the layout and looks up its views. A recycled row takes the
        // holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_completion_of_work_order_map_list_item, null);
            holder = new ResponsedealCountListHolder(position);
            holder.TxtdateTime = convertView.findViewById(R.id.TxtdateTime);
            holder.TxtdealCount = convertView.findViewById(R.id.TxtdealCount);
            holder.mRootView = convertView.findViewById(R.id.mRootView);

            convertView.setTag(holder);
        } else {
            holder = (ResponsedealCountListHolder) convertView.getTag();
        }

        // Concatenating with an empty string hands setText text whatever type the getters return.
        // A null value shows as "null".
        holder.TxtdateTime.setText("" + _Infos.get(position).getDateTime());
        holder.TxtdealCount.setText("" + _Infos.get(position).getDealCount());


        // The listener is replaced on every bind, so the extra always carries the date-time of the
        // row now shown and not of the row the view was first built for.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, CompletionOfWorkOrderActivity.class);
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

    public class ResponsedealCountListHolder {

        public LinearLayout mRootView;
        public TextView TxtdateTime;
        public TextView TxtdealCount;

        int _index;

        /**
         * Set only when the holder is created, so it keeps the first position even after the row
         * is reused.
         */
        public ResponsedealCountListHolder(int poestion) {
            _index = poestion;
        }
    }


}
