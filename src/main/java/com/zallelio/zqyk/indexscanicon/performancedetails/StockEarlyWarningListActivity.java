/*
 * Lists stock early-warning records for a search keyword, loaded page by page from a backend
 * endpoint. The search box, pull-to-refresh and load-more gestures reset or advance the shared
 * current page and the issecondrespon flag, then call GetStockEarlyWarningList. Its callback
 * either builds a fresh adapter from the returned page or, in append mode, hands the records to
 * addMoreData. addMoreData routes them through mHandler to the adapter on the main thread.
 * dataList keeps the last parsed page so load-more can compare its pages and current values.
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
import com.zallelio.zqyk.indexscanicon.adapter.StockEarlyWarningListDetailsAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.StockEarlyWarningetailsData;
import com.zallelio.zqyk.response.StockEarlyWarningetailsDataList;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.LoadDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class StockEarlyWarningListActivity extends PublicTopTitleActivity {
    ListView lv_record;
    EditText EditTextSelect;
    /**
     * Last successfully parsed page. It is null until the first status-0 response, and load-more
     * reads its pages and current to decide whether to advance.
     */
    StockEarlyWarningetailsDataList dataList;
    StockEarlyWarningListDetailsAdapter adapter;
    /**
     * Page number for the next or latest request, starting at 1. Search and refresh reset it;
     * load-more advances it.
     */
    int current = 1;
    int customerId;
    MaterialRefreshLayout refresh;
    TextView imgwushuju;
    /**
     * Created on the main thread along with the activity, so handleMessage, and with it
     * adapter.setData, runs on the main thread even though addMoreData sends from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<StockEarlyWarningetailsData> records = ((ArrayList<StockEarlyWarningetailsData>) msg.obj);
            adapter.setData(records);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerId=getIntent().getIntExtra("CustomerId",0);
        setContentView(R.layout.activity_stock_early_warning_list);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("库存预警");
        EditTextSelect = (EditText) findViewById(R.id.EditTextSelect);
        lv_record = (ListView) findViewById(R.id.lv_record);
        GetStockEarlyWarningList(current);
        imgwushuju=(TextView)findViewById(R.id.imgwushuju);
        EditTextSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts from page 1 in replace mode, so each change sends a new
                // request with the trimmed box text and rebuilds the list from its result.
                current = 1;
                issecondrespon = true;
                GetStockEarlyWarningList(current);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refresh = findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                issecondrespon = true;
                GetStockEarlyWarningList(current);
                // The indicator is stopped right away, before the asynchronous response arrives.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                issecondrespon = false;
                // Past page 1, the next page is requested while the last response's pages is at
                // least that response's own current, so server values are compared, not this
                // field. For example, pages 3 with response current 3 still leads to a request for
                // page 4. When the check fails and this field exceeds pages, or nothing has
                // loaded, current steps back one without a request.
                if (current == 1) {
                    current++;
                    GetStockEarlyWarningList(current);
                } else {
                    if (dataList != null && dataList.getPages() >= dataList.getCurrent()) {
                        current++;
                        GetStockEarlyWarningList(current);
                    } else {
                        if (dataList == null || current > dataList.getPages()) {
                            current--;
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
    /**
     * 请求库存预警
     * @param page
     */
    private void GetStockEarlyWarningList(int page) {

        RequestBody rb =
                RequestBody.create(Utils.JSONMediaType,
                        StrJsonParams.GetStockEarlyWarningList(EditTextSelect.getText().toString().trim(),page, CurrentPageParams.page));
        // The mode is captured when the request is made, so a later gesture that flips
        // issecondrespon does not change how this response is applied.
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.backend-api.example/apis/app/goods/inventoryAlarm.do")
                .tag(this)
                .upRequestBody(rb)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Only status "0" counts as success. Any other status shows the server's
                        // msg and leaves current as it was.
                        if (object.getString("status").equals("0")) {
                            String strcoms = object.getString("data");
                            LoadDialog.dismiss(StockEarlyWarningListActivity.this);
                            // dataList is overwritten on every successful response, including
                            // appended or empty pages, so load-more checks always see the newest
                            // page.
                            dataList = JsonMananger.jsonToBean(strcoms, StockEarlyWarningetailsDataList.class);
                            // Replace mode builds a new adapter over the page's records. An empty
                            // page detaches the adapter and shows the no-data view in place of the
                            // list.
                            if(replace)
                            {
                                adapter = new StockEarlyWarningListDetailsAdapter(StockEarlyWarningListActivity.this, dataList.getRecords());
                                lv_record.setAdapter(adapter);
                                if (dataList.getRecords().size()>0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                }
                                else
                                {
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                // Append mode adds records only from a non-empty page. When pages
                                // >= current they are appended directly. Otherwise they are
                                // appended only when size equals current and the record count
                                // minus one differs from total. For example, size 10, current 10,
                                // 5 records and total 40 gives 4 != 40, so they are appended.
                                if (dataList.getRecords().size()>0) {
                                    if (dataList.getPages() >= dataList.getCurrent())
                                    {
                                        addMoreData(dataList.getRecords());
                                    } //要判断是哪一页
                                    else if (dataList.getSize() == dataList.getCurrent()) {
                                        if (dataList.getRecords().size() - 1 != dataList.getTotal()) {
                                            addMoreData(dataList.getRecords());
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(StockEarlyWarningListActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures only show a toast. current is not stepped back, so
                        // the next load-more continues from the advanced page.
                        Toast.makeText(StockEarlyWarningListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Defaults to true so the first load from onCreate replaces the list rather than appending.
     */
    boolean issecondrespon = true;

    /**
     * Starts a short-lived thread whose only job is to put the list in a Message and send it to
     * mHandler. The adapter update itself happens later on the main thread.
     */
    private void addMoreData(final List<StockEarlyWarningetailsData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler.obtainMessage();
                    //使用Message.obj携带消息内容数据
                    msg.obj = _listinfo;
                    //发送消息
                    mHandler.sendMessage(msg);

                } catch (Exception e) {

                }
            }
        }).start();
    }
}
