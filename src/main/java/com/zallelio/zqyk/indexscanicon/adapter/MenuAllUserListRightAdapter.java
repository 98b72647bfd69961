/*
 * Backs a single-choice list in which each row shows an entry's label beside a radio button, and
 * at most one row is checked. The checked row lives in the shared field selectedPosition. getView
 * reads it when a row is bound, and the row listener writes it when a button is checked and then
 * has every visible row rebound. Callers can also set the choice from outside through
 * selectedItemPosition.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.request.MenuAllLeftEntity;
import com.zallelio.zqyk.response.ChooseTheStoreAddressData;

import java.util.ArrayList;
import java.util.List;

public class MenuAllUserListRightAdapter extends BaseAdapter {

    /**
     * Index of the checked row. It starts at 0, so the first row shows as checked before any tap.
     * It is not checked against the list size, so a value past the end leaves no row checked.
     */
    private int selectedPosition = 0;
    List<MenuAllLeftEntity> entityListOK = new ArrayList<>();
    private Context _context;
    public List<ChooseTheStoreAddressData> _Infos;
    private int _Typeid;

    public MenuAllUserListRightAdapter(Context context, List<ChooseTheStoreAddressData> Infos,int Typeid)
    {
        this._context = context;
        this._Infos =Infos;
        this._Typeid = Typeid;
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
     * Only stores the index. No row is redrawn until the adapter is next notified or the rows are
     * rebound.
     */
    public void selectedItemPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context );
        MenuAllUserListRightHolder holder;

        if  (convertView == null){
           convertView = inflater.inflate(R.layout.simple_right_dropdown_item_line_item, null);
            holder = new MenuAllUserListRightHolder(position);

            holder.Tv = (TextView)  convertView.findViewById(R.id.TxtTid);
            holder.RadioIsOneCheckShop = (RadioButton)  convertView.findViewById(R.id.ImgIsSelected);
            convertView.setTag(holder);
        }else{
            holder = (MenuAllUserListRightHolder) convertView.getTag();
        }
        // Every bind, new or reused, checks the row from selectedPosition and gives it a listener
        // that reports this row's position.
        holder.RadioIsOneCheckShop.setOnCheckedChangeListener(null);
        // The listener was detached just above because a reused view still carries the listener of
        // the row it last showed. Without that, this setChecked would fire the old listener and
        // move selectedPosition to that old row.
        holder.RadioIsOneCheckShop.setChecked(selectedPosition == position);
        holder.RadioIsOneCheckShop.setOnCheckedChangeListener(new OnCheckedChangeChick(position));
        //设置数据

        holder.Tv.setText(""+ _Infos.get(position).getLabel());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  MenuAllUserListRightHolder{
        public TextView Tv;
        RadioButton RadioIsOneCheckShop;
        public LinearLayout mRootView;
        int _index;

        public MenuAllUserListRightHolder(int poestion)
        {
            _index = poestion;
        }
    }

    public class OnCheckedChangeChick implements CompoundButton.OnCheckedChangeListener {
        int pindex = 0;

        public OnCheckedChangeChick(int index) {
            pindex = index;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking is ignored, so only a check moves the choice. Example: with row 0
            // checked, a tap on row 3 sets selectedPosition to 3, and notifyDataSetChanged rebinds
            // row 0 with setChecked(false) while its listener is detached.
            if (isChecked) {
                selectedPosition = pindex;
                notifyDataSetChanged();
            }
        }
    }


}
