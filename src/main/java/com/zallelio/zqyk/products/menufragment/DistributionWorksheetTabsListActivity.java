/*
 * Shows a paged, searchable list of delivery worksheets split across three tabs, and every tab
 * posts to the same endpoint with its own type number (1, 2 or 3). The fields typeid, current and
 * issecondrespon are shared state. Tab clicks, search edits, pull-to-refresh and onResume reset to
 * page 1 in replace mode, while load-more moves current forward and switches to append mode. Each
 * fetch method records the keyword and the mode when it sends, drops a success response meant for
 * another tab or keyword, and then either rebuilds its tab's adapter or passes the records through
 * a worker thread and a Handler to the adapter's setData. A failed request shows a toast and steps
 * current back one page.
 */
package com.zallelio.zqyk.products.menufragment;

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
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.WorkOrderReminderTabs2ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.WorkOrderReminderTabsListAdapter;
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

/**
 * Assigns the inherited mTitle field; all three fetch callbacks and the three Handlers read and
 * write this activity's fields.
 */
public class DistributionWorksheetTabsListActivity extends PublicTopTitleActivity {
    MaterialRefreshLayout refresh;
    /**
     * Last parsed response from whichever tab answered last; null until the first accepted
     * success, and read by load-more for the page bounds.
     */
    WorkOrderReminderDataResponse WorkOrderReminderDataList;
    ListView lv_record;
    /**
     * The tab 1 adapter; tabs 2 and 3 share the WorkOrderReminderTabs2ListAdapter class but keep
     * separate instances, so appended pages reach only their own tab's adapter.
     */
    WorkOrderReminderTabsListAdapter adapter;
    WorkOrderReminderTabs2ListAdapter adapter2;
    WorkOrderReminderTabs2ListAdapter adapter3;
    EditText et_tel_code;
    /**
     * True means the next response rebuilds the list, false means it is appended; each fetch
     * method reads it once, when the request is built.
     */
    boolean issecondrespon= true;
    /**
     * 1-based page number of the active tab; load-more raises it and failure handlers lower it.
     */
    int current = 1;
    /**
     * Active tab, 1 to 3; every response callback compares its own tab number against this value.
     */
    int typeid = 1;

    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_tab3;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity; addMoreData posts here. It does nothing until a replace-mode response has
     * created adapter.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (adapter != null) {
                adapter.setData( (ArrayList<WorkOrderReminderData>)msg.obj);
            }

        }
    };

    /**
     * Tab 3 counterpart of mHandler, fed by addMoreData3.
     */
    private Handler mHandler3 = new Handler() {
        public void handleMessage(Message msg) {
            if (adapter3 != null) {
                adapter3.setData( (ArrayList<WorkOrderReminderData>)msg.obj);
            }

        }
    };
    /**
     * Tab 2 counterpart of mHandler, fed by addMoreData2.
     */
    private Handler mHandler2 = new Handler() {
        public void handleMessage(Message msg) {
            if (adapter2 != null) {
                adapter2.setData( (ArrayList<WorkOrderReminderData>)msg.obj);
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribution_worksheet_tabs_list_activity);
        // mTitle comes from PublicTopTitleActivity.
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("配送列表");
        lv_record = findViewById(R.id.lv_record);
        et_tel_code = findViewById(R.id.et_tel_code);
        // Every changed character sends a new page-1 request in replace mode. Answers to earlier
        // keystrokes are dropped by the keyword check in the callbacks.
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current = 1;
                issecondrespon = true;
                // Only values 1 to 3 are ever assigned to typeid, so no other branch is needed
                // here.
                if(typeid==1) {
                    GetWorkOrderReminderTabsList(current);
                }else  if(typeid==2) {
                    GetWorkOrderReminderTabs2List(current);
                }else  if(typeid==3) {
                    GetWorkOrderReminderTabs3List(current);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // This fetch runs before the tab labels are looked up; it only needs et_tel_code, which is
        // already assigned.
        GetWorkOrderReminderTabsList(current);
              tv_tab1 = findViewById(R.id.tv_tab1);
          tv_tab2 = findViewById(R.id.tv_tab2);
          tv_tab3 = findViewById(R.id.tv_tab3);
        // typeid changes before the fetch is sent, so any response still on its way for the
        // previous tab fails the tab check and is dropped.
        tv_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(0);
                typeid = 1;
                current = 1;
                issecondrespon = true;
                GetWorkOrderReminderTabsList(current);
            }
        });
        tv_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                typeid = 2;
                current = 1;
                issecondrespon = true;
                GetWorkOrderReminderTabs2List(current);
            }
        });
        tv_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(2);
                typeid = 3;
                current = 1;
                issecondrespon = true;
                GetWorkOrderReminderTabs3List(current);
            }
        });
        // Highlights tab 1 to match the default typeid of 1.
        changeTab(0);
        GetWorkOrderReminderTabsList(current);

        refresh = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        // Both callbacks send their request and then end the indicator at once; they do not wait
        // for the response.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                issecondrespon = true;
                // Here any typeid other than 1 or 2 falls through to tab 3.
                if(typeid==1) {
                    GetWorkOrderReminderTabsList(current);
                }else  if(typeid==2) {
                    GetWorkOrderReminderTabs2List(current);
                }else {
                    GetWorkOrderReminderTabs3List(current);
                }
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Clearing the flag makes the response to this request append instead of replace;
                // the flag is read when the request is sent.
                issecondrespon = false;
                // From page 1 the next page is requested without a bounds check. If page 2 comes
                // back with no records, the append branch adds nothing.
                if (current == 1) {
                    current=current+1;
                    if(typeid==1) {
                        GetWorkOrderReminderTabsList(current);
                    }else  if(typeid==2) {
                        GetWorkOrderReminderTabs2List(current);
                    }else {
                        GetWorkOrderReminderTabs3List(current);
                    }
                } else {
                    // Page bounds come from the last parsed response, whichever tab it came from.
                    // With pages 3 and a last response at current 2, the check passes and page 3
                    // is requested; with current 3, or no parsed response, current is kept and no
                    // request is sent.
                    if (WorkOrderReminderDataList != null && WorkOrderReminderDataList.getData().getPages() > WorkOrderReminderDataList.getData().getCurrent()) {
                        current=current+1;
                        if(typeid==1) {
                            GetWorkOrderReminderTabsList(current);
                        }else  if(typeid==2) {
                            GetWorkOrderReminderTabs2List(current);
                        }else {
                            GetWorkOrderReminderTabs3List(current);
                        }
                    }
                }
                // The load-more and refresh indicators are both finished, whether or not a request
                // was sent.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }
        });
    }

    /**
     * pos 0 and 1 highlight the first and second labels, and any other value highlights the third;
     * the other labels get the dark colour.
     */
    private  void changeTab(int pos){
        if(pos==0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        }else if(pos==1){
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
        }else {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#5DCD86"));
        }
    }

    /**
     * Fetch for tab 1. It sends type 1, the search text, the page and the shared
     * CurrentPageParams.page value.
     */
    private  void  GetWorkOrderReminderTabsList(int page){
        // Both values are fixed at send time, so a later keystroke or load-more cannot change how
        // this response is handled.
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),1, page, CurrentPageParams.page));
        // The request is tagged with this activity and carries the token cached under "token" as a
        // bearer Authorization header.
        OkGo.<String>post("https://www.service.example/apis/Shop/work/deliveryWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Status "0" is success; any other status shows the server's msg text as a
                        // toast.
                        if (jsonObject.getString("status").equals("0")) {
                            // If the user has changed tab or search text since sending, the
                            // response is dropped and neither WorkOrderReminderDataList nor
                            // current changes.
                            if (typeid != 1 || !keyword.equals(et_tel_code.getText().toString())) {
                                return;
                            }
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body(), WorkOrderReminderDataResponse.class);

                            // The flag is read when the request was sent. True rebuilds the adapter
                            // from this page. False appends the records to the existing adapter.
                            if (replace) {
                                adapter = new WorkOrderReminderTabsListAdapter(DistributionWorksheetTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                // An empty first page detaches the adapter. The list is only ever
                                // set to VISIBLE here, never hidden.
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }
                                else {
                                    lv_record.setAdapter(null);
                                }
                            } else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    // Records are appended only when the page is not empty and the
                                    // reported current does not exceed pages. For example, pages 2
                                    // with current 3 is skipped.
                                    if (WorkOrderReminderDataList.getData().getPages() >= WorkOrderReminderDataList.getData().getCurrent()) {
                                        addMoreData(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(DistributionWorksheetTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            // Rollback example: with current 2, load-more sets current to 3 and
                            // requests page 3. If that fails while still on tab 1, current returns
                            // to 2, so the next load-more asks for page 3 again. A refresh or tab
                            // switch in between makes the check fail and leaves current alone.
                            if (typeid == 1 && page > 1 && page == current) {
                                current = page - 1;
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors roll back under the same rule. Unlike the success path,
                        // the keyword is not checked here.
                        if (typeid == 1 && page > 1 && page == current) {
                            current = page - 1;
                        }
                        Toast.makeText(DistributionWorksheetTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same flow as the tab 1 fetch, but it sends type 2 and fills adapter2 through addMoreData2.
     */
    private  void  GetWorkOrderReminderTabs2List(int page){
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),2, page, CurrentPageParams.page));
        OkGo.<String>post("https://www.service.example/apis/Shop/work/deliveryWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            if (typeid != 2 || !keyword.equals(et_tel_code.getText().toString())) {
                                return;
                            }
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body(), WorkOrderReminderDataResponse.class);

                            // Snapshot of the mode; see the tab 1 handler.
                            if (replace) {
                                adapter2 = new WorkOrderReminderTabs2ListAdapter(DistributionWorksheetTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter2);
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }
                                else {
                                    lv_record.setAdapter(null);
                                }
                            } else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    if (WorkOrderReminderDataList.getData().getPages() >= WorkOrderReminderDataList.getData().getCurrent()) {
                                        addMoreData2(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(DistributionWorksheetTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            if (typeid == 2 && page > 1 && page == current) {
                                current = page - 1;
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (typeid == 2 && page > 1 && page == current) {
                            current = page - 1;
                        }
                        Toast.makeText(DistributionWorksheetTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same flow as the tab 1 fetch, but it sends type 3 and fills adapter3, which is also a
     * WorkOrderReminderTabs2ListAdapter, through addMoreData3.
     */
    private  void  GetWorkOrderReminderTabs3List(int page){
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),3, page, CurrentPageParams.page));
        OkGo.<String>post("https://www.service.example/apis/Shop/work/deliveryWorksheet.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            if (typeid != 3 || !keyword.equals(et_tel_code.getText().toString())) {
                                return;
                            }
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body(), WorkOrderReminderDataResponse.class);

                            if (replace) {
                                adapter3 = new WorkOrderReminderTabs2ListAdapter(DistributionWorksheetTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter3);
                                if(WorkOrderReminderDataList.getData().getRecords().size()>0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }
                                else {
                                    lv_record.setAdapter(null);
                                }
                            } else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    if (WorkOrderReminderDataList.getData().getPages() >= WorkOrderReminderDataList.getData().getCurrent()) {
                                        addMoreData3(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(DistributionWorksheetTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            if (typeid == 3 && page > 1 && page == current) {
                                current = page - 1;
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (typeid == 3 && page > 1 && page == current) {
                            current = page - 1;
                        }
                        Toast.makeText(DistributionWorksheetTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }




    /**
     * Starts a short-lived thread whose only job is to post the list to mHandler, so setData runs
     * on the Handler's looper thread and not here.
     */
    private void addMoreData(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // obtainMessage takes a Message from the shared pool and targets it at
                    // mHandler; the list goes in obj for the cast in handleMessage.
                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);
                } catch (Exception ex) {

                }
            }
        }).start();
    }


    /**
     * Tab 3 counterpart of addMoreData, posting to mHandler3.
     */
    private void addMoreData3(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message msg = mHandler3.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler3.sendMessage(msg);
                } catch (Exception ex) {

                }
            }
        }).start();
    }
    /**
     * Tab 2 counterpart of addMoreData, posting to mHandler2.
     */
    private void addMoreData2(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message msg = mHandler2.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler2.sendMessage(msg);
                } catch (Exception ex) {

                }
            }
        }).start();
    }


    /**
     * Each return to the foreground, including the first after onCreate, reloads page 1 of the
     * active tab in replace mode. The reload also wipes any pages loaded through load-more.
     */
    @Override
    public void onResume() {
        // current and the mode are reset before the fetch so that the fetch snapshots replace mode
        // and its failure handler sees page 1.
        current = 1;
        issecondrespon = true;
        if(typeid==1) {
            GetWorkOrderReminderTabsList(1);
        }else  if(typeid==2) {
            GetWorkOrderReminderTabs2List(1);
        }else  {
            GetWorkOrderReminderTabs3List(1);
        }
        super.onResume();
    }
}
