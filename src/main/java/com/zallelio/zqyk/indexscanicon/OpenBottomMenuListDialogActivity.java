/*
 * A full-screen dialog shown from the bottom that presents the user's visible shortcut menus as
 * pages of up to six icons in a two-column grid. onCreate registers with EventBus, styles the
 * window, wires "add all" to open OpenAllBottomMenuListActivity with the current list, and
 * requests the list with code "1". A successful response is cut into chunks by getSplitList. Pager
 * then builds one RecyclerView per chunk, using RecyclerAdapter and ViewHolder, and a tapped item
 * is routed by its authId in ClickBtnGoActivity. An "isvisible" event reloads the list until
 * onStop unregisters the dialog.
 */
package com.zallelio.zqyk.indexscanicon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.aftersaleswork.AfterSalesWorkTabsListActivity;
import com.zallelio.zqyk.customer.AddCustomerDetailsActivity;
import com.zallelio.zqyk.customer.FollowUpRemindersActivity;
import com.zallelio.zqyk.customer.WriteFollowUpCustomersListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.InstallationWorkOrderTabsActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.StockEarlyWarningListActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.order.IntentionOrderListActivity;
import com.zallelio.zqyk.products.menufragment.DistributionWorksheetTabsListActivity;
import com.zallelio.zqyk.response.OpenAllBottomMenuData;
import com.zallelio.zqyk.service.ServiceDaysOfTabsListActivity;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.work.SalesAdministrationListActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页显示所有底部快捷菜单栏对话框
 * */

public class OpenBottomMenuListDialogActivity extends Dialog {

    /**
     * The single context used for intents, toasts, Glide loads and the pages built at run time.
     */
    Context _context;

    /**
     * ViewPager
     */
    private ViewPager viewPager;

    TextView TxtAddAllMenus,TxtShowViewRole;
    /**
     * Replaced on every successful load and handed to the full-list screen; it is null until the
     * first response arrives.
     */
    List<OpenAllBottomMenuData> datalist;

    ImageView TxtClose;

    public OpenBottomMenuListDialogActivity(Context context) {
        // The dialogFullscreen style is passed to Dialog as the theme.
        super(context, R.style.dialogFullscreen);
        _context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_bottom_menu_list_dialog);

        // Registered here so onEvent receives the "isvisible" string that the full-list screen
        // posts when it closes.
        EventBus.getDefault().register(this);

        Window window = this.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigning flags replaces all existing window flags, leaving only the dim-behind flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        // Gravity puts the content at the bottom, and the match-parent layout makes the window
        // cover the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//设置窗口大小

        TxtShowViewRole = (TextView) findViewById(R.id.TxtShowViewRole);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        TxtAddAllMenus = (TextView) findViewById(R.id.TxtAddAllMenus);
        TxtAddAllMenus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开所有快捷菜单列表
                Intent intent = new Intent(_context,OpenAllBottomMenuListActivity.class);
                // The cast needs the runtime list to implement Serializable, or it throws
                // ClassCastException; before the first load it passes null.
                intent.putExtra("visiblelist", (Serializable) datalist);
                _context.startActivity(intent);
            }
        });


        //获取底部菜单可视内容
        GetBuildOpenAllBottomMenuList("1");

        TxtClose = (ImageView) findViewById(R.id.TxtClose);
        TxtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                dismiss();
            }
        });

    }

    // 此方法用于接收事件，参数就是你发送事件时传递的参数，但是类型必须一致
    @Subscribe
    public void onEvent(String event) {
        // Only "isvisible" triggers a reload. The dialog stays registered until it is dismissed.
        if (event.equals("isvisible")){
            //获取底部菜单可视内容
            GetBuildOpenAllBottomMenuList("1");
        }
    }

    @Override
    protected void onStop() {
        // Unregistering here stops reloads once the dialog is no longer shown.
        super.onStop();
        // 取消EventBus的注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取所有的底部菜单集合
     * */
    private void GetBuildOpenAllBottomMenuList(String code) {
        // Uses the same endpoint, JSON body type and headers as the full-list screen, differing
        // only in the code it passes.
        String json = StrJsonParams.GetALLMyMenuRolesList(code);

        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, json);
        String url = "https://www.app.example/apis/app/fast/authList.do";
        OkGo.<String>post(url)
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(_context).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String ret = response != null ? response.body() : null;

                        Log.e("JSON onSuccess", String.valueOf(ret));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(ret));
                        // "0" means success; otherwise the server's "msg" is toasted and the pages
                        // are left unchanged.
                        if (jsonObject.getString("status").equals("0")) {

                            String buildInfoString = jsonObject.getString("data");

                            //底部菜单列表，数据模型-OpenAllBottomMenuData
                            datalist = JsonMananger.jsonToList(buildInfoString, OpenAllBottomMenuData.class);

                            // A non-empty list is shown as pages; an empty one clears the pager
                            // and shows the hint text.
                            if (datalist.size()>0){
                                // Six items per page. Example: 14 menus give chunks of 6, 6 and 2,
                                // so three pages.
                                List<List<OpenAllBottomMenuData>> NewAllDataList = getSplitList(6, datalist);

                                Pager pager = new Pager(NewAllDataList);

                                // A new Pager replaces the old one on each reload, so the pages
                                // are rebuilt from scratch.
                                viewPager.setAdapter(pager);

                                // The hint is hidden whenever at least one menu exists.
                                TxtShowViewRole.setVisibility(View.GONE);
                            }else{
                                // With an empty list the pager's old pages are removed, and only
                                // the hint is shown.
                                viewPager.setAdapter(null);
                                TxtShowViewRole.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The toast uses the dialog's stored context, not an activity
                            // reference.
                            Toast.makeText(_context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(_context, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * @param splitNum 拆分单位
     * @param list  拆分列表
     * @return 拆分后的分组列表
     */
    private List<List<OpenAllBottomMenuData>> getSplitList(int splitNum, List<OpenAllBottomMenuData> list) {
        List<List<OpenAllBottomMenuData>> result = new ArrayList<>();
        // Ceiling division for the page count: 14 % 6 = 2, so 14 / 6 + 1 = 3; 12 gives exactly 2;
        // an empty list gives 0 and an empty result.
        int curIndex = list.size()%splitNum==0?list.size()/splitNum : list.size()/splitNum + 1; // curIndex保存当前需要拆分的份数

        for(int i = 0; i < curIndex; i++) {
            // For page i the window is [6i, 6i + 6); with 14 items, page 2 begins at 12 and would
            // end at 18.
            int beginPos = splitNum*i; // 开始数
            int endPos = splitNum*i + splitNum; // 结束数

            // 如果 结束数小于或等于集合长度， 则截取
            if(endPos <= list.size()) {
                // subList returns views that share storage with the list passed in, so every page
                // reads from datalist as it was at that load.
                result.add(list.subList(beginPos, endPos));
            }
            else if(endPos > list.size()) {
                // 余下的不够一个拆分单位的独立成一组
                result.add(list.subList(beginPos, list.size()));
            }
            else { // 总数小于拆分单位
                if(list.size() < splitNum) {
                    result.add(list.subList(0, list.size()));
                }
            }
        }
        return result;
    }



    //分页适配器
    class Pager extends PagerAdapter {
        /**
         * One inner list per page, in server order.
         */
        private List<List<OpenAllBottomMenuData>> dataSource;

        public Pager(List<List<OpenAllBottomMenuData>> dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public int getCount() {
            // The page count equals the number of chunks.
            return dataSource.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the RecyclerView that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new grid is built each time ViewPager needs the page; with two columns a full page
            // of six items fills three rows.
            RecyclerView pager = new RecyclerView(_context);
            pager.setLayoutManager(new GridLayoutManager(_context, 2));
            pager.setAdapter(new RecyclerAdapter(dataSource.get(position)));
            container.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return pager;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself, so identity is the correct match.
            return view == o;
        }
    }

    class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<OpenAllBottomMenuData> dataSource;
        RecyclerAdapter(List<OpenAllBottomMenuData> dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent with attach set to false, so the RecyclerView attaches
            // the row itself and the row keeps its layout params.
            View view = LayoutInflater.from(_context).inflate(R.layout.activity_open_is_visible_bottom_menu_list_item, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // Held final so the click listener below captures this exact item.
            final OpenAllBottomMenuData openAllBottomMenuData = dataSource.get(i);

            // Glide loads the icon from the item's getCircleIcon value into the row's image.
            Glide.with(_context).load(openAllBottomMenuData.getCircleIcon()).into(viewHolder.Txtico);
            viewHolder.TxtMenuName.setText(openAllBottomMenuData.getTitle());

            // The listener is set again on every bind, so a recycled row always launches the item
            // it now shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到菜单对应的页面
                    ClickBtnGoActivity(openAllBottomMenuData.getAuthId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataSource.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView Txtico;
        TextView TxtMenuName;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so binding does not search the row again.
            Txtico = (ImageView) itemView.findViewById(R.id.Txtico);
            TxtMenuName = (TextView)itemView.findViewById(R.id.TxtMenuName);
        }
    }


    //按钮点击事件
    public void ClickBtnGoActivity(int authId){

        // Maps a menu's authId to a screen; an id without a case, such as 234, does nothing. The
        // dialog stays open after a launch. Cases 222 to 226 all open
        // SalesAdministrationListActivity and differ only in the "indextypecheck" extra (8, 6, 3,
        // 2, 1); the other cases open their own screens with no extras.
        switch (authId){
            case 222://预约安装
                Intent gotoinstall = new Intent(_context, SalesAdministrationListActivity.class);
                gotoinstall.putExtra("indextypecheck",8);
                _context.startActivity(gotoinstall);
                break;
            case 223://修正原因

                Intent gotobackorder = new Intent(_context,SalesAdministrationListActivity.class);
                gotobackorder.putExtra("indextypecheck",6);
                _context.startActivity(gotobackorder);

                break;
            case 224://销售明细
                Intent gotosalesdetails = new Intent(_context,SalesAdministrationListActivity.class);
                gotosalesdetails.putExtra("indextypecheck",3);
                _context.startActivity(gotosalesdetails);
                break;
            case 225://安装单
                Intent gotoinstallorder = new Intent(_context,SalesAdministrationListActivity.class);
                gotoinstallorder.putExtra("indextypecheck",2);
                _context.startActivity(gotoinstallorder);
                break;
            case 226:
                Intent gotosalesinvoice = new Intent(_context,SalesAdministrationListActivity.class);
                gotosalesinvoice.putExtra("indextypecheck",1);
                _context.startActivity(gotosalesinvoice);
                break;

            case 227://新增客户
                Intent addCustomerInfo = new Intent(_context,AddCustomerDetailsActivity.class);
                _context.startActivity(addCustomerInfo);
                break;

            case 228://回访客户
                Intent followupCustomerList = new Intent(_context,WriteFollowUpCustomersListActivity.class);
                _context.startActivity(followupCustomerList);
                break;

            case 229://回访提醒
                Intent followupRemindersList = new Intent(_context,FollowUpRemindersActivity.class);
                _context.startActivity(followupRemindersList);
                break;

            case 230://意向订单
                Intent intentionOrder = new Intent(_context,IntentionOrderListActivity.class);
                _context.startActivity(intentionOrder);
                break;

            case 231://缺货预警
                Intent stockearlywarning = new Intent(_context,StockEarlyWarningListActivity.class);
                _context.startActivity(stockearlywarning);
                break;

            case 233://安装工单
                Intent Installationwo = new Intent(_context,InstallationWorkOrderTabsActivity.class);
                _context.startActivity(Installationwo);
                break;

            // Case order in a switch has no effect, so 232 after 233 behaves the same as sorted
            // order.
            case 232://配送工单
                Intent distributionwo = new Intent(_context,DistributionWorksheetTabsListActivity.class);
                _context.startActivity(distributionwo);
                break;

            case 237://留抽天数
                Intent service = new Intent(_context,ServiceDaysOfTabsListActivity.class);
                _context.startActivity(service);
                break;

            case 241://售后工单
                Intent saleswork = new Intent(_context,AfterSalesWorkTabsListActivity.class);
                _context.startActivity(saleswork);
                break;
        }
    }
}
