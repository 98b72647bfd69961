/*
 * Shows the sales-performance records for one date taken from the "DateTime" Intent extra. After
 * the views are bound and the date read, the refresh listener is set and an automatic refresh
 * started, which calls GetAllMessageList. That method posts the date to the payment-details
 * endpoint, parses the reply into dataList and shows its records in LViewMessage, clearing the
 * list when the records are null.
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
import com.zallelio.zqyk.indexscanicon.adapter.PaymentHistogramListDetailsAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.PaymentHistogramListDetailsData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.RequestBody;

public class PaymentHistogramListDetailsActivity extends PublicTopTitleActivity {


    TextView TxtCurrentTime;
    SmartRefreshLayout refreshLayout;


    /**
     * Last parsed reply; replaced on every successful refresh.
     */
    PaymentHistogramListDetailsData dataList;
    String DataTime;
    ListView LViewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment_histogram_details_list);
        mTitle = (TextView) findViewById(R.id.tv_title);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshlist);


        mTitle.setText("销售业绩详情");
        DataTime = getIntent().getStringExtra("DateTime");
        TxtCurrentTime = findViewById(R.id.TxtCurrentTime);
        TxtCurrentTime.setText("日期：" + DataTime);

        LViewMessage = (ListView) findViewById(R.id.LViewMessage);
        // The listener is registered only after DataTime and LViewMessage are set, so the first
        // automatic load finds both ready.
        refreshLayout.setOnRefreshListener(refreshLayout -> GetAllMessageList());//刷新加载监听
        refreshLayout.autoRefresh();//自动刷新

    }

    /**
     * 获取销售业绩详情列表
     */
    private void GetAllMessageList() {


        // Uses the three-argument body builder with fixed values 1 and 10 plus the date, so each
        // pull reloads the same query.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowScheduleListDetails(1, 10, DataTime));

        OkGo.<String>post("https://www.shop.example/apis/store/index/paymentHistogramDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                 .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        refreshLayout.finishRefresh();//关闭刷新加载
                        // Both log lines write the raw reply body for debugging.
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // String.valueOf turns a null response into the text "null" instead of
                        // passing null to the parser.
                        String msg = String.valueOf(response != null ? response.body() : null);
                        JSONObject jsonObject = JSON.parseObject(msg);

                        if (jsonObject.getString("status").equals("0")) {

                            dataList = JsonMananger.jsonToBean(response.body().toString(), PaymentHistogramListDetailsData.class);
                            //创建并设置Adapter
                            if (dataList.getData().getRecords() == null) {
                                LViewMessage.setAdapter(null);
                            } else {
                                PaymentHistogramListDetailsAdapter adapter = new PaymentHistogramListDetailsAdapter(PaymentHistogramListDetailsActivity.this, dataList.getData().getRecords());
                                LViewMessage.setAdapter(adapter);
                            }

                        } else {
                            // On any status other than "0" the previous adapter stays and only the
                            // server's msg is shown.
                            Toast.makeText(PaymentHistogramListDetailsActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The refresh ends first so the spinner stops after a failed request as
                        // well.
                        refreshLayout.finishRefresh();//关闭刷新加载
                        super.onError(response);
                        Toast.makeText(PaymentHistogramListDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }



}
