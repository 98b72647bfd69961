/*
 * Searches follow-up customers by keyword and shows the results as a paged list. Typing that
 * leaves text, a pull-down, or a load-more pull calls GetTradingReminderFinishOrderList for a
 * page. That method posts the keyword and page and, on success, either rebuilds the adapter or
 * passes the page to addMoreData, which reaches the adapter through mHandler. These listeners and
 * the callback share current, issecondrespon and datalist. A reply is dropped if the search text
 * has changed since its request was sent.
 */
package com.zallelio.zqyk.customer;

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
import com.zallelio.zqyk.indexscanicon.adapter.SalesAdministrationListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsDataResponse;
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
 * 搜索跟进客户的列表
 */
public class WriteFollowUpCustomersSelectListActivity extends PublicTopTitleActivity {

    ListView lv_record;
    EditText et_select = null;
    SalesAdministrationListAdapter adapter;
    TextView imgwushuju;

    MaterialRefreshLayout refresh;

    /**
     * Page number of the latest request. Load-more raises it first, and a failed request lowers it
     * again unless a newer request has already changed it.
     */
    int current = 1;
    /**
     * True makes the next reply replace the list and false makes it append.
     */
    boolean issecondrespon = true;
    /**
     * Last successful reply; load-more compares its page count with its current page.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_follow_up_customer_select_list);

        lv_record = (ListView) findViewById(R.id.LVFollowUpCustomerList);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("搜索跟进客户");
        imgwushuju = (TextView) findViewById(R.id.imgwushuju);
        et_select = (EditText) findViewById(R.id.et_select);
        et_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit that leaves text restarts at page 1 in replace mode and sends a request;
                // clearing the field sends nothing and the last results stay shown.
                if (s.length() > 0) {
                    current = 1;
                    issecondrespon = true;
                    GetTradingReminderFinishOrderList(current);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        refresh = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            //下拉刷新数据
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                issecondrespon = true;
                GetTradingReminderFinishOrderList(current);

                // Stops the spinner at once; the list is updated later, when the reply for page 1
                // arrives.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            //上拉加载更多数据
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // false makes the next response append instead of replace, until typing or a
                // pull-down restores replace mode.
                issecondrespon = false;
                // The first load-more goes straight to page 2 without reading datalist. Later
                // pulls advance only while the last response's pages is above its current;
                // otherwise current is held at the last response's page and nothing is requested.
                if (current == 1) {
                    current = current + 1;
                    GetTradingReminderFinishOrderList(current);
                } else if (datalist != null && datalist.getPages() > datalist.getCurrent()) {
                    current = current + 1;
                    GetTradingReminderFinishOrderList(current);
                    materialRefreshLayout.finishRefreshLoadMore();
                    materialRefreshLayout.finishRefresh();
                    refresh.finishRefreshLoadMore();
                } else if (datalist != null) {
                    current = datalist.getCurrent();
                }
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }


        });

    }


    /**
     * 客户跟进信息
     */
    public void GetTradingReminderFinishOrderList(int current) {
        // The keyword and the replace mode are captured when the request is made. The callback can
        // then spot a stale reply and apply this request's mode even after more typing or pulling.
        final String keyword = et_select.getText().toString();
        final boolean replace = issecondrespon;
        RequestBody body = RequestBody.create(Utils.JSONMediaType,
                StrJsonParams.GetWriteFollowUpCustomerSelectList(1, keyword, current, CurrentPageParams.page));
        OkGo.<String>post("https://api.example/apis/work/salesAdministration.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WriteFollowUpCustomersSelectListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Typing "a" and then "ab" sends two requests. If the "a" reply arrives
                        // after "ab" was typed, it is ignored, so it cannot overwrite the newer
                        // results. This check exists only on success; onError still rolls the page
                        // back.
                        if (!keyword.equals(et_select.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            datalist = JsonMananger
                                    .jsonToBean(data, TradingReminderFinishOrderRecordsDataResponse.class);
                            // Only replace mode builds a new adapter. An append reply that comes
                            // before any adapter exists goes to addMoreData and is skipped in
                            // mHandler.
                            if (replace) {
                                adapter = new SalesAdministrationListAdapter(WriteFollowUpCustomersSelectListActivity.this, datalist.getRecords());
                                lv_record.setAdapter(adapter);
                                if (datalist.getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                } else {
                                    // An empty result detaches the adapter and shows imgwushuju.
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (datalist.getRecords().size() > 0) {//表示请求更多界面；
                                    // The page is appended while its current is within its page
                                    // count, for example current 2 of pages 4. Past that, it is
                                    // appended only when size equals current and the record count
                                    // minus one differs from total.
                                    if (datalist.getPages() >= datalist.getCurrent()) {
                                        addMoreData(datalist.getRecords());
                                    } else {
                                        if ((datalist.getSize() == datalist.getCurrent()) && ((datalist.getRecords().size()) - 1 != datalist.getTotal())) {
                                            addMoreData(datalist.getRecords());
                                        }
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(WriteFollowUpCustomersSelectListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            // A failed page 3 drops current to 2, so the next pull retries page 3.
                            // If typing has reset current to 1 meanwhile, current is left as it
                            // is.
                            if (current != 1 && WriteFollowUpCustomersSelectListActivity.this.current == current) WriteFollowUpCustomersSelectListActivity.this.current = current - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (current != 1 && WriteFollowUpCustomersSelectListActivity.this.current == current) WriteFollowUpCustomersSelectListActivity.this.current = current - 1;
                        Toast.makeText(WriteFollowUpCustomersSelectListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Posts the records to mHandler from a short-lived thread, so the adapter is updated on the
     * thread that owns mHandler.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {


                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);

                } catch (Exception e) {

                    return;

                }


            }

        }).start();

    }


    /**
     * Created with the activity, so its no-argument constructor binds it to the main thread's
     * Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Skips the page when no adapter exists yet, which happens if a load-more reply
            // arrives before any replace reply has built one. The cast requires getRecords to
            // return an ArrayList.
            if (adapter != null) {
                adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
            }
        }

    };


}
