/*
 * Shows sales staff in lettered groups and lets the user pick exactly one of them across all
 * groups. Each outer row binds a heading and a nested ListView, which gets a fresh
 * LViewListItemAdapter whose section is the group's position. The choice lives only in the outer
 * fields selectedSection and selectedRow. An inner checkbox change writes both fields and calls
 * the outer notifyDataSetChanged, which rebinds every group and rebuilds each nested adapter, so
 * only the matching row comes out checked.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.AllShopSalesListResponseData;
import com.zallelio.zqyk.response.AllShopSalesResponseData;

import java.util.List;

public class ChooseOneHomeConsultantListAdapter extends BaseAdapter {
    private Context _context;
    /**
     * Groups in display order; each supplies a letter for the heading and the list of entries for
     * its nested list. A null list gives an empty adapter.
     */
    public List<AllShopSalesListResponseData> _Infos;
    /**
     * With selectedRow, names the single chosen entry as a group index plus a row index inside
     * that group. The value -1 in both means nothing is chosen; it never matches a row, since
     * sections start at 0.
     */
    public int selectedSection = -1;
    public int selectedRow=-1;
    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public ChooseOneHomeConsultantListAdapter(Context context,
                               List<AllShopSalesListResponseData> Infos) {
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
     * Shared field that every getView call reassigns, so it only refers to the row being bound at
     * that moment.
     */
    LViewDataAdapterHolder holder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater
                .from(_context);
        // Only a new row inflates the layout and looks up its views; a recycled row brings its
        // holder back through the tag.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.activity_choose_one_home_consultantlist_item,
                    null);
            holder = new LViewDataAdapterHolder(position);
            holder.txtmanagertitle = (TextView) convertView
                    .findViewById(R.id.txtmanagertitle);

            holder.LViewMessage = (ListView) convertView
                    .findViewById(R.id.LViewMessage);
            convertView.setTag(holder);
        } else {
            holder = (LViewDataAdapterHolder) convertView.getTag();
        }

        holder.txtmanagertitle.setText("" + _Infos.get(position).getLetter());

        // A new nested adapter is built on every bind, so the nested list always reflects the
        // current selection fields rather than state left in a recycled view.
        LViewListItemAdapter adapter = new LViewListItemAdapter(_context,_Infos.get(position).getList(),_Infos.get(position).getLetter());

        adapter.section=position;
        holder.LViewMessage.setAdapter(adapter);

        return convertView;
    }

    public class LViewDataAdapterHolder {
        /**
         * Set from the position at inflate time only; it is not refreshed when the row is recycled
         * for another group.
         */
        int _index;


        public LinearLayout mRootView;

        public LViewDataAdapterHolder(int poestion) {
            _index = poestion;
        }

        public TextView txtmanagertitle;
        private ListView LViewMessage;
    }

    public class LViewListItemAdapter extends BaseAdapter {
        private Context _context;
        public List<AllShopSalesResponseData> _customsInfos;
        /**
         * Index of the outer group this adapter serves, assigned right after construction; it is
         * compared with selectedSection to decide which row is checked.
         */
        public int section =-1;
        public Context get_context() {
            return _context;
        }

        public void set_context(Context _context) {
            this._context = _context;
        }

        String _keyid;

        public LViewListItemAdapter(Context context,
                                    List<AllShopSalesResponseData> Infos,String kid) {
            _context = context;
            _keyid=kid;
            _customsInfos = Infos;
        }

        @Override
        public int getCount() {
            if (_customsInfos == null) {
                return 0;
            }
            return _customsInfos.size();
        }

        @Override
        public Object getItem(int position) {
            if (_customsInfos == null) {
                return null;
            }

            return _customsInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {


            final AllShopSalesResponseData entity = _customsInfos
                    .get(position);
            LayoutInflater inflater = LayoutInflater
                    .from(_context);
            LViewListHolder holder;
            if (convertView == null) {

                convertView = inflater.inflate(
                        R.layout.activity_choose_one_home_consultantlist_item_item, null);
                holder = new LViewListHolder(position);
                holder.ImgIconClick = (ImageView) convertView
                        .findViewById(R.id.ImgIconClick);
                holder.TxtTitleName = (TextView) convertView
                        .findViewById(R.id.TxtTitleName);
                holder.mRootView = (LinearLayout) convertView
                        .findViewById(R.id.main_show);

                holder.IsCheckButton = (CheckBox) convertView
                        .findViewById(R.id.IsCheckButton);
                convertView.setTag(holder);
            } else {
                holder = (LViewListHolder) convertView.getTag();
            }


            holder.TxtTitleName.setText("" + entity.getName());

            // For an empty image URL, clearing Glide first stops a load started for the row's
            // previous item from landing on the recycled ImageView. The fallback picture is then
            // set as the background.
            if (TextUtils.isEmpty(entity.getHeadImage())) {
                Glide.with(_context).clear(holder.ImgIconClick);
                holder.ImgIconClick.setBackgroundResource(R.mipmap.p1);
            } else {
                Glide.with(_context)
                        .load(entity.getHeadImage())
                        .into(holder.ImgIconClick);
            }

            holder.IsCheckButton.setOnCheckedChangeListener(null); //先设置null监听
            // The listener is detached before the state is set, so the programmatic setChecked
            // here does not run it and overwrite the selection. Example: with the selection at
            // (0,2), binding row 1 of group 0 calls setChecked(false); without the detach the
            // listener would move the selection to (0,1). A row is checked only when both its
            // group and its row index match.
            if(selectedSection == section && position==selectedRow){
                holder.IsCheckButton.setChecked(true);
            }else{
                holder.IsCheckButton.setChecked(false);
            }
            holder.IsCheckButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    // Runs on any change, checked or unchecked. Unchecking the chosen row
                    // therefore selects that same row again, and the refresh shows it checked;
                    // picking another row moves the single selection there.
                    selectedSection = section;
                    selectedRow = position;
                    ChooseOneHomeConsultantListAdapter.this.notifyDataSetChanged();
                }
            });
            final LViewListHolder finalHolder = holder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row toggles the checkbox, which goes through the
                    // listener above and so updates the shared selection.
                    finalHolder.IsCheckButton.setChecked(!finalHolder.IsCheckButton.isChecked());
                }
            });
            return convertView;
        }

        public class LViewListHolder {
            public ImageView ImgIconClick;

            private TextView TxtTitleName;

            CheckBox IsCheckButton;

            int _index;

            public LViewListHolder(int poestion) {
                _index = poestion;

            }

            public LinearLayout mRootView;
        }

    }

}
