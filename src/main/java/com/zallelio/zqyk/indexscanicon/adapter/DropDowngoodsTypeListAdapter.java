/*
 * Shows goods type labels in a drop-down list and highlights one row. selectedPosition starts at
 * 0, so the first row is highlighted until selectedItemPosition changes it, and getView compares
 * each row's position with it. Rows are reused through a holder stored as the view tag.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.DropDowngoodsTypeListData;

import java.util.List;

public class DropDowngoodsTypeListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Index of the highlighted row; a value outside the list range highlights no row.
     */
    private int selectedPosition = 0;// 选中的位置
    public List<DropDowngoodsTypeListData> _Infos;

    public DropDowngoodsTypeListAdapter(Context context, List<DropDowngoodsTypeListData> Infos) {
        this._context = context;
        this._Infos = Infos;
    }

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    @Override
    public int getCount() {
        if (_Infos == null) {
            return 0;
        } else {
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        int index = position;
        if (_Infos == null) {
            return null;
        } else {
            return _Infos.get(index);
        }
    }

    @Override
    public long getItemId(int id) {
        // Position doubles as the row id.
        return id;
    }

    // 状态改变
    public void selectedItemPosition(int position) {
        // Only stores the index; rows show the new highlight after notifyDataSetChanged or another
        // redraw.
        selectedPosition = position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DropDowngoodsTypeListHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(_context);

        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.simple_dropdown_item_line_left, null);

            holder = new DropDowngoodsTypeListHolder(position);
            holder.Tv = (TextView) convertView
                    .findViewById(R.id.TxtTid);

            holder.mRootView = (LinearLayout) convertView.findViewById(R.id.LinearLayoutBg);
            convertView.setTag(holder);
        } else {
            holder = (DropDowngoodsTypeListHolder) convertView.getTag();
        }

        holder.Tv.setText("" + _Infos.get(position).getLabel());

        // Both branches set the background and the text colour, so a reused row never keeps the
        // highlight of the row it showed before.
        if (selectedPosition == position) {
            holder.mRootView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            holder.Tv.setTextColor(Color.parseColor("#5ECD7C"));
        } else {
            holder.mRootView.setBackgroundColor(Color.TRANSPARENT);
            holder.Tv.setTextColor(Color.parseColor("#676767"));
        }
        return convertView;

    }

    /**
     * _index is the position the view was built for and is not updated when the view is reused.
     */
    public class DropDowngoodsTypeListHolder {
        int _index;
        public LinearLayout mRootView;
        public TextView Tv;

        public DropDowngoodsTypeListHolder(
                int poestion) {
            _index = poestion;
        }
    }


}
