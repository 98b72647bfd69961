/*
 * Searches intention orders by the keyword typed in et_select and pages through the results with
 * pull-to-refresh and load-more. Each non-empty text change starts again at page 1 as a refresh.
 * GetTradingReminderFinishOrderList captures the keyword and the replace mode at send time. A
 * response whose keyword no longer matches the field is discarded, so results for older keywords
 * can't overwrite newer ones. Refresh results replace the adapter; load-more pages go through
 * addMoreData and mHandler to adapter.setData.
 */
package com.zallelio.zqyk.order;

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
 * 描述：搜索意向订单
 */
public class IntentionOrderSelectListActivity extends PublicTopTitleActivity {

    /**
     * Bound to the list in the follow-up-customer search layout this screen reuses.
     */
    ListView lv_record;
    SalesAdministrationListAdapter adapter;
    MaterialRefreshLayout refresh;
    TradingReminderFinishOrderRecordsDataResponse datalist;
    int current = 1;//默认第一页
    /**
     * Captured by each request when it is sent, so it must be set before every call to
     * GetTradingReminderFinishOrderList.
     */
    boolean issecondrespon = true;//是否为刷新响应（否则为加载更多）
    TextView imgwushuju;//无数据
    EditText et_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_follow_up_customer_select_list);
        lv_record = findViewById(R.id.LVFollowUpCustomerList);
        mTitle = findViewById(R.id.tv_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("搜索意向订单");
        imgwushuju = findViewById(R.id.imgwushuju);

        refresh = findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);//是否加载更多
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //刷新时
                current = 1;
                issecondrespon = true;
                GetTradingReminderFinishOrderList(current);
                // The request is asynchronous, so the spinner is stopped at once, not when results
                // arrive.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                issecondrespon = false;
                //通过服务器返回的总页数和当前页数判断是否可继续加载更多
                if (current == 1) {
                    current = current + 1;//当前页加1
                    GetTradingReminderFinishOrderList(current);
                } else if (datalist != null && datalist.getPages() > datalist.getCurrent()) {
                    current = current + 1;//当前页加1
                    GetTradingReminderFinishOrderList(current);
                } else {
                    //已无更多数据，保持当前页
                }
                // The spinners are stopped whether or not a request was sent.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }
        });
        et_select = findViewById(R.id.et_select);
        et_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field sends no request, so the results for the last keyword stay on
                // screen.
                if (s.length() > 0) {
                    // A changed keyword starts again from the first page as a refresh.
                    current = 1;
                    issecondrespon = true;
                    GetTradingReminderFinishOrderList(current);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 搜索意向订单列表
     */
    public void GetTradingReminderFinishOrderList(int page) {
        // Read once at send time and kept, so the response can be checked against the field's text
        // when it arrives.
        final String keyword = et_select.getText().toString();
        // The keyword, the page and CurrentPageParams.page are serialized into the JSON body.
        String requestJson = StrJsonParams.GetIntentionOrderSelectList(keyword, page, CurrentPageParams.page);

        RequestBody body = RequestBody.create(Utils.JSONMediaType, requestJson);
        // Captured so that a later keystroke or load-more does not change how this response is
        // applied.
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.order-service.example/apis/demo/work/intentionOrder.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Typing "a" then "ab" sends two requests; if the "a" response arrives
                        // after "ab" is in the field, it is dropped here, for load-more pages as
                        // well as refreshes.
                        if (!keyword.equals(et_select.getText().toString())) {
                            return;//关键词已变，忽略旧结果
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        String responseText = String.valueOf(response != null ? response.body() : null);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSON.parseObject(responseText);
                        // Only status "0" counts as success; otherwise the server's msg is shown
                        // and the page number is stepped back.
                        if (jo.getString("status").equals("0")) {
                            String data = jo.getString("data");
                            datalist = JsonMananger.jsonToBean(data, TradingReminderFinishOrderRecordsDataResponse.class);
                            //获取数据成功
                            if (replace) {
                                // A new adapter over this page's records replaces whatever was
                                // listed for an earlier keyword or page.
                                adapter = new SalesAdministrationListAdapter(IntentionOrderSelectListActivity.this, datalist.getRecords());
                                lv_record.setAdapter(adapter);
                                if ((datalist.getRecords().size() > 0)) {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                } else {
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Empty pages are ignored; non-empty pages are appended when the
                                // server's page count is at least its current page, or, past the
                                // last page, under the same size, current and total test as the
                                // intention order list.
                                if (datalist.getRecords().size() > 0) {
                                    if (datalist.getPages() >= datalist.getCurrent()) {//如果还有数据
                                        addMoreData(datalist.getRecords());//处理第二页开始(汇总显示数据)
                                    } else {
                                        if (datalist.getSize() == datalist.getCurrent() && datalist.getRecords().size() - 1 != datalist.getTotal()) {
                                            addMoreData(datalist.getRecords());//处理第二页开始(汇总显示数据)
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(IntentionOrderSelectListActivity.this, jo.getString("msg"), Toast.LENGTH_SHORT).show();//回执气泡
                            // Steps back only if no later request changed current, so the next
                            // load-more asks for the failed page again.
                            if (page != 1 && current == page) current = page - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or transport errors get the same rollback as a non-zero status.
                        if (page != 1 && current == page) current = page - 1;
                        Toast.makeText(IntentionOrderSelectListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();//回执气泡
                    }
                });
    }

    /**
     * Runs on the main thread; it hands each appended page's records to the current adapter and
     * drops them if no search has created an adapter yet.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (adapter == null) {
                return;
            }
            adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
        }
    };

    /**
     * 开启线程汇总数据
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {
        // Only posts the records to mHandler, so the adapter is updated on the main thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message lMsg = mHandler.obtainMessage();
                    lMsg.obj = _listinfo;//保存消息
                    mHandler.sendMessage(lMsg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
