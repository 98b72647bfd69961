/*
 * Shows SigningPerformanceNumber rows, each with a date string and a finished count, and opens
 * SigningPerformanceNumberListActivity for the tapped date. The type id given at construction is
 * kept for the adapter's life and sent with every tap, so one adapter serves one type. getView
 * reuses recycled row views through a holder stored as the tag and rebinds text and listener for
 * each position. There is no setData: the caller must change the shared list and call
 * notifyDataSetChanged.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.SigningPerformanceNumberListActivity;
import com.zallelio.zqyk.response.SigningPerformanceNumber;

import java.util.List;

/**
 * 成交工单数据列表展示适配器
 *
 */
public class worksheetDataListAdapter extends BaseAdapter {

    private Context _context;
    /**
     * Fixed at construction and forwarded unchanged as the "typeid" extra on each row tap.
     */
    private int _typeid;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    /**
     * Shared with the caller, who must notify the adapter after changing it; null shows no rows.
     */
    public List<SigningPerformanceNumber> _Infos;

    public worksheetDataListAdapter(Context context, List<SigningPerformanceNumber> Infos,int typeid) {

        this._context = context;

        this._Infos = Infos;

        this._typeid = typeid;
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
     * 动态视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        final worksheetDataListHolder holder;
        LayoutInflater inflater = LayoutInflater.from(_context);
        if (convertView == null) {
            // Inflated only when no recycled view is supplied; the ListView attaches it to the
            // list.
            convertView = inflater.inflate(R.layout.activity_signing_performance_number_map_list_item, null);
            holder = new worksheetDataListHolder(position);

            holder.TxtdateTime = (TextView) convertView
                    .findViewById(R.id.TxtdateTime);
            holder.TxtfinishedCount = (TextView) convertView
                    .findViewById(R.id.TxtfinishedCount);
            holder.mRootView = (LinearLayout) convertView
                    .findViewById(R.id.main_show);
            // The holder in the tag lets recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (worksheetDataListHolder) convertView.getTag();
        }
        holder.TxtdateTime.setText(_Infos.get(position).getDateTime());
        // Concatenating with "" makes a String, so the CharSequence overload of setText is used;
        // an int passed directly would be taken as a resource id.
        holder.TxtfinishedCount.setText(""+_Infos.get(position).getFinishedCount());
        // Set on each bind so the captured position and date match the item currently in this
        // recycled view.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context,
                        SigningPerformanceNumberListActivity.class);
                // The date string goes under the key "datatime" exactly as spelled, together with
                // the adapter's type id.
                intent.putExtra("datatime",_Infos.get(position).getDateTime());
                intent.putExtra("typeid",_typeid);
                _context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * 一行数据对应的对象
     */
    public class worksheetDataListHolder {
        /**
         * Assigned once at creation, so it keeps the first position the view showed.
         */
        int _index;

        public worksheetDataListHolder(int poestion) {
            _index = poestion;
        }

        public TextView TxtdateTime;
        public TextView TxtfinishedCount;
        public LinearLayout mRootView;
    }
}
