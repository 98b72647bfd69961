/*
 * Shows work order reminders in four tabs, each a paged list from one endpoint that takes a type
 * number from 1 to 4, plus a search box that filters the selected tab and badges with counts per
 * type. Tab clicks, pull-to-refresh, typing and onResume all reset the shared page counter to 1
 * and call the loader for the tab held in typeid; load-more raises the counter and calls the same
 * loader. Each loader posts the filter text, type and page. On success it fills or extends that
 * tab's own adapter and puts it into the single ListView; on failure it rolls the counter back and
 * shows a toast. Replies for a tab that is no longer selected are dropped. A separate request
 * fills the count badges and posts their total on the EventBus.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.TxPsWorkOrderReminderTabsListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.TxWorkOrderReminderTabs2ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.WorkOrderReminderTabs3ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.WorkOrderReminderTabs4ListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.response.WorkCautionCountData;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.response.WorkOrderReminderDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * One ListView is shared by four adapters, one per tab, so rows loaded for a tab stay in its
 * adapter while another tab is shown. The listeners and the network callbacks all read and write
 * the fields below.
 */
public class WorkOrderReminderTabsListActivity extends PublicTopTitleActivity {
    ListView lv_record;
    EditText et_tel_code;
    TextView tv_tab1, tv_tab2, tv_tab3, tv_tab4, TxtNumber1, TxtNumber2, TxtNumber3, TxtNumber4;
    View view1, view2, view3, view4, noData;
    RelativeLayout RelativeLayout1, RelativeLayout2, RelativeLayout3, RelativeLayout4;
    /**
     * current is the page last requested for the selected tab, starting at 1. typeid is the
     * selected tab, from 1 to 4. It decides which loader every listener calls and which replies
     * are kept.
     */
    int current = 1, typeid = 1;
    TxPsWorkOrderReminderTabsListAdapter adapter;
    TxWorkOrderReminderTabs2ListAdapter adapter2;
    WorkOrderReminderTabs3ListAdapter adapter3;
    WorkOrderReminderTabs4ListAdapter adapter4;
    /**
     * Shared by all four loaders and overwritten by each parsed success, so only the value just
     * parsed inside a callback belongs to that callback's tab.
     */
    WorkOrderReminderDataResponse WorkOrderReminderDataList;
    SmartRefreshLayout refresh;
    /**
     * Counts per type from GetAllMessageShowMain; null until that request succeeds, which
     * GetShowIndexCount checks before using it.
     */
    WorkCautionCountData showCountData;

    /**
     * Tab entries passed in the Intent under childrenList; their ids decide which tabs are shown
     * and which one is selected first.
     */
    List<ShowChildrenDataList> childrenlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_reminder_tabs_list);
        hintKbTwo();
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("工单提醒");
        lv_record = (ListView) findViewById(R.id.lv_record);
        et_tel_code = (EditText) findViewById(R.id.et_tel_code);
        tv_tab1 = (TextView) findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) findViewById(R.id.tv_tab2);
        tv_tab3 = (TextView) findViewById(R.id.tv_tab3);
        tv_tab4 = (TextView) findViewById(R.id.tv_tab4);
        view1 = (View) findViewById(R.id.view1);
        view2 = (View) findViewById(R.id.view2);
        view3 = (View) findViewById(R.id.view3);
        view4 = (View) findViewById(R.id.view4);
        TxtNumber1 = findViewById(R.id.TxtNumber1);
        TxtNumber2 = findViewById(R.id.TxtNumber2);
        TxtNumber3 = findViewById(R.id.TxtNumber3);
        TxtNumber4 = findViewById(R.id.TxtNumber4);
        noData = findViewById(R.id.noData);
        RelativeLayout1 = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        RelativeLayout2 = (RelativeLayout) findViewById(R.id.RelativeLayout2);
        RelativeLayout3 = (RelativeLayout) findViewById(R.id.RelativeLayout3);
        RelativeLayout4 = (RelativeLayout) findViewById(R.id.RelativeLayout4);
        // A tab click is ignored while a refresh is running. Otherwise it resets paging,
        // highlights the tab, sets typeid and starts a refresh. typeid must be set before
        // autoRefresh because the refresh listener picks the loader from it.
        RelativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refresh.isRefreshing()) {
                    return;
                }
                current = 1;
                changeTab(0);
                typeid = 1;

                refresh.autoRefresh();
            }
        });
        // Same steps for the second tab: highlight index 1, type 2.
        RelativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refresh.isRefreshing()) {
                    return;
                }
                current = 1;
                changeTab(1);
                typeid = 2;

                refresh.autoRefresh();
            }
        });
        // Same steps for the third tab: highlight index 2, type 3.
        RelativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refresh.isRefreshing()) {
                    return;
                }
                current = 1;
                changeTab(2);
                typeid = 3;

                refresh.autoRefresh();
            }
        });
        // Same steps for the fourth tab: highlight index 3, type 4.
        RelativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refresh.isRefreshing()) {
                    return;
                }
                current = 1;
                changeTab(3);
                typeid = 4;

                refresh.autoRefresh();
            }
        });
        // Every edit of the search text reloads page one of the selected tab. The loader reads the
        // field when it builds the request, so the new text is the filter that gets sent.
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                current = 1;
                // Clears any earlier end-of-list state so load-more works again for the new
                // filter.
                refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
                if (typeid == 1) {
                    GetWorkOrderReminderTabsList(current);
                } else if (typeid == 2) {
                    GetWorkOrderReminderTabs2List(current);
                } else if (typeid == 3) {
                    GetWorkOrderReminderTabs3List(current);
                } else if (typeid == 4) {
                    GetWorkOrderReminderTabs4List(current);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // refresh is assigned here, after the click listeners and the text watcher that use it
        // were attached. They only read it when they fire, which is after this point.
        refresh = (SmartRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
        // Pull-to-refresh, also started by autoRefresh. If the selected tab already has an
        // adapter, it is put back into the ListView so that tab's rows show at once. Page one is
        // then reloaded, and its reply replaces those rows.
        refresh.setOnRefreshListener(refreshlayout -> {
            refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
            current = 1;
            if (typeid == 1) {
                if (adapter != null) {
                    lv_record.setAdapter(adapter);
                }
                GetWorkOrderReminderTabsList(current);
            } else if (typeid == 2) {

                if (adapter2 != null) {
                    lv_record.setAdapter(adapter2);
                }
                GetWorkOrderReminderTabs2List(current);
            } else if (typeid == 3) {

                if (adapter3 != null) {
                    lv_record.setAdapter(adapter3);
                }
                GetWorkOrderReminderTabs3List(current);
            } else if (typeid == 4) {

                if (adapter4 != null) {
                    lv_record.setAdapter(adapter4);
                }
                GetWorkOrderReminderTabs4List(current);
            }
        });
        // Load-more raises the shared page before the request. If the request fails, the callback
        // rolls it back: for example, the counter goes from 2 to 3, page 3 fails, and current
        // returns to 2, so the next swipe asks for page 3 again.
        refresh.setOnLoadMoreListener(refreshlayout -> {
            current++;
            if (typeid == 1) {

                GetWorkOrderReminderTabsList(current);
            } else if (typeid == 2) {

                GetWorkOrderReminderTabs2List(current);
            } else if (typeid == 3) {

                GetWorkOrderReminderTabs3List(current);
            } else if (typeid == 4) {

                GetWorkOrderReminderTabs4List(current);
            }
        });
        // The unchecked cast expects the extra to be a list of ShowChildrenDataList. Without the
        // extra, the tabs keep the visibility set in the layout and tab one stays selected.
        childrenlist = (List<ShowChildrenDataList>) getIntent().getSerializableExtra("childrenList");
        // When the list is present it must hold at least one entry, because get(0) is read below.
        if (childrenlist != null) {
            // Ids 243, 244, 245 and 246 reveal tabs one to four and give each the entry's title.
            // An entry with any other id is skipped.
            for (ShowChildrenDataList item : childrenlist) {
                if (item.getId() == 243) {
                    RelativeLayout1.setVisibility(View.VISIBLE);
                    tv_tab1.setText(item.getTitle());
                }
                if (item.getId() == 244) {
                    RelativeLayout2.setVisibility(View.VISIBLE);
                    tv_tab2.setText(item.getTitle());
                }
                if (item.getId() == 245) {
                    RelativeLayout3.setVisibility(View.VISIBLE);
                    tv_tab3.setText(item.getTitle());
                }
                if (item.getId() == 246) {
                    RelativeLayout4.setVisibility(View.VISIBLE);
                    tv_tab4.setText(item.getTitle());
                }
            }
            // The first entry of the list chooses which tab is highlighted, and typeid is set to
            // the same tab so that tab is the one loaded.
            if (childrenlist.get(0).getId() == 243) {
                // typeid already defaults to 1, so this case only needs the highlight. If the
                // first id matches none of the four, no tab is highlighted and tab one is loaded.
                changeTab(0);
            } else if (childrenlist.get(0).getId() == 244) {
                changeTab(1);
                typeid = 2;
            } else if (childrenlist.get(0).getId() == 245) {
                changeTab(2);
                typeid = 3;
            } else if (childrenlist.get(0).getId() == 246) {
                changeTab(3);
                typeid = 4;
            }
        }
        // The counts request and the first list load run independently, so the badges may be
        // filled before or after the list.
        GetAllMessageShowMain();
        // Runs the refresh listener, which loads page one of the tab chosen above.
        refresh.autoRefresh();

    }

    /**
     * pos counts from 0 to 3 while typeid counts from 1 to 4; any pos above 2 selects the fourth
     * tab. The empty-state view is hidden because the new tab's first reply decides it again. The
     * selected title gets the highlight colour and its underline view is shown. The others are
     * made INVISIBLE, so they keep their space in the layout.
     */
    private void changeTab(int pos) {
        noData.setVisibility(View.GONE);
        if (pos == 0) {
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        } else if (pos == 1) {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));

            view2.setVisibility(View.VISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        } else if (pos == 2) {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));

            view3.setVisibility(View.VISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        } else {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#5DCD86"));

            view4.setVisibility(View.VISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Moves the page counter back when the given page could not be loaded, as long as no newer
     * request has reset it since.
     */
    private void rollBackPage(int page) {
        // Page 1 is never rolled back. If a refresh has already reset current to 1, a late failure
        // for page 3 leaves the counter alone because current no longer equals 3.
        if (page > 1 && current == page) {
            current = page - 1;
        }
    }

    //配送
    private void GetWorkOrderReminderTabsList(final int current) {
        // The parameter current shadows the field. This callback and its rollBackPage call
        // therefore see the page this request was made for, not the counter at reply time. The
        // body carries the search text, type 1, that page and CurrentPageParams.page.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(), 1, current, CurrentPageParams.page));
        // Sends the cached token as a Bearer Authorization header, and tags the request with this
        // activity in OkGo.
        OkGo.<String>post("https://api.example/apis/app/index/worksheetAlertList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderReminderTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        // A page-one request stops the refresh indicator and a later page stops
                        // the load-more indicator. This happens before the body is checked, so the
                        // indicator stops on server errors as well.
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String strcontent = response != null ? response.body() : null;
                        // A status of "0" counts as success; any other status goes to the else
                        // branch, which shows the server's msg.
                        JSONObject jsonObject = JSON.parseObject(strcontent);
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            // The whole body is parsed, not just its data field; the result
                            // exposes getData().getRecords() and getPages().
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                            // A response that arrives after another tab was chosen is dropped, so
                            // it cannot undo the switch. Otherwise typeid stays on the tab it was
                            // fetched for.
                            if (typeid != 1) {
                                return;
                            }
                            typeid = 1;
                            // Only page one decides the empty-state view. An empty later page
                            // keeps the rows already shown.
                            if (current == 1) {
                                if (WorkOrderReminderDataList.getData().getRecords().size() <= 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            // First reply for this tab: the adapter is built around the returned
                            // records. With no records the ListView is left without an adapter,
                            // but the adapter is kept, so the next reply takes the else branch.
                            if (adapter == null) {
                                adapter = new TxPsWorkOrderReminderTabsListAdapter(WorkOrderReminderTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());

                                lv_record.setAdapter(adapter);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                } else {
                                    lv_record.setAdapter(null);
                                }

                            } else {
                                // The list ends when the reported page count is at most the
                                // requested page; for example, 3 pages and page 3 turns load-more
                                // off. This check only runs once the adapter exists.
                                if (WorkOrderReminderDataList.getData().getPages() <= current) {
                                    refresh.setNoMoreData(true);
                                }
                                // _Infos is the adapter's row list, edited directly: page one
                                // replaces its rows, and later pages are appended.
                                if (current == 1) {
                                    adapter._Infos.clear();
                                }
                                adapter._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                                // If the ListView holds another tab's adapter or none, attaching
                                // this one shows the new rows. If it already holds this adapter,
                                // notifying it is enough.
                                if (!(lv_record.getAdapter() instanceof TxPsWorkOrderReminderTabsListAdapter)) {
                                    lv_record.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();

                                }
                            }
                        } else {
                            // Server error: the requested page is rolled back and msg is shown.
                            // This branch runs even when another tab has been selected since.
                            rollBackPage(current);
                            Toast.makeText(WorkOrderReminderTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Request failure: stops the matching indicator, rolls the page back and shows
                    // a fixed toast.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        rollBackPage(current);
                        Toast.makeText(WorkOrderReminderTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //安装
    private void GetWorkOrderReminderTabs2List(final int current) {
        // Same request as the first loader but with type 2; the paging, indicator and adapter
        // rules are the same.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(), 2, current, CurrentPageParams.page));
        OkGo.<String>post("https://api.example/apis/app/index/worksheetAlertList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderReminderTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String strcontent = response != null ? response.body() : null;
                        JSONObject jsonObject = JSON.parseObject(strcontent);
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                            // Replies for tab two are dropped once another tab is selected.
                            if (typeid != 2) {
                                return;
                            }
                            if (current == 1) {
                                if (WorkOrderReminderDataList.getData().getRecords().size() <= 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            // First reply builds adapter2; an empty first page leaves the ListView
                            // without an adapter, while adapter2 is still kept.
                            if (adapter2 == null) {
                                adapter2 = new TxWorkOrderReminderTabs2ListAdapter(WorkOrderReminderTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter2);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                } else {
                                    lv_record.setAdapter(null);
                                }

                            } else {
                                // The end of the list is reached when the page count is at most
                                // the requested page.
                                if (WorkOrderReminderDataList.getData().getPages() <= current) {
                                    refresh.setNoMoreData(true);
                                }
                                if (current == 1) {
                                    adapter2._Infos.clear();
                                }
                                adapter2._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                                // Reattach when the ListView shows another tab's adapter or none;
                                // otherwise notify.
                                if (!(lv_record.getAdapter() instanceof TxWorkOrderReminderTabs2ListAdapter)) {
                                    lv_record.setAdapter(adapter2);
                                } else {
                                    adapter2.notifyDataSetChanged();

                                }
                            }
                        } else {
                            rollBackPage(current);
                            Toast.makeText(WorkOrderReminderTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        rollBackPage(current);
                        Toast.makeText(WorkOrderReminderTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //售后
    private void GetWorkOrderReminderTabs3List(final int current) {
        // Same request with type 3, following the rules of the first loader.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(), 3, current, CurrentPageParams.page));
        OkGo.<String>post("https://api.example/apis/app/index/worksheetAlertList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderReminderTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String strcontent = response != null ? response.body() : null;
                        JSONObject jsonObject = JSON.parseObject(strcontent);
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                            // Replies for tab three are dropped once another tab is selected.
                            if (typeid != 3) {
                                return;
                            }
                            if (current == 1) {
                                if (WorkOrderReminderDataList.getData().getRecords().size() <= 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            // First reply builds adapter3; later replies clear on page one and
                            // append otherwise.
                            if (adapter3 == null) {
                                adapter3 = new WorkOrderReminderTabs3ListAdapter(WorkOrderReminderTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter3);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                } else {
                                    lv_record.setAdapter(null);
                                }

                            } else {
                                if (WorkOrderReminderDataList.getData().getPages() <= current) {
                                    refresh.setNoMoreData(true);
                                }
                                if (current == 1) {
                                    adapter3._Infos.clear();
                                }
                                adapter3._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());

                                // Reattach when the ListView shows another tab's adapter or none;
                                // otherwise notify.
                                if (!(lv_record.getAdapter() instanceof WorkOrderReminderTabs3ListAdapter)) {
                                    lv_record.setAdapter(adapter3);
                                } else {
                                    adapter3.notifyDataSetChanged();

                                }
                            }
                        } else {
                            rollBackPage(current);
                            Toast.makeText(WorkOrderReminderTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        rollBackPage(current);
                        Toast.makeText(WorkOrderReminderTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //服务
    private void GetWorkOrderReminderTabs4List(final int current) {
        // Same request with type 4. Unlike the other three, this loader checks the selected tab
        // before it looks at the status.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(), 4, current, CurrentPageParams.page));
        OkGo.<String>post("https://api.example/apis/app/index/worksheetAlertList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderReminderTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String strcontent = response != null ? response.body() : null;
                        JSONObject jsonObject = JSON.parseObject(strcontent);
                        String strcode = jsonObject.getString("status");
                        // A response that arrives after another tab was chosen is dropped, so it
                        // cannot undo the switch.
                        if (typeid != 4) {
                            return;
                        }
                        // The stale check comes first, so a server error here only rolls back the
                        // page and shows msg while tab four is still selected.
                        if (strcode.equals("0")) {
                            String data = jsonObject.getString("data");
                            WorkOrderReminderDataList = JsonMananger.jsonToBean(response.body().toString(), WorkOrderReminderDataResponse.class);
                            if (current == 1) {
                                if (WorkOrderReminderDataList.getData().getRecords().size() <= 0) {
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                            }
                            // First reply builds adapter4; an empty first page leaves the ListView
                            // without an adapter.
                            if (adapter4 == null) {
                                adapter4 = new WorkOrderReminderTabs4ListAdapter(WorkOrderReminderTabsListActivity.this, WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter4);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                } else {
                                    lv_record.setAdapter(null);
                                }

                            } else {
                                if (WorkOrderReminderDataList.getData().getPages() <= current) {
                                    refresh.setNoMoreData(true);
                                }
                                if (current == 1) {
                                    adapter4._Infos.clear();
                                }
                                adapter4._Infos.addAll(WorkOrderReminderDataList.getData().getRecords());
                                // Compares by identity with adapter4 instead of by class; either
                                // way, another adapter or no adapter is replaced.
                                if (lv_record.getAdapter() != adapter4) {
                                    lv_record.setAdapter(adapter4);
                                } else {
                                    adapter4.notifyDataSetChanged();

                                }
                            }
                        } else {
                            rollBackPage(current);
                            Toast.makeText(WorkOrderReminderTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        if (current == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        rollBackPage(current);
                        Toast.makeText(WorkOrderReminderTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取各类工单提醒数量
     */
    private void GetAllMessageShowMain() {
        // Loads the counts per type once, from onCreate. The body comes from
        // StrJsonParams.GetIndexCautionCount, and only the data field of the reply is parsed.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetIndexCautionCount());
        OkGo.<String>post("https://api.example/apis/app/index/worksheetCautionDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WorkOrderReminderTabsListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // Logs the raw body under two tags.
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        String strcontent = response != null ? response.body() : null;
                        JSONObject jsonObject = JSON.parseObject(strcontent);
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            // The counts are stored before they are shown, because
                            // GetShowIndexCount reads them from the field.
                            showCountData = JsonMananger.jsonToBean(data, WorkCautionCountData.class);
                            GetShowIndexCount();
                        } else {
                            Toast.makeText(WorkOrderReminderTabsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        Toast.makeText(WorkOrderReminderTabsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示待办数量提示
     */
    private void GetShowIndexCount() {
        // A badge is made visible only for a count above zero and is never hidden here, so a zero
        // count leaves the badge as the layout set it. The text is set in every case.
        if (showCountData != null) {
            if (showCountData.getAfterCount() > 0) {
                TxtNumber3.setVisibility(View.VISIBLE);
            }
            if (showCountData.getInstallCount() > 0) {
                TxtNumber2.setVisibility(View.VISIBLE);
            }
            if (showCountData.getDeliveryCount() > 0) {
                TxtNumber1.setVisibility(View.VISIBLE);
            }
            if (showCountData.getServicesCount() > 0) {
                TxtNumber4.setVisibility(View.VISIBLE);
            }

            TxtNumber1.setText("" + showCountData.getDeliveryCount());
            TxtNumber2.setText("" + showCountData.getInstallCount());
            TxtNumber3.setText("" + showCountData.getAfterCount());
            TxtNumber4.setText("" + showCountData.getServicesCount());
            // The sum of the four counts is posted on the default EventBus as a String. For
            // example, delivery 2, install 0, after 5 and services 1 posts "8".
            int count = showCountData.getInstallCount() + showCountData.getDeliveryCount() + showCountData.getAfterCount() + showCountData.getServicesCount();
            EventBus.getDefault().post("" + count);
        }
    }

    /**
     * A Handler made with the no-argument constructor binds to the looper of the thread that
     * creates the activity, so handleMessage runs there and calls setData on the adapter. msg.obj
     * must be an ArrayList of WorkOrderReminderData for the cast to succeed.
     */
    private Handler mHandler1 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }


    };
    private Handler mHandler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Handler two does nothing until adapter2 exists.
            if (adapter2 != null) {
                adapter2.setData((ArrayList<WorkOrderReminderData>) msg.obj);
            }
        }


    };
    /**
     * Passes the list to adapter3 on the handler's thread.
     */
    private Handler mHandler3 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            adapter3.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }


    };
    /**
     * Passes the list to adapter4 on the handler's thread.
     */
    private Handler mHandler4 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            adapter4.setData((ArrayList<WorkOrderReminderData>) msg.obj);
        }


    };

    /**
     * Starts a short-lived thread whose only work is to post the list to mHandler1, so the adapter
     * update runs on the handler's thread. The list itself is the message object, and it must be
     * an ArrayList for the cast in the handler.
     */
    private void addMoreData1(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Message message = mHandler1.obtainMessage();
                    message.obj = _listinfo;
                    mHandler1.sendMessage(message);


                } catch (Exception e) {
                }

            }
        }).start();


    }

    /**
     * Same as addMoreData1, through mHandler2 to adapter2.
     */
    private void addMoreData2(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Message message = mHandler2.obtainMessage();
                    message.obj = _listinfo;
                    mHandler2.sendMessage(message);


                } catch (Exception e) {
                }

            }
        }).start();


    }

    /**
     * Same as addMoreData1, through mHandler3 to adapter3.
     */
    private void addMoreData3(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Message message = mHandler3.obtainMessage();
                    message.obj = _listinfo;
                    mHandler3.sendMessage(message);


                } catch (Exception e) {
                }

            }
        }).start();


    }

    /**
     * Same as addMoreData1, through mHandler4 to adapter4.
     */
    private void addMoreData4(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Message message = mHandler4.obtainMessage();
                    message.obj = _listinfo;
                    mHandler4.sendMessage(message);


                } catch (Exception e) {
                }

            }
        }).start();


    }

    @Override
    protected void onResume() {
        // Every resume, including the first one right after onCreate, reloads page one of the
        // selected tab, so the list is refreshed whenever the activity returns to the front.
        current = 1;
        if (typeid == 1) {
            GetWorkOrderReminderTabsList(current);
        } else if (typeid == 2) {
            GetWorkOrderReminderTabs2List(current);
        } else if (typeid == 3) {
            GetWorkOrderReminderTabs3List(current);
        } else if (typeid == 4) {
            GetWorkOrderReminderTabs4List(current);
        }
        super.onResume();
    }


}
