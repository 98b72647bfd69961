/*
 * Shows a paged list of work-order reminder records that the user can pull to refresh, split
 * across three tabs and filtered by the text typed in et_tel_code. Each tab has its own fetch
 * method, which posts the keyword, tab type and page with the cached bearer token. On a success
 * status, the fetch method either installs a fresh adapter or passes the page to mHandler for the
 * adapter's setData. Every listener and callback shares current, typeid, issecondrespon and
 * WorkOrderReminderDataList: callers set them before a fetch, and callbacks read them back to drop
 * stale responses and roll back the page. Typing, tab clicks, pull-down refresh and onResume all
 * restart at page 1, while pull-up load-more advances current.
 */
package com.zallelio.zqyk.service;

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
import com.zallelio.zqyk.indexscanicon.adapter.ServiceDaysOfTabsListAdapter;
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

public class ServiceDaysOfTabsListActivity extends PublicTopTitleActivity {
    ListView lv_record;
    LinearLayout noData;
    EditText et_tel_code;
    MaterialRefreshLayout refresh;

    TextView tv_tab1,tv_tab2,tv_tab3;

    /**
     * Holds the last response that passed the tab and keyword check and had status "0". Load-more
     * compares its pages and current to decide whether another page exists, so it is null until
     * such a response arrives.
     */
    WorkOrderReminderDataResponse WorkOrderReminderDataList;
    ServiceDaysOfTabsListAdapter adapter;
    /**
     * Page number most recently requested for the active tab. Every reset path sets it to 1,
     * load-more increments it, and a failed request lowers it again.
     */
    int current=1;
    /**
     * Active tab as 1, 2 or 3. It picks which fetch method runs, and each callback compares it
     * with its own tab to discard responses that arrive after a tab switch.
     */
    int typeid=1;
    /**
     * When true, a response builds a fresh adapter; when false, its records are appended. It is
     * read when the request is sent, not when the response arrives.
     */
    boolean issecondrespon=true;//默认判定为第一次加载
    /**
     * 更新 View 的 Handler
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, so
        // handleMessage runs on the UI thread even though addMoreData sends from a worker thread.
        @SuppressWarnings({ "unchecked" })
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the record list from the latest load-more page; it is skipped when no
            // adapter has been built yet by a page-1 response.
            if(adapter!=null) adapter.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        };
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_service_days_of_tabs_list);
        mTitle=findViewById(R.id.tv_title);
        mTitle.setText("服务365");

        lv_record=findViewById(R.id.lv_record);
        noData=findViewById(R.id.noData);
        et_tel_code=findViewById(R.id.et_tel_code);
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts the active tab at page 1 in replace mode with the new
                // text. Responses for older text are then dropped by the keyword check in the
                // callbacks.
                current=1;
                issecondrespon=true;
                if(typeid==1){
                    GetWorkOrderReminderTabsList(current);
                }else  if(typeid==2){
                    GetWorkOrderReminderTabs2List(current);
                }else  if(typeid==3){
                    GetWorkOrderReminderTabs3List(current);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sends a page-1 request for tab 1 before the tab views are found; the success callback
        // only touches lv_record and noData, which are already bound.
        GetWorkOrderReminderTabsList(current);
        tv_tab1=findViewById(R.id.tv_tab1);
        tv_tab2=findViewById(R.id.tv_tab2);
        tv_tab3=findViewById(R.id.tv_tab3);
        tv_tab1.setOnClickListener((View v)->{
            changeTab(0);
            // changeTab runs first, but only recolours text, so its order relative to resetting
            // typeid, current and issecondrespon does not matter; the fetch must come after the
            // reset because it reads issecondrespon.
            typeid=1;
            current=1;
            issecondrespon=true;
            GetWorkOrderReminderTabsList(current);
        });
        tv_tab2.setOnClickListener((View v)->{
            changeTab(1);
            typeid=2;
            current=1;
            issecondrespon=true;
            GetWorkOrderReminderTabs2List(current);
        });
        tv_tab3.setOnClickListener((View v)->{
            changeTab(2);
            typeid=3;
            current=1;
            issecondrespon=true;
            GetWorkOrderReminderTabs3List(current);
        });
        changeTab(0);
        // Another page-1 request for tab 1 in replace mode; onResume sends one more right after
        // onCreate, and whichever accepted response arrives last sets the adapter.
        GetWorkOrderReminderTabsList(current);
        refresh=findViewById(R.id.refreshlist);
        // Enables the pull-up gesture that calls onRefreshLoadMore.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                issecondrespon=true;
                if(typeid==1){
                    GetWorkOrderReminderTabsList(current);
                }else  if(typeid==2){
                    GetWorkOrderReminderTabs2List(current);
                } else {
                    GetWorkOrderReminderTabs3List(current);
                }
                // The refresh indicator stops as soon as the request is queued, not when its
                // response arrives.
                refresh.finishRefresh();
            }
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Load-more responses append instead of replacing; this must be set before the
                // fetch call because the fetch captures it at send time.
                issecondrespon=false;
                // From page 1, page 2 is requested without checking the page count; if that page
                // fails or returns no records, nothing is appended and a failure rolls current
                // back to 1.
                if (current == 1) {
                    current=current+1;
                    if(typeid==1){
                        GetWorkOrderReminderTabsList(current);
                    }else  if(typeid==2){
                        GetWorkOrderReminderTabs2List(current);
                    } else {
                        GetWorkOrderReminderTabs3List(current);
                    }
                } else {//current=记录页
                    // With pages 5 and current 3 from the last response, page 4 is requested. With
                    // current at pages, or no response yet, no request is sent.
                    if (WorkOrderReminderDataList != null && WorkOrderReminderDataList.getData().getPages() > WorkOrderReminderDataList.getData().getCurrent()) {
                        current=current+1;
                        if(typeid==1){
                            GetWorkOrderReminderTabsList(current);
                        }else  if(typeid==2){
                            GetWorkOrderReminderTabs2List(current);
                        } else {
                            GetWorkOrderReminderTabs3List(current);
                        }
                    }
                }
                // Both indicators are stopped right after dispatch, whether or not a request was
                // sent.
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }
        });
    }
    //Tab变色
    private void changeTab(int pos) {
        // pos 0 and 1 highlight the first and second tab; any other value highlights the third, so
        // the other two are always reset to the grey colour.
        if(pos==0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        }else if(pos==1){
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        } else {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#5DCD86"));
        }

    }
    //按搜索条件获取工单进度查询列表信息分页
    private void GetWorkOrderReminderTabsList(int page){
        // The body carries the current search text, tab type 1, the page to load and the shared
        // CurrentPageParams.page value.
        String str= StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),1,page, CurrentPageParams.page);
        RequestBody body =RequestBody.create(Utils.JSONMediaType, str);
        final String keyword = et_tel_code.getText().toString();
        // Snapshots keyword and mode at send time. For example, after a load-more sets
        // issecondrespon to false and then a refresh sets it to true, the pending load-more
        // response still appends, and the refresh response still replaces.
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.service.example/apis/client/work/servicesWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops the response if the user has switched tabs or edited the text
                        // since sending. For example, a reply for "13" is ignored once the field
                        // reads "135".
                        if (typeid != 1 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // A status of "0" is treated as success; any other status shows the
                        // server's msg and may roll back the page.
                        if (jsonObject.getString("status").equals("0")) {
                            WorkOrderReminderDataList=JsonMananger.jsonToBean(response.body(),WorkOrderReminderDataResponse.class);
                            // Only page-1 responses toggle the empty-state view, so an empty later
                            // page leaves it as it was.
                            if(page==1){
                                if(WorkOrderReminderDataList.getData().getRecords().size()==0){
                                    noData.setVisibility(View.VISIBLE);
                                }else{
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            // In replace mode the adapter is rebuilt from this page alone,
                            // dropping any previously appended pages.
                            if(replace){
                                adapter=new ServiceDaysOfTabsListAdapter(ServiceDaysOfTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                // With no records the adapter is detached again, and lv_record's
                                // visibility is not changed here.
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0){
                                    lv_record.setVisibility(View.VISIBLE);
                                }else{
                                    lv_record.setAdapter(null);
                                }
                            }else{
                                if (WorkOrderReminderDataList.getData().getRecords().size()>0) {//当前页码不大于总页数时追加数据
                                    // Appends only while the server's current page does not exceed
                                    // its page count; for example, pages 5 and current 4 appends,
                                    // while current 6 is skipped.
                                    if(WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        }
                        else{
                           // Undoes the load-more increment so the same page is retried next time.
                           // With current 3 and a failed page 3, current returns to 2. The
                           // current==page test leaves current alone if a reset has already moved
                           // it, for example to 1.
                           if(page!=1&&current==page) current=page-1;
                           Toast.makeText( ServiceDaysOfTabsListActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as for an error status, for transport or HTTP failures.
                        if(page!=1&&current==page) current=page-1;
                        Toast.makeText(ServiceDaysOfTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }
    //按搜索条件获取工单进度查询列表信息分页
    private void GetWorkOrderReminderTabs2List(int page){
        // Same flow as the tab 1 method, with tab type 2 in the body and typeid 2 required when
        // the response arrives.
        String str= StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),2,page, CurrentPageParams.page);
        RequestBody body =RequestBody.create(Utils.JSONMediaType, str);
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.service.example/apis/client/work/servicesWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Discards the reply unless tab 2 is still active and the search text is
                        // unchanged since sending.
                        if (typeid != 2 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            WorkOrderReminderDataList=JsonMananger.jsonToBean(response.body(),WorkOrderReminderDataResponse.class);
                            if(page==1){
                                if(WorkOrderReminderDataList.getData().getRecords().size()==0){
                                    noData.setVisibility(View.VISIBLE);
                                }else{
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            if(replace){
                                adapter=new ServiceDaysOfTabsListAdapter(ServiceDaysOfTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0){
                                    lv_record.setVisibility(View.VISIBLE);
                                }else{
                                    lv_record.setAdapter(null);
                                }
                            }else{
                                if (WorkOrderReminderDataList.getData().getRecords().size()>0) {//当前页码不大于总页数时追加数据
                                    if(WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        }
                        else{
                            if(page!=1&&current==page) current=page-1;
                            Toast.makeText( ServiceDaysOfTabsListActivity.this,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(page!=1&&current==page) current=page-1;
                        Toast.makeText(ServiceDaysOfTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }
    //按搜索条件获取工单进度查询列表信息分页
    private void GetWorkOrderReminderTabs3List(int page){
        // Same flow as the tab 1 method, with tab type 3 in the body and typeid 3 required when
        // the response arrives.
        String str= StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),3,page, CurrentPageParams.page);
        RequestBody body =RequestBody.create(Utils.JSONMediaType, str);
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.service.example/apis/client/work/servicesWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Discards the reply unless tab 3 is still active and the search text is
                        // unchanged since sending.
                        if (typeid != 3 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            WorkOrderReminderDataList=JsonMananger.jsonToBean(response.body(),WorkOrderReminderDataResponse.class);
                            if(page==1){
                                if(WorkOrderReminderDataList.getData().getRecords().size()==0){
                                    noData.setVisibility(View.VISIBLE);
                                }else{
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            if(replace){
                                adapter=new ServiceDaysOfTabsListAdapter(ServiceDaysOfTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0){
                                    lv_record.setVisibility(View.VISIBLE);
                                }else{
                                    lv_record.setAdapter(null);
                                }
                            }else{
                                if (WorkOrderReminderDataList.getData().getRecords().size()>0) {//当前页码不大于总页数时追加数据
                                    if(WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        }else{
                            // For this tab, an error status only rolls back the page; no message
                            // is shown.
                            if(page!=1&&current==page) current=page-1;
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(page!=1&&current==page) current=page-1;
                        Toast.makeText(ServiceDaysOfTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Hands a load-more page to mHandler through a short-lived thread, so the adapter update
     * itself happens when the UI thread handles the message.
     */
    private void addMoreData(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // obtainMessage reuses a pooled Message already targeted at mHandler.
                    Message message = mHandler.obtainMessage();
                    message.obj = _listinfo;
                    mHandler.sendMessage(message);
                } catch (Exception e) {

                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // Every resume, including the first right after onCreate, reloads page 1 of the active tab
        // in replace mode, discarding appended pages.
        current = 1;
        issecondrespon=true;
        // Any typeid other than 1 or 2 falls through to the tab 3 request.
        if(typeid==1){
            GetWorkOrderReminderTabsList(1);
        }else  if(typeid==2){
            GetWorkOrderReminderTabs2List(1);
        }else {
            GetWorkOrderReminderTabs3List(1);
        }
        super.onResume();
    }
}
