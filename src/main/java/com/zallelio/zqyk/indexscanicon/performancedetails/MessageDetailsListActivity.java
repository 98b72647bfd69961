/*
 * Lists the follow-up records for one date and type, both passed in as Intent extras ("DateTime"
 * and "typeid"). Pull-to-refresh, and an automatic refresh at start, call GetAllMessageList, which
 * posts those values to the follow-up details endpoint and shows the returned records in
 * LViewMessage. Each reply, successful or failed, ends the refresh animation.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.MessageDetailsListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.MessageDetailsDataList;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.RequestBody;

public class MessageDetailsListActivity extends PublicTopTitleActivity {


    TextView TxtCurrentTime;
    SmartRefreshLayout refreshLayout;


    MessageDetailsDataList dataList;
    /**
     * Date string from the "DateTime" extra; shown in the header and sent as the query date.
     */
    String DataTime;
    ListView LViewMessage;

    /**
     * Type from the "typeid" extra, 0 when absent, sent with each request.
     */
    int typeid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_message_details_list);
        mTitle = (TextView) findViewById(R.id.tv_title);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlist);
        // Every pull re-sends the same query and replaces the whole list rather than appending.
        refreshLayout.setOnRefreshListener(refreshLayout -> GetAllMessageList());//刷新加载监听
        // autoRefresh triggers the listener, so the first load needs no separate call.
        refreshLayout.autoRefresh();//自动刷新

        mTitle.setText("跟进详情");
        typeid = getIntent().getIntExtra("typeid", 0);
        DataTime = getIntent().getStringExtra("DateTime");
        TxtCurrentTime = findViewById(R.id.TxtCurrentTime);
        TxtCurrentTime.setText("日期：" + DataTime);

        LViewMessage = (ListView) findViewById(R.id.LViewMessage);


    }

    /**
     * 获取一个月消息列表
     */
    private void GetAllMessageList() {


        // Fixed values 0 and 31 go to the body builder together with the type and date.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowScheduleListDetails(0, 31, typeid, DataTime));

        OkGo.<String>post("https://www.shop.example/apis/store/index/followScheduleListDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                 .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh ends before parsing, so the spinner stops even if the steps
                        // below throw.
                        refreshLayout.finishRefresh();//关闭刷新加载
                        String msg = String.valueOf(response != null ? response.body() : null);
                        JSONObject jsonObject = JSON.parseObject(msg);

                        // Only status "0" installs a new adapter; otherwise the previous list
                        // stays and the server's msg is shown.
                        if (jsonObject.getString("status").equals("0")) {

                            dataList = JsonMananger.jsonToBean(response.body().toString(), MessageDetailsDataList.class);
                            //创建并设置Adapter
                            MessageDetailsListAdapter adapter = new MessageDetailsListAdapter(MessageDetailsListActivity.this, dataList.getData().getRecords());
                            LViewMessage.setAdapter(adapter);
                        } else {
                            Toast.makeText(MessageDetailsListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefresh();//关闭刷新加载
                        super.onError(response);
                        // A network failure keeps the current list and only shows a toast.
                        Toast.makeText(MessageDetailsListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
