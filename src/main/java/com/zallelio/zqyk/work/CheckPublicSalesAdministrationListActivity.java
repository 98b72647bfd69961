/*
 * Lists public-pool customers page by page, filtered by the search text, and lets the user claim
 * the checked ones. GetTradingReminderFinishOrderList posts the keyword and page number. It then
 * either builds a new adapter or passes the page to addMoreData, depending on issecondrespon as it
 * was when the request went out. Text changes and pull-to-refresh restart at page 1. Load-more
 * advances current using the last response kept in datalist, and failed requests step current
 * back. The floating button gathers checked ids into customerIdslist, and
 * AddTradingReminderFinishOrderList posts them, opens ResultCheckPublicSalesAdministrationActivity
 * with the server's result and closes this screen.
 */
package com.zallelio.zqyk.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.CheckPublicSalesAdministrationListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.RobbingCustomersResponseData;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class CheckPublicSalesAdministrationListActivity extends PublicTopTitleActivity {

    /**
     * Built anew from each first-page response and null until one succeeds; the claim button and
     * addMoreData both check for null before using it.
     */
    CheckPublicSalesAdministrationListAdapter adapter;

    ListView lv_record;

    FloatingActionButton LinearLayoutCheckCustomers;

    EditText EditTextSelect;

    /**
     * Last successfully parsed list response; load-more compares its page count with its page
     * number to decide whether another page exists.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;

    TextView imgwushuju;

    /**
     * Customer ids of the checked rows as strings, refilled on each button press and sent as the
     * claim request body.
     */
    List<String> customerIdslist = new ArrayList();

    MaterialRefreshLayout refresh;

    /**
     * Page number of the most recent list request, starting at 1; request failures roll it back so
     * a later load-more asks for the same page again.
     */
    int current = 1;

    /**
     * When true, the next list response replaces the adapter (first page). When false, it is
     * passed to addMoreData instead. Pull-to-refresh and every text change set it back to true.
     */
    boolean issecondrespon=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_public_sales_administration_list);

        lv_record = (ListView)findViewById(R.id.lv_record);

        mTitle = findViewById(R.id.tv_title);

        LinearLayoutCheckCustomers = (FloatingActionButton)findViewById(R.id.LinearLayoutCheckCustomers);

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("公海客户");

        EditTextSelect = findViewById(R.id.EditTextSelect);

        // Loads page 1 with the still-empty search text; the result is handled later in the OkGo
        // callback, not during this call.
        GetTradingReminderFinishOrderList(current);

        imgwushuju = (TextView)this.findViewById(R.id.imgwushuju);

        LinearLayoutCheckCustomers.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // rebuild the selection from the adapter on every click
                customerIdslist.clear();
                // The adapter null check sits in the loop condition, so before any list has loaded
                // the loop runs zero times and the "no customer selected" toast is shown.
                for(int i=0;adapter!=null && i<adapter._Infos.size();i++)
                {
                    if(adapter._Infos.get(i).isIschecked())
                    {
                        customerIdslist.add(adapter._Infos.get(i).getCustomerId()+"");
                    }
                }

                if(customerIdslist.size()>0)
                {
                    // The loading dialog opened here is dismissed in every branch of the claim
                    // request's callbacks.
                    LoadDialog.show(CheckPublicSalesAdministrationListActivity.this);
                    AddTradingReminderFinishOrderList();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "未选择客户", Toast.LENGTH_LONG).show();
                }
            }
        });


        EditTextSelect.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send or Enter only hides the keyboard and consumes the event; searching already
                // happens on each text change.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
                return false;
            }
        });

        EditTextSelect.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new page-1 request; responses for older text are dropped
                // in the success callback by the keyword comparison.
                current = 1;
                issecondrespon=true;
                GetTradingReminderFinishOrderList(current);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        refresh = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setLoadMore(true); //开启加载模式
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current=1;
                issecondrespon=true;
                GetTradingReminderFinishOrderList(current);
                // The request is asynchronous, so the refresh spinner stops before the new data
                // arrives.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();

            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                issecondrespon=false;
                // Page 1 always advances to 2. Later pages advance while the last response's page
                // count is above its page number. For example, pages 3 and last page 2 requests
                // page 3. Otherwise the counter stays.
                if(current==1)
                {
                    current++;
                    GetTradingReminderFinishOrderList(current);
                }
                else if(datalist!=null&&datalist.getPages()>datalist.getCurrent())
                {
                    current++;
                    GetTradingReminderFinishOrderList(current);
                }
                // Both indicators are stopped whether or not a new page was requested.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();

                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }


        });

    }

    /**
     * Passes a list carried in a message's obj to adapter.setData on the handler's thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList) msg.obj);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void GetTradingReminderFinishOrderList(int page)
    {
        // The body carries the fixed value 8, the current search text, the requested page and
        // CurrentPageParams.page, assembled by StrJsonParams.
        RequestBody body = RequestBody.create(Utils.JSONMediaType,  StrJsonParams.GetSelectsalesAdministrationSelectList(8,EditTextSelect.getText().toString(),page, CurrentPageParams.page));
        // Keyword and replace mode are captured at send time, so the callback judges the response
        // against the state that produced it rather than against later edits or flag changes.
        final String keyword = EditTextSelect.getText().toString();
        final boolean replace = issecondrespon;

        // Tagged with the activity and authorized with the bearer token cached under "token".
        OkGo.<String>post("https://api.example/apis/work/salesAdministration.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " +ACache.get(CheckPublicSalesAdministrationListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {

                        // Stale responses are dropped: typing "a" then "ab" sends two requests,
                        // and if the "a" answer arrives after the text became "ab" it is ignored,
                        // leaving the list to the "ab" request.
                        if (!keyword.equals(EditTextSelect.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity","response:"+response.body());

                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject object = JSON.parseObject(String.valueOf(response!=null?response.body():null));

                        // Status "0" is the success path; any other status shows the server's msg
                        // and rolls back the page counter like a network error.
                        if (object.getString("status").equals("0")) {
                            String result = object.getString("data");
                            datalist = JsonMananger.jsonToBean(result, TradingReminderFinishOrderRecordsDataResponse.class);

                            if(replace)
                            {
                                // A new adapter discards all loaded rows, and with them any check
                                // marks, since the selection is read from the adapter's items.
                                adapter = new CheckPublicSalesAdministrationListAdapter(CheckPublicSalesAdministrationListActivity.this, datalist.getRecords());
                                lv_record.setAdapter(adapter);

                                if(datalist.getRecords().size()>0)
                                {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                }
                                else
                                {
                                    // With no records the list is detached from its adapter and
                                    // the empty-state text is shown, while the adapter field still
                                    // holds the empty adapter.
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                if(datalist.getRecords().size()>0)
                                {
                                    // Records are passed on only while the reported page count is
                                    // at least the page number: pages 2 and current 2 are passed
                                    // on, but pages 2 and current 3 are not.
                                    if(datalist.getPages()>=datalist.getCurrent())
                                    {
                                        addMoreData(datalist.getRecords());
                                    }
                                }
                            }
                        }
                        else {
                            // Rollback example: load-more set current to 3 and the page-3 request
                            // fails, so current returns to 2 and the next load-more requests page
                            // 3 again. The current==page check leaves current alone when a refresh
                            // has already reset it to 1.
                            if(page!=1&&current==page) current=page-1;
                            Toast.makeText(CheckPublicSalesAdministrationListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        if(page!=1&&current==page) current=page-1;

                        Toast.makeText(CheckPublicSalesAdministrationListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void AddTradingReminderFinishOrderList()
    {
        // The body is built from the ids gathered by the button handler, so customerIdslist must
        // be filled before this call.
        RequestBody body = RequestBody.create(Utils.JSONMediaType,  StrJsonParams.AddRobbingCustomers(customerIdslist));

        OkGo.<String>post("https://api.example/apis/work/robbingCustomers.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " +ACache.get(CheckPublicSalesAdministrationListActivity.this).getAsString("token"))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response response) {

                        Log.d("EasyHttpActivity","response:"+response.body());

                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject object = JSON.parseObject(String.valueOf(response!=null?response.body():null));

                        if (object.getString("status").equals("0")) {
                            String result = object.getString("data");
                            // The parsed result travels as a Serializable extra under
                            // "resultinfo", the key the result screen reads, and finish() takes
                            // this list off the back stack.
                            LoadDialog.dismiss(CheckPublicSalesAdministrationListActivity.this);
                            RobbingCustomersResponseData data = JsonMananger.jsonToBean(result, RobbingCustomersResponseData.class);
                            Intent intent = new Intent(CheckPublicSalesAdministrationListActivity.this, ResultCheckPublicSalesAdministrationActivity.class);
                            intent.putExtra("resultinfo",data);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            LoadDialog.dismiss(CheckPublicSalesAdministrationListActivity.this);
                            Toast.makeText(CheckPublicSalesAdministrationListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        LoadDialog.dismiss(CheckPublicSalesAdministrationListActivity.this);

                        Toast.makeText(CheckPublicSalesAdministrationListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }



    /**
     * 添加更新数据方法
     * @param _listinfo
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {
        // Hands a load-more page to adapter.setData; a page arriving before any adapter exists is
        // discarded.
        if(adapter!=null) adapter.setData((ArrayList) _listinfo);
    }
}
