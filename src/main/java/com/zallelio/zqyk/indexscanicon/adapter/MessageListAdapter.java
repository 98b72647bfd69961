/*
 * Lists dated records of phone, visit, message and WeChat counts, and opens
 * MessageDetailsListActivity for a row's date when the row is tapped. The list handed to the
 * constructor is the adapter's own backing list. setData appends to it in place and redraws, and
 * getView reads it both when binding and later when a click happens. The typeid given at
 * construction is sent as the "typeid" extra with every launch.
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
import com.zallelio.zqyk.indexscanicon.performancedetails.MessageDetailsListActivity;
import com.zallelio.zqyk.response.MessageRecords;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private Context _context;
    public List<MessageRecords> _Infos;
    private int typeid = 0;

    public MessageListAdapter(Context context, List<MessageRecords> Infos,int _typeid)
    {
        this._context = context;
        this._Infos =Infos;
        this.typeid = _typeid;
    }

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    @Override
    public int getCount() {
        if(_Infos == null)
            return 0;
        else{
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if(_Infos == null)
            return null;
        else{
            return _Infos.get(position);
        }
    }

    /**
     * Appends every record of the batch after the existing ones, keeping their order and not
     * removing duplicates, then notifies so the list redraws; an empty batch only triggers the
     * redraw. It needs a non-null list from the constructor, since it adds straight to _Infos. Any
     * caller holding that list sees the new items too.
     */
    public void setData(ArrayList<MessageRecords> _datainfo)
    {
        for (int g = 0;g<_datainfo.size();g++)
        {
            _Infos.add(_datainfo.get(g));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context );
        MessageListHolder holder;

        if  (convertView == null){
            convertView = inflater.inflate(R.layout.activity_message_list_item, null);
            holder = new MessageListHolder(position);

            holder.TxtTime = (TextView)  convertView.findViewById(R.id.TxtTime);
            holder.TxtWx = (TextView)  convertView.findViewById(R.id.TxtWx);
            holder.txtMessage = (TextView)  convertView.findViewById(R.id.TxtMessage);
            holder.txtBF = (TextView)  convertView.findViewById(R.id.txtBF);
            holder.tvPhone = (TextView)  convertView.findViewById(R.id.tvPhone);
            holder.mRootView = (LinearLayout)  convertView.findViewById(R.id.main_show);
            convertView.setTag(holder);
        }else{
            holder = (MessageListHolder) convertView.getTag();
        }
        //设置数据



        holder.tvPhone.setText(""+ _Infos.get(position).getPhoneCount());
        holder.txtBF.setText(""+ _Infos.get(position).getVisitCount());
        holder.txtMessage.setText(""+ _Infos.get(position).getMessageCount());
        holder.TxtWx.setText(""+ _Infos.get(position).getWechatCount());
        holder.TxtTime.setText(_Infos.get(position).getDateTime());
        // A fresh listener is set on every bind so a recycled row opens the record it now shows.
        // The record is read from the list at click time, using the position captured here.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, MessageDetailsListActivity.class);
                intent.putExtra("DateTime",_Infos.get(position).getDateTime());
                intent.putExtra("typeid",typeid);
                _context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  MessageListHolder{
        public TextView TxtTime;
        public TextView TxtWx;
        public TextView txtMessage;
        public TextView txtBF;
        public TextView tvPhone;
        public LinearLayout mRootView;
        int _index;

        public MessageListHolder(int poestion)
        {
            _index = poestion;
        }
    }

}
