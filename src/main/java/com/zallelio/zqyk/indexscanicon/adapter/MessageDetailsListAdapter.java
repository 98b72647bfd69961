/*
 * Shows one row per entry of a list of counts: a sales name beside phone, visit, message and
 * WeChat counts read from each MessageDetailsList item. getCount and getItem read the list passed
 * to the constructor. getView fills a recycled or newly inflated row from that list.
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
import com.zallelio.zqyk.response.MessageDetailsList;

import java.util.List;

public class MessageDetailsListAdapter extends BaseAdapter {

    private Context _context;
    public List<MessageDetailsList> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public MessageDetailsListAdapter(Context context, List<MessageDetailsList> Infos)
    {
        this._context = context;
        this._Infos =Infos;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never called and never indexes into it.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context );
        MessageDetailsListHolder holder;

        // A view is inflated only when no recycled row is offered. The holder kept in the view's
        // tag then gives the child views without another findViewById.
        if  (convertView == null){
            convertView = inflater.inflate(R.layout.activity_message_details_list_item, null);
            holder = new MessageDetailsListHolder(position);

            holder.TxtPerson = (TextView)  convertView.findViewById(R.id.TxtPerson);
            holder.TxtWx = (TextView)  convertView.findViewById(R.id.TxtWx);
            holder.txtMessage = (TextView)  convertView.findViewById(R.id.TxtMessage);
            holder.txtBF = (TextView)  convertView.findViewById(R.id.txtBF);
            holder.tvPhone = (TextView)  convertView.findViewById(R.id.tvPhone);
            holder.mRootView = (LinearLayout)  convertView.findViewById(R.id.main_show);
            convertView.setTag(holder);
        }else{
            holder = (MessageDetailsListHolder) convertView.getTag();
        }
        //设置数据


        holder.tvPhone.setText(""+ _Infos.get(position).getPhoneCount());
        // Concatenating with a string turns each count into text before setText. If a getter
        // returns an int, setText(int) would instead look it up as a string resource id.
        holder.txtBF.setText(""+ _Infos.get(position).getVisitCount());
        holder.txtMessage.setText(""+ _Infos.get(position).getMessageCount());
        holder.TxtWx.setText(""+ _Infos.get(position).getWechatCount());
        holder.TxtPerson.setText(_Infos.get(position).getSalesName());
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  MessageDetailsListHolder{
        public TextView TxtPerson;
        public TextView TxtWx;
        public TextView txtMessage;
        public TextView txtBF;
        public TextView tvPhone;
        public LinearLayout mRootView;
        /**
         * Set from the position at inflation only; it is not refreshed when the holder's view is
         * reused for another row.
         */
        int _index;

        public MessageDetailsListHolder(int poestion)
        {
            _index = poestion;
        }
    }

}
