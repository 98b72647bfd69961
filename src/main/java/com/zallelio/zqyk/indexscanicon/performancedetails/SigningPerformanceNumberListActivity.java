/*
 * Shows a paged, pull-to-refresh list of work-sheet detail records for the date and type id passed
 * in the launching Intent. onCreate requests page 1 at once. Pulling down requests page 1 again
 * and rebuilds the adapter, and pulling up requests the next page and passes its records to the
 * adapter through a main-thread Handler. current holds the page last requested, and
 * issecondrespon, read when each request is sent, chooses between rebuilding the list and adding
 * to it.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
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
import com.zallelio.zqyk.indexscanicon.adapter.SigningPerformanceNumberListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.SigningPerformanceNumberDetial;
import com.zallelio.zqyk.response.SigningPerformanceNumberDetialList;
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

public class SigningPerformanceNumberListActivity extends PublicTopTitleActivity{
    MaterialRefreshLayout refresh;
    ListView LViewMessage;
    SigningPerformanceNumberListAdapter adapter;
    TextView TxtTime;
    String datatime;
    /**
     * Type id from the "typeid" extra, which is 0 when the extra is missing.
     */
    int type;

    /**
     * Last successfully parsed response. Load-more reads its pages and current to decide whether
     * another page exists.
     */
    SigningPerformanceNumberDetialList dataList;
    int current=1;
    /**
     * Set true by onCreate's first load, pull-down and a load-more before any adapter exists. Set
     * false by other load-mores, which add records instead of rebuilding.
     */
    boolean issecondrespon = true;   //为了排除第二次响应执行的刷新，而只需要加载
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing_performance_number_list);

        LViewMessage=(ListView)findViewById(R.id.LViewMessage);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("工单详情");
        TxtTime=(TextView)findViewById(R.id.TxtTime);
        datatime=getIntent().getStringExtra("datatime");
        type=getIntent().getIntExtra("typeid",0);
        // issecondrespon starts out true, so this first response builds the adapter.
        GetAllMessageList(current, CurrentPageParams.page,type,datatime);
        // Concatenating with "" makes a missing datatime extra display as the text null.
        TxtTime.setText(datatime+"");

        refresh=(MaterialRefreshLayout)findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current=1;
                issecondrespon=true;
                GetAllMessageList(current, CurrentPageParams.page,type,datatime);
                // The spinner is closed at once and does not wait for the response.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                issecondrespon = false;
                // Until a first page has loaded there is no adapter, so pulling up loads page 1 as
                // a fresh list.
                if (adapter == null) {
                    current = 1;
                    issecondrespon = true;
                    GetAllMessageList(current, CurrentPageParams.page,type,datatime);
                } else if (current == 1) {
                    current+=1;
                    GetAllMessageList(current, CurrentPageParams.page,type,datatime);
                } else {
                    // Example: the last response reported current 2 of pages 3, so page 3 is
                    // requested. At 3 of 3 no request is sent.
                    if (dataList.getData().getPages() > dataList.getData().getCurrent()) {
                        current += 1;
                        GetAllMessageList(current, CurrentPageParams.page,type,datatime);
                    } else {
                        // current is pinned to the server's last reported page so it cannot run
                        // past the end.
                        current = dataList.getData().getCurrent();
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
     * The parameter current shadows the field. Inside the callback, current means the page sent
     * and the qualified this.current means the field.
     */
    private void GetAllMessageList(int current,int size,int typeid,String datatime) {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetworksheetDataListDetails(current, size,typeid,datatime));
        // Captured when the request is sent, so a later pull changing issecondrespon does not
        // alter how this response is applied.
        final boolean replace = issecondrespon;
        PostRequest<String> post = OkGo.<String>post("https://www.shop.example/apis/shop/index/worksheetDataListDetails.do")
                .tag(this)
                .upRequestBody(body);
        post
                .headers("Authorization", "Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject json = JSON.parseObject(String.valueOf(response != null ? response.body() : null));

                        // A status of "0" takes the data path. Any other status shows the server's
                        // msg.
                        if (json.getString("status").equals("0")) {
                            dataList= JsonMananger.jsonToBean(response.body().toString(), SigningPerformanceNumberDetialList.class);
                            if(replace) {
                                adapter = new SigningPerformanceNumberListAdapter(SigningPerformanceNumberListActivity.this,dataList.getData().getRecords());
                                LViewMessage.setAdapter(adapter);
                                // With zero records the adapter is detached, which leaves the list
                                // empty.
                                if(dataList.getData().getRecords().size()>0){
                                    LViewMessage.setVisibility(View.VISIBLE);
                                }else{
                                    LViewMessage.setAdapter(null);
                                }
                            }else{
                                if(dataList.getData().getRecords().size()>0){
                                    // Records are added only while the server's current page is
                                    // within its page count.
                                    if (dataList.getData().getPages() >= dataList.getData().getCurrent()) {
                                        addMoreData(dataList.getData().getRecords());
                                    }
                                }
                            }
                        }else{
                            Toast.makeText(SigningPerformanceNumberListActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                            // The rollback happens only when the field still equals the page that
                            // failed. Example: field current is 4 and page 4 fails, so the field
                            // drops to 3 and the next pull retries page 4.
                            if (current != 1 && SigningPerformanceNumberListActivity.this.current == current) SigningPerformanceNumberListActivity.this.current = current - 1;

                        }
                    }
                    @Override
                    public void onError(Response response) {
                        super.onError(response);
                        // Network failure uses the same rollback, and page 1 is never rolled back.
                        if (current != 1 && SigningPerformanceNumberListActivity.this.current == current) SigningPerformanceNumberListActivity.this.current = current - 1;
                        Toast.makeText(SigningPerformanceNumberListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * The worker thread only posts the list, so adapter.setData runs on the main thread through
     * mHandler.
     */
    private void addMoreData(final List<SigningPerformanceNumberDetial> _listinfo) {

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

    /**
     * The Handler is created with the activity on the main thread, which is where handleMessage
     * runs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList<SigningPerformanceNumberDetial>) msg.obj);
        }
    };
}
