/*
 * Lists review records, each with a title and a creation time; tapping a row opens
 * CheckMySendMessageIsResultDetailsActivity for that record's AuditLogId. Records of type 3 get a
 * coloured title built from the customer name and the review outcome, and other types show the
 * name alone. setData appends batches to the constructor's list in place.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.personalcenter.CheckMySendMessageIsResultDetailsActivity;
import com.zallelio.zqyk.response.SendMessageIsRusultList;

import java.util.ArrayList;
import java.util.List;

public class MySendMessageIsRusultListAdapter extends BaseAdapter {

    private Context _context;
    public List<SendMessageIsRusultList> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public MySendMessageIsRusultListAdapter(Context context, List<SendMessageIsRusultList> Infos)
    {
        this._context = context;
        this._Infos =Infos;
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
     * Appends every record of the batch in order, without removing duplicates, and notifies so the
     * rows rebind. The constructor's list must be non-null, and it is changed in place.
     */
    public void setData(ArrayList<SendMessageIsRusultList> _datainfo)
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
        MySendMessageIsRusultHolder holder;

        if  (convertView == null){
            convertView = inflater.inflate(R.layout.activity_my_send_message_is_rusult_list_item, null);
            holder = new MySendMessageIsRusultHolder(position);

            holder.TxtTime = (TextView)  convertView.findViewById(R.id.TxtCheckDataTime);
            holder.mRootView = (LinearLayout)  convertView.findViewById(R.id.mRootView);
            holder.TxtTitle = (TextView)  convertView.findViewById(R.id.TxtTitle);
            convertView.setTag(holder);
        }else{
            holder = (MySendMessageIsRusultHolder) convertView.getTag();
        }
        //设置数据

        final SendMessageIsRusultList reslutItem = _Infos.get(position);
        if (reslutItem.getType() == 3){
            // The title is the name, then a fixed six-character phrase, then a three-character
            // outcome word. The approved word is used when getReviewerStatus is 1, and the
            // rejected word for any other value.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(reslutItem.getCustomerName()+"申请为效客户"+ (reslutItem.getReviewerStatus() == 1 ?"已通过" :"已拒绝"));
            // 创建一个新的 ForegroundColorSpan 对象用于控制前景色，这里设置为红色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E53333"));
            // 使用 SpannableStringBuilder 的 setSpan 方法将颜色选项设为所选颜色，并指定在文本的哪个范围内应用该颜色
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, reslutItem.getCustomerName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The outcome word is blue for status 1 and red otherwise.
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(reslutItem.getReviewerStatus()==1?"#337FE5":"#E53333"));
            // These span offsets depend on those fixed lengths. Example: for a three-character
            // name the phrase takes indices 3 to 8, so the outcome word is coloured from 9 up to,
            // but not including, 12.
            spannableStringBuilder.setSpan(foregroundColorSpan2, reslutItem.getCustomerName().length()+6, reslutItem.getCustomerName().length()+9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.TxtTitle.setText(spannableStringBuilder);
        }else {
            holder.TxtTitle.setText(reslutItem.getCustomerName());
        }

        holder.TxtTime.setText(reslutItem.getCreateTime());
        // A new listener on every bind keeps a recycled row from opening the record it showed
        // before.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, CheckMySendMessageIsResultDetailsActivity.class);
                intent.putExtra("AuditLogId",reslutItem.getAuditLogId());
                _context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  MySendMessageIsRusultHolder{
        public TextView TxtTitle;
        public TextView TxtTime;
        public LinearLayout mRootView;
        int _index;

        public MySendMessageIsRusultHolder(int poestion)
        {
            _index = poestion;
        }
    }

}
