/*
 * Shows after-sales work orders in one list with two tabs, filtered by the keyword in the search
 * field and loaded page by page from one HTTP endpoint. Tab 1 sends type 1 and fills an
 * EditAfterSalesWorkTabsListAdapter; tab 2 sends type 2 and fills an
 * AfterSalesWorkTabsListAdapter. The shared fields typeid, current and issecondrespon choose the
 * tab, the page and whether a response replaces or extends the list. Tab clicks, search edits,
 * pull-to-refresh and onResume all reset to page 1 and replace the list, while load-more moves
 * current forward and appends. Each request records the tab and keyword it was made for, and a
 * response is dropped if either has changed by the time it arrives.
 */
package com.zallelio.zqyk.aftersaleswork;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.AfterSalesWorkTabsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.EditAfterSalesWorkTabsListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.response.WorkOrderReminderDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AfterSalesWorkTabsListActivity extends PublicTopTitleActivity{
    /**
     * Adapter for tab 2. It is rebuilt on each replacing load and receives appended pages through
     * mHandler1.
     */
    AfterSalesWorkTabsListAdapter  afteradapter;

    /**
     * Adapter for tab 1. It is rebuilt on each replacing load and receives appended pages through
     * mHandler.
     */
    EditAfterSalesWorkTabsListAdapter adapter;
    ListView lv_record;
    TextView tv_tab1,tv_tab2;
    MaterialRefreshLayout refresh;
    EditText et_tel_code;
    /**
     * Selected tab: 1 or 2. Response handlers compare against it, so it must be set before the
     * matching request is sent.
     */
    int typeid=1;
    /**
     * Page of the active tab most recently requested. It is set back by one when a request for a
     * later page fails.
     */
    int current=1;
    int firstPage=1;
    LinearLayout noData;
    /**
     * Latest tab-1 response, overwritten by every accepted tab-1 load. Load-more reads its pages
     * and current.
     */
    WorkOrderReminderDataResponse WorkOrderReminderDataList;
    /**
     * Latest second-tab response. Load-more on the second tab reads its pages and current.
     */
    WorkOrderReminderDataResponse tab2Response;
    /**
     * True means the next response replaces the list with a new adapter; false, set only by
     * load-more, means its records are appended.
     */
    boolean issecondrespon=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_work_tabs_list);
        mTitle= findViewById(R.id.tv_title);
        noData=findViewById(R.id.noData);
        mTitle.setText("售后列表");
        lv_record=findViewById(R.id.lv_record);
        et_tel_code=findViewById(R.id.et_tel_code);
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Starts a new search from page 1 in replace mode for whichever tab is selected.
                // The second watcher registered below also fires on the same edit.
                issecondrespon=true;
                current=1;
                if(typeid==1)
                GetWorkOrderReminderTabsList(current);
                else if(typeid==2)
                    GetWorkOrderReminderTabs2List(current);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads tab 1 page 1 at creation; onResume then runs and loads page 1 of the selected tab
        // again.
        GetWorkOrderReminderTabsList(firstPage);
        tv_tab1=findViewById(R.id.tv_tab1);
        tv_tab2=findViewById(R.id.tv_tab2);
        tv_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets paging before the request so the response replaces the list. Setting
                // typeid to 1 makes any tab-2 response still in flight be dropped.
                issecondrespon=true;
                current=1;
                changeTab(0);
                typeid=1;
                GetWorkOrderReminderTabsList(firstPage);
            }
        });
        tv_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as tab 1, but typeid becomes 2, so late tab-1 responses are ignored.
                issecondrespon=true;
                changeTab(1);
                typeid=2;
                current=1;
                GetWorkOrderReminderTabs2List(firstPage);
            }
        });
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only for non-empty text and reloads page 1 of the selected tab. It uses
                // whatever replace flag and current the first watcher has just reset.
                if(s.length()>0){
                    if(typeid==1)
                        GetWorkOrderReminderTabsList(firstPage);
                    else{
                        GetWorkOrderReminderTabs2List(firstPage);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        changeTab(0);
        refresh=(MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Reloads page 1 in replace mode. The spinner is stopped right away rather than
                // when the response arrives.
                if(typeid==1){
                    current=1;
                    issecondrespon=true;
                    GetWorkOrderReminderTabsList(current);
                    // 刷新结束.
                    materialRefreshLayout.finishRefresh();
                    refresh.finishRefresh();
                }else{
                    current=1;
                    issecondrespon=true;
                    GetWorkOrderReminderTabs2List(current);
                    // 刷新结束.
                    materialRefreshLayout.finishRefresh();
                    refresh.finishRefresh();
                }


            }
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Switches to append mode for the responses this gesture triggers, until a reset
                // sets it back to true.
                issecondrespon=false;
                if(typeid==1){
                    // On the first load-more, current goes from 1 to 2 and page 2 is fetched.
                    if(current==1){
                        current=current+1;
                        GetWorkOrderReminderTabsList(current);
                    }else{
                        // Compares against the last first-tab response. For example, pages 3 and
                        // current 2 allow another page; otherwise current stays.
                        if(WorkOrderReminderDataList!=null&&WorkOrderReminderDataList.getData().getPages()>WorkOrderReminderDataList.getData().getCurrent()){
                            current=current+1;
                            GetWorkOrderReminderTabsList(current);
                            // 刷新结束.
                            materialRefreshLayout.finishRefreshLoadMore();
                            materialRefreshLayout.finishRefresh();
                            refresh.finishRefreshLoadMore();
                        }
                    }
                }else{
                    // The step from page 1 to page 2 on tab 2 is not checked against tab2Response,
                    // as on tab 1.
                    if(current==1){
                        current=current+1;
                        GetWorkOrderReminderTabs2List(current);
                    }else{
                        if(tab2Response!=null&&tab2Response.getData().getPages()>tab2Response.getData().getCurrent()){
                            current=current+1;
                            GetWorkOrderReminderTabs2List(current);
                            // 刷新结束.
                            materialRefreshLayout.finishRefreshLoadMore();
                            materialRefreshLayout.finishRefresh();
                            refresh.finishRefreshLoadMore();
                        }
                    }

                }
                // 刷新结束.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }
        });

    }
    /**
     * Position 0 colours tab 1 green and tab 2 dark grey; any other value does the reverse.
     */
    private void changeTab(int pos){
        if(pos==0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
        }else{
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
        }
    }

    /**
     * The page sent in the body and remembered for rollback is the field current at call time;
     * requestedPage only decides whether the empty-data view is updated.
     */
    private void GetWorkOrderReminderTabsList(final int requestedPage) {
        // Body carries the keyword, tab type 1, the current page and CurrentPageParams.page. The
        // request carries a Bearer token read from ACache under "token".
        RequestBody okBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),1,current,CurrentPageParams.page));
        // Captures the keyword, replace mode and page at request time, so later edits to the
        // fields do not change how this response is handled.
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        final int page = current;


        OkGo.<String>post("https://www.service.example/apis/shop/work/afterWorksheet.do")
                .tag(this)
                .upRequestBody(okBody)
                .headers("Authorization", "Bearer " + ACache.get(AfterSalesWorkTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                // Drops the response if the user has since switched to tab 2 or changed the search
                // text, so an older search cannot overwrite a newer one.
                if (typeid != 1 || !keyword.equals(et_tel_code.getText().toString())) {
                    return;
                }
                // A status of "0" is success; any other status shows the server's "msg" in a
                // toast.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonObject.getString("status").equals("0")) {
                    String obj = jsonObject.getString("data");
                    WorkOrderReminderDataList= JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);
                    // The empty-data view is only shown or hidden for page-1 loads; appended pages
                    // never change it.
                    if(requestedPage==1){
                        if(WorkOrderReminderDataList.getData().getRecords().size()==0){
                            noData.setVisibility(View.VISIBLE);
                        }else{
                            noData.setVisibility(View.GONE);
                        }
                    }
                    // Replace mode builds a fresh adapter; with zero records the adapter is
                    // removed so the list shows nothing.
                    if(replace){
                        adapter = new EditAfterSalesWorkTabsListAdapter(AfterSalesWorkTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                        lv_record.setAdapter(adapter);
                        if(WorkOrderReminderDataList.getData().getRecords().size()>0)
                            lv_record.setVisibility(View.VISIBLE);
                        else
                        {
                            lv_record.setAdapter(null);
                        }
                    }
                    else
                    {
                        // Appends only a non-empty page whose current is within pages, for example
                        // page 3 of 3, but not page 4 of 3.
                        if( WorkOrderReminderDataList.getData().getRecords().size()>0){
                        if(WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent())
                        {
                            addMoreData(WorkOrderReminderDataList.getData().getRecords());
                        }
                        }

                    }
                } else {
                    // If a later page fails and no newer load has moved current, it steps back
                    // one. For example, load-more sets current to 3, the call fails, and current
                    // returns to 2 so the next load-more asks for page 3 again.
                    if(page!=1&&current==page) current=page-1;
                    Toast.makeText(AfterSalesWorkTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                // Same rollback on a network error as for a non-zero status.
                if(page!=1&&current==page) current=page-1;
                Toast.makeText(AfterSalesWorkTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Tab-2 counterpart that sends the page argument itself. It writes to tab2Response and
     * afteradapter, so the tab-1 state stays untouched.
     */
    private void GetWorkOrderReminderTabs2List(final int page) {
        RequestBody okBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),2,page,CurrentPageParams.page));
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;

        OkGo.<String>post("https://www.service.example/apis/shop/work/afterWorksheet.do")
                .tag(this)
                .upRequestBody(okBody)
                .headers("Authorization", "Bearer " + ACache.get(AfterSalesWorkTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
        .execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {

                // Ignores the response if tab 1 is now selected or the search text has changed
                // since the request.
                if (typeid != 2 || !keyword.equals(et_tel_code.getText().toString())) {
                    return;
                }
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonObject.getString("status").equals("0")) {
                    String obj = jsonObject.getString("data");
                    // Kept apart from the first-tab response, so each tab's load-more reads its own.
                    tab2Response=JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);
                    // As on tab 1, only a page-1 response updates the empty-data view.
                    if(page==1){
                        if(tab2Response.getData().getRecords().size()==0){
                            noData.setVisibility(View.VISIBLE);
                        }else{
                            noData.setVisibility(View.GONE);
                        }
                    }
                    if(replace){
                        afteradapter = new AfterSalesWorkTabsListAdapter(AfterSalesWorkTabsListActivity.this, tab2Response.getData().getRecords());
                        lv_record.setAdapter(afteradapter);
                        if(tab2Response.getData().getRecords().size()>0)
                            lv_record.setVisibility(View.VISIBLE);
                        else
                        {
                            lv_record.setAdapter(null);
                        }
                    }
                    else
                    {
                        // Appends only a non-empty page with current not beyond pages, delivered
                        // through mHandler1 to afteradapter.
                        if( tab2Response.getData().getRecords().size()>0){
                            if(tab2Response.getData().getPages()>=tab2Response.getData().getCurrent())
                            {
                                addMoreData1(tab2Response.getData().getRecords());
                            }
                        }

                    }
                } else {
                    // Steps current back one page after a failed later page, unless another load
                    // has already moved it.
                    if(page!=1&&current==page) current=page-1;
                    Toast.makeText(AfterSalesWorkTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                if(page!=1&&current==page) current=page-1;
                Toast.makeText(AfterSalesWorkTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 主线程中更新显示新的数据
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread whose looper the handler was created with, the main thread for
            // this activity, and hands the page's records to the tab-1 adapter if one exists.
            if(adapter!=null) adapter.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }
    };
    /**
     * Same as mHandler but for the tab-2 adapter.
     */
    private Handler mHandler1= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(afteradapter!=null) afteradapter.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }
    };
    /**
     * 加载更多数据
     */
    private void addMoreData(final List<WorkOrderReminderData> _listinfo) {
        // A short-lived thread only posts the records as a message; setData itself runs in
        // mHandler's handleMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg;
                try {
                    msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
    private void addMoreData1(final List<WorkOrderReminderData> _listinfo) {
        // Posts tab-2 records to mHandler1 from a background thread, as addMoreData does for tab
        // 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg;
                try {
                    msg = mHandler1.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler1.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // On every return to the screen, the selected tab reloads from page 1 in replace mode, and
        // any pages loaded so far are dropped.
        current=1;
        issecondrespon=true;
        if(typeid==1)
            GetWorkOrderReminderTabsList(1);
        else if(typeid==2)
            GetWorkOrderReminderTabs2List(1);
        super.onResume();
    }
}
