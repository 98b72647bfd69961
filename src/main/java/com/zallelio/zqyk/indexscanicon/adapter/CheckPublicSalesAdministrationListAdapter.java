/*
 * Lists customer records in a ListView with a check box on each row. The checked state lives in
 * each record through setIschecked rather than in the view, so it survives scrolling and recycling
 * and can be read back from _Infos. getView fills name, phone and address and maps the integer
 * codes fitmentStatus and resourcesStatus to labels, with a default label for null or unknown
 * codes. It also shows the not-followed-up day count only when present. A row tap opens
 * CustomerDetailsMainActivity with the customer's name, phone and id, and setData appends further
 * records.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;

import java.util.ArrayList;
import java.util.List;

public class CheckPublicSalesAdministrationListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Public and the same object the caller passed in, so selections written by the check boxes
     * can be read through this field.
     */
    public List<TradingReminderFinishOrderRecordsData> _Infos;

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public CheckPublicSalesAdministrationListAdapter(Context context, List<TradingReminderFinishOrderRecordsData> Infos) {
        _context = context;
        _Infos = Infos;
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
    public Object getItem(int arg0) {
        if (_Infos == null) {
            return null;
        } else {
            return _Infos.get(arg0);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(ArrayList<TradingReminderFinishOrderRecordsData> _datainfo) {
        // Appends rather than replaces. Both lists must be non-null, and one notifyDataSetChanged
        // follows.
        _Infos.addAll(_datainfo);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SCheckPublicSalesAdministrationListAdapterHolder holder;

        LayoutInflater inflater = LayoutInflater.from(_context);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_public_sales_reminder_finish_order_list_item, null);
            // The position is recorded only when the view is created and is not updated on reuse.
            holder = new SCheckPublicSalesAdministrationListAdapterHolder(position);
            holder.TxtUserName = convertView.findViewById(R.id.TxtUserName);
            holder.TxtPhone = convertView.findViewById(R.id.TxtPhone);
            holder.Txtaddress = convertView.findViewById(R.id.Txtaddress);
            holder.mRootView = convertView.findViewById(R.id.main_show);
            holder.ImgCheckSubmit = convertView.findViewById(R.id.ImgCheckSubmit);
            holder.fitmentStatus = convertView.findViewById(R.id.fitmentStatus);
            holder.resourcesStatus = convertView.findViewById(R.id.resourcesStatus);
            holder.newNotHandleDay = convertView.findViewById(R.id.newNotHandleDay);
            convertView.setTag(holder);
        } else {
            holder = (SCheckPublicSalesAdministrationListAdapterHolder) convertView.getTag();
        }
        // The listener is replaced on every bind, so toggling writes to this row's model. The
        // box's shown state is then set from the model, so a recycled box does not keep its old
        // state.
        holder.ImgCheckSubmit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    _Infos.get(position).setIschecked(true); //在cb的监听器中将model中的标志位即可，而getview无需考虑
                } else {
                    _Infos.get(position).setIschecked(false);
                }
            }
        });
        // setChecked fires the listener when the state changes. Because this row's listener is
        // already installed, it writes the record's own value back to the same record, not to the
        // record the recycled view showed before.
        holder.ImgCheckSubmit.setChecked(_Infos.get(position).isIschecked());
        holder.TxtUserName.setText(_Infos.get(position).getCustomerName());
        // The "" prefix makes a null phone or address show as the text "null".
        holder.TxtPhone.setText("" + _Infos.get(position).getCustomerPhone());
        holder.Txtaddress.setText("" + _Infos.get(position).getCustomerAddress());
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, CustomerDetailsMainActivity.class);
                // Extras use the keys "customername", "customerphone" and "customerId".
                intent.putExtra("customername", _Infos.get(position).getCustomerName());
                intent.putExtra("customerphone", _Infos.get(position).getCustomerPhone());
                intent.putExtra("customerId", _Infos.get(position).getCustomerId());
                _context.startActivity(intent);
            }
        });
        //装修进度
        if (_Infos.get(position).getFitmentStatus()!=null){
            switch (_Infos.get(position).getFitmentStatus()) {
                case 1:
                    holder.fitmentStatus.setText("水电改造");
                    break;
                case 2:
                    holder.fitmentStatus.setText("瓷砖卫浴");
                    break;
                case 3:
                    holder.fitmentStatus.setText("木工吊顶");
                    break;
                case 4:
                    holder.fitmentStatus.setText("油漆墙纸");
                    break;
                case 5:
                    holder.fitmentStatus.setText("灯具窗帘");
                    break;
                case 6:
                    holder.fitmentStatus.setText("家具家电");
                    break;
                case 7:
                    holder.fitmentStatus.setText("已经入住");
                    break;
                case 8:
                    holder.fitmentStatus.setText("暂未开工");
                    break;
                default:
                    holder.fitmentStatus.setText("装修进度");
            }
        }else {
            holder.fitmentStatus.setText("装修进度");
        }
        //新增未处理天数
        if (_Infos.get(position).getNewNotHandleDay() != null) {
            holder.newNotHandleDay.setVisibility(View.VISIBLE);
            holder.newNotHandleDay.setText(_Infos.get(position).getNewNotHandleDay() + "天未跟进");
        } else {
            holder.newNotHandleDay.setVisibility(View.GONE);
        }
        //资源状态
        Integer resourcesStatus  = _Infos.get(position).getResourcesStatus();
        if (resourcesStatus != null) {
            // Codes 1 to 6 pick a source label; anything else, like a null value, shows the
            // default source label.
            switch (resourcesStatus) {
                case 1:
                    holder.resourcesStatus.setText("小区拓客");
                    break;
                case 2:
                    holder.resourcesStatus.setText("卖场接待");
                    break;
                case 3:
                    holder.resourcesStatus.setText("异业收集");
                    break;
                case 4:
                    holder.resourcesStatus.setText("网络渠道");
                    break;
                case 5:
                    holder.resourcesStatus.setText("客户介绍");
                    break;
                case 6:
                    holder.resourcesStatus.setText("其他渠道");
                    break;
                default:
                    holder.resourcesStatus.setText("客户来源");
            }
        }else {
            holder.resourcesStatus.setText("客户来源");
        }
        return convertView;
    }

    public class SCheckPublicSalesAdministrationListAdapterHolder {
        public LinearLayout mRootView;
        public TextView TxtUserName;
        public TextView TxtPhone;
        public TextView Txtaddress;
        public CheckBox ImgCheckSubmit;

        public TextView newNotHandleDay;
        public TextView resourcesStatus;
        public TextView fitmentStatus;

        /**
         * Holds the position from view creation only; recycling does not change it.
         */
        int _index;

        public SCheckPublicSalesAdministrationListAdapterHolder(int poestion) {
            _index = poestion;
        }
    }
}
