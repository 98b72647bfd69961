/*
 * Searches deal orders by keyword and shows them in a paged, pull-to-refresh list. Typing a
 * non-empty keyword or pulling down requests page 1 and rebuilds the adapter. Pulling up requests
 * the next page and passes its records to the adapter through a main-thread Handler. The listeners
 * and the response callback share three fields: current is the page last asked for, datalist is
 * the last parsed response, and issecondrespon chooses between rebuilding and adding. Each
 * response is checked against the keyword still in the box before it is used.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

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
import com.zallelio.zqyk.indexscanicon.adapter.TradingReminderFinishOrderListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.TradingReminderFinishOrderListResponse;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecords;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class SelectTradingReminderFinishOrderActivity extends PublicTopTitleActivity{
    ListView lv_record;
    MaterialRefreshLayout refresh;
    TextView imgwushuju;
    TradingReminderFinishOrderListAdapter adapter;

    EditText EditTextSelect=null;
    /**
     * Last successfully parsed response, whichever page it was. It stays null until the first
     * success, and load-more reads its pages and current to decide whether another page exists.
     */
    TradingReminderFinishOrderListResponse datalist;
    /**
     * Page number last requested. It starts at 1, rises by one per load-more and drops back by one
     * when that request fails.
     */
    int current=1;
    /**
     * True makes the next successful response rebuild the adapter. False makes it append its
     * records through addMoreData. onRefresh, text edits and a load-more with no earlier results
     * set it back to true.
     */
    boolean issecondrespon = true;   //为了排除第二次响应执行的刷新，而只需要加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_trading_reminder_finish_order_list);

        lv_record=(ListView)findViewById(R.id.lv_record);

        // mTitle is inherited from PublicTopTitleActivity and is set here to the screen's heading.
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("成交订单");

        EditTextSelect=(EditText) findViewById(R.id.EditTextSelect);
        EditTextSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the field sends no request, so the last results stay on screen. A new
                // keyword starts again from page 1 and rebuilds the list.
                if(charSequence.length()>0){
                    current=1;
                    issecondrespon=true;
                    // The text is trimmed before sending, so a keyword made only of spaces passes
                    // the length check but goes out as an empty string.
                    GetTradingReminderFinishOrderList(EditTextSelect.getText().toString().trim(),current);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        refresh=(MaterialRefreshLayout)findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The untrimmed text is compared, so whitespace-only text still triggers a
                // refresh. An empty box sends nothing.
                if(!EditTextSelect.getText().toString().equals("")) {
                    current=1;
                    issecondrespon=true;
                    GetTradingReminderFinishOrderList(EditTextSelect.getText().toString().trim(),current);
                }
                // The spinner is closed at once and does not wait for the response.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                if(!EditTextSelect.getText().toString().equals("")) {
                    issecondrespon = false;
                    // With no results yet, the first page is loaded as a fresh list.
                    if (datalist == null) {
                        current = 1;
                        issecondrespon = true;
                        GetTradingReminderFinishOrderList(EditTextSelect.getText().toString().trim(),current);
                    } else if (current == 1) {
                        current+=1;
                        GetTradingReminderFinishOrderList(EditTextSelect.getText().toString().trim(),current);
                    } else {
                        // Example: the last response reported current 2 of pages 3, so 3 > 2 and
                        // page 3 is requested. At current 3 of 3 the else branch runs instead.
                        if (datalist.getData().getPages() > datalist.getData().getCurrent()) {
                            current += 1;
                            GetTradingReminderFinishOrderList(EditTextSelect.getText().toString().trim(),current);
                        } else {
                            // No request is sent at the last page. current is set to the page the
                            // server last reported, so it cannot run past it.
                            current = datalist.getData().getCurrent();
                        }
                    }
                }
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }

            });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The Handler is built with the activity on the main thread, so handleMessage runs there and
     * may touch the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList<TradingReminderFinishOrderRecords>) msg.obj);
        }
    };



    /**
     * Posts the trimmed keyword, the page number and the page size from CurrentPageParams.page as
     * JSON, with the cached token as a bearer header. What happens to the result depends on
     * issecondrespon at the time the request is sent.
     */
    public void GetTradingReminderFinishOrderList(final String keytxt,int page){

        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetSelectDealOrderList(keytxt,page, CurrentPageParams.page));
        // issecondrespon is captured when the request is sent. A later pull that flips the field
        // therefore does not change how this response is applied.
        final boolean replace = issecondrespon;
        PostRequest<String> post = OkGo.<String>post("https://www.shop.example/apis/shop/index/dealOrderList.do")
                .tag(this)
                .upRequestBody(body);
        post
                .headers("Authorization", "Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {

                        // If the box text has changed since this request went out, the response is
                        // dropped. An older, slower reply then cannot overwrite results for the
                        // newer keyword.
                        if (!keytxt.equals(EditTextSelect.getText().toString().trim())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject json = JSON.parseObject(String.valueOf(response != null ? response.body() : null));

                        // A status of "0" takes the data path. Any other status shows the server's
                        // msg instead.
                        if (json.getString("status").equals("0")) {
                            // The same body is parsed a second time into the typed response bean,
                            // replacing datalist even when records are only being added.
                            datalist= JsonMananger.jsonToBean(response.body().toString(), TradingReminderFinishOrderListResponse.class);
                            if(replace) {
                                adapter = new TradingReminderFinishOrderListAdapter(SelectTradingReminderFinishOrderActivity.this,datalist.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                // With zero records the adapter is detached, which leaves the list
                                // empty.
                                if(datalist.getData().getRecords().size()>0){
                                    lv_record.setVisibility(View.VISIBLE);
                                }else{
                                    lv_record.setAdapter(null);
                                }
                            }else{
                                if(datalist.getData().getRecords().size()>0){
                                    // A page is added only while the server's current page is
                                    // within its page count.
                                    if (datalist.getData().getPages() >= datalist.getData().getCurrent()) {
                                        addMoreData(datalist.getData().getRecords());
                                    }
                                }
                            }
                        }else{
                            Toast.makeText(SelectTradingReminderFinishOrderActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                            // The page counter is rolled back only if it still equals the page
                            // this request asked for. Example: a load-more moves current from 2 to
                            // 3 and page 3 fails, so current returns to 2 and the next pull asks
                            // for 3 again.
                            if (page != 1 && current == page) current = page - 1;

                        }
                    }
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // Network failure uses the same rollback as a non-zero status, and page 1
                        // is never rolled back.
                        if (page != 1 && current == page) current = page - 1;
                        Toast.makeText(SelectTradingReminderFinishOrderActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * The worker thread only posts the list to mHandler, so adapter.setData itself runs on the
     * main thread.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecords> _listinfo) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }





}
