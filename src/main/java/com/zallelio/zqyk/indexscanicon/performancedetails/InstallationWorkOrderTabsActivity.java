/*
 * An Android screen that lists installation work orders under three tabs, all fetched page by page
 * from one endpoint with the tab number and the search text in the request body. The selected tab,
 * the current page and a page-1 request counter are fields shared by the listeners and the three
 * fetch methods. Pull-to-refresh, tab clicks, text edits and onResume all restart at page 1, and
 * load-more asks for the next page. Each reply is parsed; status "0" fills the tab's adapter, and
 * the reported page count decides whether load-more stays available.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.DistributionWorksheetTabsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.DistributionWorksheetTabsListAdapter2;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.response.WorkOrderReminderDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class InstallationWorkOrderTabsActivity  extends PublicTopTitleActivity {
    ListView lv_record;
    EditText et_tel_code;
    DistributionWorksheetTabsListAdapter adapter;
    /**
     * Adapter for tab 1, built on the first successful reply and then reused: page 1 clears its
     * _Infos list and later pages append to it.
     */
    DistributionWorksheetTabsListAdapter adapter1;
    /**
     * Shared by tabs 2 and 3, so switching between those tabs reuses the same instance and the
     * same item list.
     */
    DistributionWorksheetTabsListAdapter2 adapter2;
    /**
     * Holds the most recent parsed reply from whichever tab answered last; each successful reply
     * overwrites it.
     */
    WorkOrderReminderDataResponse WorkOrderReminderDataList;

    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_tab3;
    /**
     * Selected tab, 1 to 3. It picks which fetch method the listeners and onResume call, and each
     * method's end-of-data check tests it so that a late reply cannot change load-more for another
     * tab.
     */
    int typeid=1;
    SmartRefreshLayout refresh;
    /**
     * 1-based page last requested. Load-more raises it before sending, and the failure paths lower
     * it again so the same page is retried.
     */
    int current=1;
    boolean issecondrespon=true;
    /**
     * Raised by every page-1 request. Each callback keeps the value from when it was sent, and a
     * page-1 reply is applied only if that value is still the latest. Example: typing "a" then
     * "ab" sends seq 1 and 2, so the seq 1 reply returns early whenever it arrives.
     */
    int firstpageseq=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation_work_order_tabs_list);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("安装列表");
        lv_record = (ListView)findViewById(R.id.lv_record);
        et_tel_code=(EditText)findViewById(R.id.et_tel_code);
        et_tel_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any edit restarts at page 1 so the filter applies to a fresh list. Each
                // keystroke sends a request, and firstpageseq keeps only the last reply.
                current=1;
                issecondrespon=true;
                if(typeid==1)
                    GetWorkOrderReminderTabsList(current);
                else if(typeid==2)
                    GetWorkOrderReminderTabs2List(current);
                else if(typeid==3)
                    GetWorkOrderReminderTabs3List(current);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tv_tab1=(TextView)findViewById(R.id.tv_tab1);
        tv_tab2=(TextView)findViewById(R.id.tv_tab2);
        tv_tab3=(TextView)findViewById(R.id.tv_tab3);
        tv_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh fires the refresh listener, which loads page 1 of the tab set just
                // above. refresh is assigned later in onCreate, but it is only read once a click
                // happens.
                current=1;
                typeid=1;
                changeTab(0);
                issecondrespon=true;
                refresh.autoRefresh();
            }
        });
        tv_tab2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                changeTab(1);
                typeid=2;
                current=1;
                issecondrespon=true;
                refresh.autoRefresh();
            }
        });
        tv_tab3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                changeTab(2);
                typeid=3;
                current=1;
                issecondrespon=true;
                refresh.autoRefresh();
            }
        });
        // Marks tab 1 as selected to match the initial typeid of 1.
        changeTab(0);
        refresh=findViewById(R.id.refreshlist);
        // Pull-to-refresh loads page 1 and turns load-more back on, because the fetch methods
        // switch it off once the last page is reached.
        refresh.setOnRefreshListener(refreshLayout -> {
            current=1;
            refresh.setEnableLoadMore(true);
            if(typeid==1){
                GetWorkOrderReminderTabsList(current);
            }else if (typeid==2){
                GetWorkOrderReminderTabs2List(current);
            }else{
                GetWorkOrderReminderTabs3List(current);
            }
        });
        // Example: with current at 2, load-more asks for page 3; if that request fails, the
        // handler sets current back to 2, so the next load-more asks for page 3 again.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            current++;
            if(typeid==1){
                GetWorkOrderReminderTabsList(current);
            }else if (typeid==2){
                GetWorkOrderReminderTabs2List(current);
            }else{
                GetWorkOrderReminderTabs3List(current);
            }

        });
        // Starts the first page-1 load. onResume, which runs right after onCreate, sends another
        // one, and the sequence check drops whichever reply belongs to the older request.
        refresh.autoRefresh();
    }

    /**
     * pos 0 and 1 highlight the first and second tab; any other value highlights the third and
     * greys out the rest.
     */
    private void changeTab(int pos){
        if(pos==0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        } else if(pos==1){
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        } else{
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#5DCD86"));
        }
    }

    /**
     * Fetches one page for tab 1. page is the 1-based page number, and page 1 replaces whatever
     * the list held.
     */
    private void GetWorkOrderReminderTabsList(final int page) {

        // The body carries the search text, type 1, the requested page and CurrentPageParams.page;
        // types 2 and 3 use the same endpoint and headers.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),1, page, CurrentPageParams.page));
        // Only page-1 requests take a new number. Later pages reuse the current one, so a
        // load-more reply is dropped only when it has the same number as a newer page-1 request.
        final int seq = page == 1 ? ++firstpageseq : firstpageseq;
        OkGo.<String>post("https://api.example/apis/app/work/installWorksheet.do").tag(this)
                .upRequestBody(body).headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                // A page-1 reply is dropped when a newer page-1 request was sent after it.
                if (page == 1 && seq != firstpageseq)
                    return;
                // The list is cleared before the status is checked, so a failed page-1 reply still
                // leaves the list empty; the failure branch then redraws it.
                if (page == 1){
                    refresh.finishRefresh();
                    if(adapter1!=null)
                        adapter1._Infos.clear();
                } else {
                    refresh.finishLoadMore();
                }
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                // A status of "0" means success; any other status shows the reply's msg text.
                JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonResult.getString("status").equals("0")) {
                    WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                    // The first success builds the adapter from the records list, and later
                    // successes append to the list the adapter already holds.
                    if (adapter1 == null ) {
                        adapter1 = new DistributionWorksheetTabsListAdapter(InstallationWorkOrderTabsActivity.this, WorkOrderReminderDataList.getData().getRecords());
                    } else {
                        adapter1._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                    }
                    // Page 1 installs the adapter on the ListView again, which is needed when tab
                    // 2 or 3 had put adapter2 there. Later pages only ask the view to redraw.
                    if (page == 1) {
                        lv_record.setAdapter(adapter1);
                    } else {
                        adapter1.notifyDataSetChanged();
                    }

                    // Example: with 3 reported pages, the reply for page 3 turns load-more off,
                    // but only if tab 1 is still the selected tab.
                    if(WorkOrderReminderDataList.getData().getPages()<= page ) {
                        if(typeid==1)
                            refresh.setEnableLoadMore(false);
                    }
                } else {
                    // On page 1 this redraws the list cleared above. On a later page it lowers
                    // current only if no newer page was requested meanwhile.
                    if (page == 1) {
                        if (adapter1 != null)
                            adapter1.notifyDataSetChanged();
                    } else if (current == page) {
                        current--;
                    }
                    Toast.makeText(InstallationWorkOrderTabsActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                // Unlike a failed status reply, a network error on page 1 leaves the existing rows
                // in place and only stops the refresh indicator.
                if (page == 1){
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadMore();
                    if (current == page)
                        current--;
                }
                Toast.makeText(InstallationWorkOrderTabsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches tab 2 in the same way as tab 1, but sends type 2 and fills adapter2.
     */
    private void GetWorkOrderReminderTabs2List(final int page) {

        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),2, page, CurrentPageParams.page));
        final int seq = page == 1 ? ++firstpageseq : firstpageseq;
        OkGo.<String>post("https://api.example/apis/app/work/installWorksheet.do").tag(this)
                .upRequestBody(body).headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                if (page == 1 && seq != firstpageseq)
                    return;
                if (page == 1){
                    refresh.finishRefresh();
                    // adapter2 is shared with tab 3, so this clear also removes any rows loaded
                    // there.
                    if(adapter2!=null)
                        adapter2._Infos.clear();
                } else {
                    refresh.finishLoadMore();
                }
                JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonResult.getString("status").equals("0")) {
                    WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                    if (adapter2 == null ) {
                        adapter2 = new DistributionWorksheetTabsListAdapter2(InstallationWorkOrderTabsActivity.this, WorkOrderReminderDataList.getData().getRecords());
                    } else {
                        adapter2._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                    }
                    if (page == 1) {
                        // Puts adapter2 back on the list, replacing adapter1 if tab 1 was showing
                        // before.
                        lv_record.setAdapter(adapter2);
                    } else {
                        adapter2.notifyDataSetChanged();
                    }

                    if(WorkOrderReminderDataList.getData().getPages()<= page ) {
                        // Load-more is turned off here only while tab 2 is still selected.
                        if(typeid==2)
                            refresh.setEnableLoadMore(false);
                    }
                } else {
                    if (page == 1) {
                        if (adapter2 != null)
                            adapter2.notifyDataSetChanged();
                    } else if (current == page) {
                        current--;
                    }
                    Toast.makeText(InstallationWorkOrderTabsActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                if (page == 1){
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadMore();
                    if (current == page)
                        current--;
                }
                Toast.makeText(InstallationWorkOrderTabsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Fetches tab 3. Body, callbacks and the shared adapter2 are the same as for tab 2, apart from
     * how the end of the data is handled.
     */
    private void GetWorkOrderReminderTabs3List(final int page) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),3, page, CurrentPageParams.page));
        final int seq = page == 1 ? ++firstpageseq : firstpageseq;
        OkGo.<String>post("https://api.example/apis/app/work/installWorksheet.do").tag(this)
                .upRequestBody(body).headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response response) {
                if (page == 1 && seq != firstpageseq)
                    return;
                if (page == 1){
                    refresh.finishRefresh();
                    if(adapter2!=null)
                        adapter2._Infos.clear();
                } else {
                    refresh.finishLoadMore();
                }
                JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonResult.getString("status").equals("0")) {
                    WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                    if (adapter2== null ) {
                        adapter2 = new DistributionWorksheetTabsListAdapter2(InstallationWorkOrderTabsActivity.this, WorkOrderReminderDataList.getData().getRecords());
                    } else {
                        adapter2._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                    }
                    if (page == 1) {
                        lv_record.setAdapter(adapter2);
                    } else {
                        adapter2.notifyDataSetChanged();
                    }

                    // When no pages remain, tab 3 marks the footer as having no more data instead
                    // of disabling load-more. When more pages remain, it turns load-more back on.
                    if(WorkOrderReminderDataList.getData().getPages()<= page ) {
                        if(typeid==3)
                            refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.setEnableLoadMore(true);
                    }
                } else {
                    if (page == 1) {
                        if (adapter2 != null)
                            adapter2.notifyDataSetChanged();
                    } else if (current == page) {
                        current--;
                    }
                    Toast.makeText(InstallationWorkOrderTabsActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                Toast.makeText(InstallationWorkOrderTabsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                // Same indicator handling and page rollback as the other two tabs; the toast is
                // shown first here.
                if (page == 1){
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadMore();
                    if (current == page)
                        current--;
                }
            }
        });
    }
    /**
     * Hands the list from a new thread to mHandler1, which passes it to adapter1 on the thread
     * that owns that handler.
     */
    private void addMoreData1(final List<WorkOrderReminderData> _listinfo) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler1.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler1.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
    /**
     * Same as addMoreData1, but for adapter2 through mHandler2.
     */
    private void addMoreData2(final List<WorkOrderReminderData> _listinfo) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler2.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler2.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
    /**
     * Created with no Looper argument while the activity is built, so it uses that thread's
     * Looper. msg.obj must be an ArrayList for the cast to work.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter1.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }
    };
    private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter2.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }
    };
    @Override
    protected void onResume() {
        // Each return to the foreground reloads page 1 of the selected tab. Load-more is not
        // re-enabled here; only the refresh listener and the tab 3 path turn it back on.
        current=1;
        issecondrespon=true;
        if(typeid==1)
            GetWorkOrderReminderTabsList(1);
        else if(typeid==2)
            GetWorkOrderReminderTabs2List(1);
        else
            GetWorkOrderReminderTabs3List(1);
        super.onResume();
    }
}
