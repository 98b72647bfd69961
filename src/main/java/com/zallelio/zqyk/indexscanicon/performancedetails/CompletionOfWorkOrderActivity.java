/*
 * Shows the signed-deal performance records for one date, passed in the "DateTime" intent extra.
 * Pull-to-refresh calls GetAllMessageList, and autoRefresh triggers the first load through that
 * same listener. Each successful response builds a new adapter from the returned records and sets
 * it on the list. A refresh therefore replaces the rows instead of appending to them. There is no
 * paging: every request asks for the same fixed range together with the date.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.ResponsedealCountListDetailsAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ResponsedealCountListDetails;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.RequestBody;

public class CompletionOfWorkOrderActivity extends PublicTopTitleActivity {
    ListView LViewMessage;
    TextView TxtCurrentTime;
    /**
     * Date from the intent, shown in the header and sent with every request unchanged.
     */
    String DataTime;
    ResponsedealCountListDetails dataList;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_of_work_order_list);
        mTitle = (TextView) findViewById(R.id.tv_title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlist);
        mTitle.setText("签单业绩详情");
        DataTime = getIntent().getStringExtra("DateTime");
        TxtCurrentTime = (TextView) findViewById(R.id.TxtCurrentTime);
        TxtCurrentTime.setText("日期：" + DataTime);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            //下拉刷新要做的事
            GetAllMessageList();
        });
        // Starts the first load through the refresh listener. LViewMessage is assigned on the next
        // line and is only used in the response callback.
        refreshLayout.autoRefresh();
        LViewMessage = (ListView) findViewById(R.id.LViewMessage);
    }

    //获取签单业绩明细列表
    private void GetAllMessageList() {
        // The request sends the fixed values 0 and 50 along with the date, so only that slice of
        // records is ever shown.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetdealCountListDetails(0, 50, DataTime));
        OkGo.<String>post("https://api.app-server.example/apis/app/index/dealCountListDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stopping the spinner first means it ends whatever the status is. The
                        // error path does the same.
                        refreshLayout.finishRefresh();//加载完成后 ，结束刷新
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String result = jsonResult.getString("status");
                        if (result.equals("0")) {
                            String responseStr = jsonResult.getString("data");
                            // The whole body is mapped, because ResponsedealCountListDetails holds
                            // the data and records wrapper itself.
                            dataList = JsonMananger.jsonToBean(response.body().toString(), ResponsedealCountListDetails.class);
                            // A new adapter per response discards the previous rows, which is what
                            // makes refresh a full reload.
                            ResponsedealCountListDetailsAdapter adpter = new ResponsedealCountListDetailsAdapter(CompletionOfWorkOrderActivity.this, dataList.getData().getRecords());
                            LViewMessage.setAdapter(adpter);
                        } else {
                            Toast.makeText(CompletionOfWorkOrderActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefresh();//加载完成后 ，结束刷新
                        super.onError(response);
                        Toast.makeText(CompletionOfWorkOrderActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
