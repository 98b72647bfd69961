/*
 * Shows a list of menu entries, each an icon and a title, and opens the screen tied to an entry's
 * auth id when it is tapped. Data comes in as a list of OpenAllBottomMenuData. getView binds each
 * entry's title and circle icon into a recycled row and attaches a click listener that passes the
 * entry's auth id to ClickBtnGoActivity. That method is a plain switch from id to activity, so
 * adding a menu target means adding a case there.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.aftersaleswork.AfterSalesWorkTabsListActivity;
import com.zallelio.zqyk.customer.AddCustomerDetailsActivity;
import com.zallelio.zqyk.customer.FollowUpRemindersActivity;
import com.zallelio.zqyk.customer.WriteFollowUpCustomersListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.InstallationWorkOrderTabsActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.StockEarlyWarningListActivity;
import com.zallelio.zqyk.order.IntentionOrderListActivity;
import com.zallelio.zqyk.products.menufragment.DistributionWorksheetTabsListActivity;
import com.zallelio.zqyk.response.OpenAllBottomMenuData;
import com.zallelio.zqyk.service.ServiceDaysOfTabsListActivity;
import com.zallelio.zqyk.work.SalesAdministrationListActivity;

import java.util.List;

public class OpenIsVisibleBottomMenuListDialogAdapter extends BaseAdapter {

    /**
     * Backing list of menu entries. It may be null, in which case the adapter reports no rows and
     * getItem returns null.
     */
    List<OpenAllBottomMenuData> _Infos;
    /**
     * Used to inflate rows, to load icons through Glide and to start the target activities.
     */
    private Context _context;

    /**
     * Leaves _Infos null, so getCount returns 0 and the list stays empty. There is no setter, so
     * only code in this package that assigns _Infos can fill it.
     */
    public OpenIsVisibleBottomMenuListDialogAdapter(Context context) {
        _context = context;
    }

    public OpenIsVisibleBottomMenuListDialogAdapter(Context context, List<OpenAllBottomMenuData> Infos) {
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
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position and not the entry if
        // the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context);
        OpenIsVisibleBottomMenuListDialogHolder holder;
        // Only a fresh row inflates the layout and looks up its views. A recycled row reuses the
        // holder stored in its tag, which saves the lookups on every scroll.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.activity_open_is_visible_bottom_menu_list_item, null);
            // The holder records the position the row was first built for, and that value is not
            // updated when the view is later reused for another position.
            holder = new OpenIsVisibleBottomMenuListDialogHolder(position);
            holder.Txtico = convertView.findViewById(R.id.Txtico);
            holder.TxtMenuName = convertView.findViewById(R.id.TxtMenuName);
            holder.LinearLayoutClick = convertView.findViewById(R.id.LinearLayoutClick);
            convertView.setTag(holder);
        } else

        {
            holder = (OpenIsVisibleBottomMenuListDialogHolder) convertView.getTag();
        }

        // The listener is replaced on every bind, whether the row is new or recycled, so a tap
        // always uses the position the row now shows rather than the one it was created for.
        holder.LinearLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickBtnGoActivity(_Infos.get(position).getAuthId());//点击当前跳转到对应的界面
            }

        });

        holder.TxtMenuName.setText(_Infos.get(position).getTitle());

        // Glide loads the icon asynchronously and ties the request to the ImageView, so a later
        // load into the same recycled view replaces the earlier one.
        Glide.with(_context).load(_Infos.get(position).getCircleIcon()).into(holder.Txtico);


        return convertView;

    }

    /**
     * Maps an auth id to a screen and starts it on _context. Ids 222 to 226 all open
     * SalesAdministrationListActivity and differ only in the "indextypecheck" extra: for example,
     * 224 starts it with 3 and 222 with 8. The other cases open their own activity with no extras.
     * There is no default branch, so an id not listed here, such as 234, does nothing on tap.
     */
    public void ClickBtnGoActivity(int indexgo) {
        switch (indexgo) {
            case 222://线缆消耗赔偿
                // Cases 222 to 226 reuse this one activity class, so the integer stored under
                // "indextypecheck" is the only thing that tells them apart.
                Intent intent13 = new Intent(_context, SalesAdministrationListActivity.class);
                intent13.putExtra("indextypecheck", 8);//线缆消耗赔偿
                _context.startActivity(intent13);

                break;
            case 223://退料单
                Intent intent12 = new Intent(_context, SalesAdministrationListActivity.class);
                intent12.putExtra("indextypecheck", 6);//退料单
                _context.startActivity(intent12);

                break;
            case 224://物料清单
                Intent intent11 = new Intent(_context, SalesAdministrationListActivity.class);
                intent11.putExtra("indextypecheck", 3);//物料单
                _context.startActivity(intent11);
                break;
            case 225://修改方案

                Intent intent10 = new Intent(_context, SalesAdministrationListActivity.class);
                intent10.putExtra("indextypecheck", 2);//修改方案图纸
                _context.startActivity(intent10);

                break;
            case 226://方案图纸

                Intent intent9 = new Intent(_context, SalesAdministrationListActivity.class);
                intent9.putExtra("indextypecheck", 1);//方案图纸
                _context.startActivity(intent9);

                break;
            case 227://新增客户资料


                Intent intent7 = new Intent(_context, AddCustomerDetailsActivity.class);
                _context.startActivity(intent7);

                break;
            case 228://客户跟进列表

                Intent intent6 = new Intent(_context, WriteFollowUpCustomersListActivity.class);
                _context.startActivity(intent6);

                break;
            case 229://跟进提醒列表
                Intent intent5 = new Intent(_context, FollowUpRemindersActivity.class);
                _context.startActivity(intent5);

                break;
            case 230://意向单
                Intent intent4 = new Intent(_context, IntentionOrderListActivity.class);
                _context.startActivity(intent4);
                break;
            case 231://库存预警
                Intent intent3 = new Intent(_context, StockEarlyWarningListActivity.class);
                _context.startActivity(intent3);
                break;
            case 232://配送工作单
                Intent intent2 = new Intent(_context, DistributionWorksheetTabsListActivity.class);
                _context.startActivity(intent2);

                break;
            case 233://安装工作单

                Intent intent1 = new Intent(_context, InstallationWorkOrderTabsActivity.class);
                _context.startActivity(intent1);
                break;
            case 237://日常服务天数管理

                Intent intent = new Intent(_context, ServiceDaysOfTabsListActivity.class);
                _context.startActivity(intent);
                break;
            case 241://售后工作单

                Intent intenta1 = new Intent(_context, AfterSalesWorkTabsListActivity.class);
                _context.startActivity(intenta1);
                break;


        }
    }


    /**
     * Holds one row's views, found once when the row is inflated. LinearLayoutClick is the area
     * that receives the tap.
     */
    public class OpenIsVisibleBottomMenuListDialogHolder {
        public LinearLayout LinearLayoutClick;
        ImageView Txtico;
        public TextView TxtMenuName;

        int _index;

        public OpenIsVisibleBottomMenuListDialogHolder(int poestion) {
            _index = poestion;
        }

    }
}
