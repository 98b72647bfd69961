/*
 * Shows signed-deal performance for one date as three count labels and a pie chart comparing deals
 * against a goal, above a list of per-entry deal counts. onCreate takes the date and an initial
 * summary from the launching Intent, draws the summary with BuildData and posts the list request.
 * Choosing a date in the dialog posts both the list request and the summary request; a successful
 * summary replaces showData and redraws through BuildData. Both requests send the date as JSON
 * with a bearer token read from ACache, treat status "0" as success and otherwise show the
 * server's msg.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zallelio.zqyk.indexscanicon.adapter.ResponsedealCountListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.DealCountListDTO;
import com.zallelio.zqyk.response.DealCountResponseData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.pieview.PieChartView4;
import com.zallelio.zqyk.widget.datechoosedialog.DateChooseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Description:签单列表
 */
public class CompletionOfWorkOrderMapListActivity extends PublicTopTitleActivity {

    private PieChartView4 mPieChartView;

    ListView LViewMessage;
    TextView TxtCheckDataTime1,TxtdealCount,Txtgoal,TxtNodealCount;
    LinearLayout LotCheckDataTime;

    /**
     * smubiao is the second slice in initView; nooksum holds goal minus deal count, set in
     * BuildData and read by initView3.
     */
    int smubiao=0,nooksum;

    /**
     * Summary behind the labels and chart; comes from the Intent extra at first and is replaced by
     * each successful summary response.
     */
    DealCountResponseData showData;
    List<DealCountListDTO> dataList;

    /**
     * Date string sent by both requests; starts from the "datatime" extra and is replaced when a
     * date is confirmed in the dialog.
     */
    String DataTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_of_work_order_map_list);
        //下拉刷新
        final MaterialRefreshLayout refresh = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //下拉刷新
                CompletionOfWorkOrderMapList();


                // finishRefresh runs right after the asynchronous request is queued, so the
                // indicator closes before the list response arrives; pull-to-refresh reloads only
                // the list, not the summary.
                refresh.finishRefresh();
            }
        });

        LViewMessage=(ListView)findViewById(R.id.LViewMessage);

        mPieChartView = (PieChartView4) findViewById(R.id.percentPieView);

        mTitle=(TextView)findViewById(R.id.tv_title);
        mTitle.setText("签单业绩数");

        DataTime=getIntent().getStringExtra("datatime");

        hintKbTwo();

        TxtCheckDataTime1=(TextView)findViewById(R.id.TxtCheckDataTime1);
        LotCheckDataTime=(LinearLayout)findViewById(R.id.LotCheckDataTime2);

        TxtdealCount=(TextView)findViewById(R.id.TxtdealCount);
        Txtgoal=(TextView)findViewById(R.id.Txtgoal);
        TxtNodealCount=(TextView)findViewById(R.id.TxtNodealCount);

        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateChooseDialog.Builder builder = new DateChooseDialog.Builder(CompletionOfWorkOrderMapListActivity.this,0);
                //设置标题
                builder.setTitle("选择日期");
                builder.setTextView(TxtCheckDataTime1);

                //设置确定按钮
                builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Reads back whatever text the dialog left in TxtCheckDataTime1, the view
                        // handed to the builder through setTextView.
                        DataTime=TxtCheckDataTime1.getText().toString();

                        CompletionOfWorkOrderMapList();
                        // The two requests are independent, so the list and the chart update in
                        // whichever order their responses arrive.
                        GetdealCountIndexNumber(DataTime);
                    }
                });
                //设置取消按钮
                builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        // If the launcher passed no summary, BuildData falls through to the empty placeholder
        // chart.
        showData=(DealCountResponseData) getIntent().getSerializableExtra("datainfo");

        BuildData();
        CompletionOfWorkOrderMapList();
    }

    /**
     * Fills the three labels and picks a chart mode from goal and deal count, for example goal 10
     * and 4 deals gives nooksum 6, labels 4, 10 and 6, and initView3 with slices 4 and 6.
     */
    public void BuildData(){
        if (showData!=null){
            if(showData.getGoal()==0&&showData.getDealCount()==0){
                NoinitView();
                TxtdealCount.setText(showData.getDealCount()+"");
                Txtgoal.setText(showData.getGoal()+"");
            }else {
                nooksum=showData.getGoal()-showData.getDealCount();
                // The minus-sign test is true exactly when nooksum is negative, that is more deals
                // than goal; the remaining count is then shown as 0.
                if ((nooksum+"").contains("-")){
                    TxtNodealCount.setText("0");

                    // This is integer division done before the multiply: goal 0 with 5 deals gives
                    // 5/5*100 = 100, while goal 3 with 5 deals gives 5/8 = 0. The value is used
                    // only in the check below.
                    int percent=(showData.getDealCount()/(showData.getGoal()+showData.getDealCount()))*100;

                    TxtdealCount.setText(showData.getDealCount()+"");
                    Txtgoal.setText(showData.getGoal()+"");
                    if (showData.getDealCount()==0&&percent==0){
                        NoinitView();
                    }else {
                        initView();
                    }
                }else {
                    TxtNodealCount.setText(nooksum+"");
                    TxtdealCount.setText(showData.getDealCount()+"");
                    Txtgoal.setText(showData.getGoal()+"");

                    if (showData.getDealCount()==0&&nooksum==0){
                        NoinitView();
                    }else {
                        initView3();
                    }
                }
            }
            // The chart is redrawn after whichever data setter ran above; the null branch sets
            // placeholder data without calling updateView.
            mPieChartView.updateView(true);
        }else {
            NoinitView();
        }

        // The date label is rewritten on every call, with a "日期：" prefix in front of DataTime.
        TxtCheckDataTime1.setText("日期："+DataTime);
    }

        //签单业绩数获取
        private void GetdealCountIndexNumber(String datetime) {
        // Posts the date to dealCount.do. A successful response replaces showData and redraws
        // through BuildData, so the labels and chart show the most recently returned summary.
        RequestBody bodyAll = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetindexPerformanc(datetime));
        PostRequest<String> postRequestAll = OkGo.post("https://www.app-server.example/apis/client/index/dealCount.do");

        // Tags the request with this activity and builds the Authorization header from the "token"
        // entry cached in ACache.
        postRequestAll.tag(this)
                .upRequestBody(bodyAll)
                .headers("Authorization",  "Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch",  "android")

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        String jsonResult = String.valueOf(response != null ? response.body() : null);

                        JSONObject jsonObjectone = JSON.parseObject(jsonResult);
                        // Any status other than "0" shows the server's msg and leaves showData and
                        // the chart as they were.
                        if (jsonObjectone.getString("status").equals("0")) {
                            String data=jsonObjectone.getString("data");

                            showData=JsonMananger.jsonToBean(data,DealCountResponseData.class);

                            BuildData();
                        }else {
                            Toast.makeText(CompletionOfWorkOrderMapListActivity.this,jsonObjectone.getString("msg"),Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(CompletionOfWorkOrderMapListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }


                });
    }

    /**
     * Placeholder chart: a single zero slice with the label "暂无", drawn through setData1.
     */
    private void NoinitView() {

        float[] data = new float[]{0};
        String[] names =new String[] { "暂无" };

        mPieChartView.setData1(data, names);
    }
    /**
     * Used only when deals do not exceed the goal, so both slices, deals and remaining, are
     * non-negative.
     */
    private void initView3() {

        float[] data = new float[]{showData.getDealCount(), nooksum};
        String[] names =new String[] { "已签单", "未完成" };

        mPieChartView.setData3(data, names);
    }

    /**
     * Used when deals exceed the goal; the second slice is smubiao, which this class leaves at 0,
     * so the chart gets the deal count and 0 through setData2.
     */
    private void initView() {

        float[] data = new float[]{showData.getDealCount(), smubiao};
        String[] names =new String[] { "已签单", "未完成" };

        mPieChartView.setData2(data, names);
    }


    /**
     * Posts DataTime to dealCountList.do. Each successful response builds a new adapter over the
     * parsed list and swaps it into the ListView.
     */
    private void  CompletionOfWorkOrderMapList(){

        RequestBody bodyAll = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetindexPerformanc(DataTime));
        PostRequest<String> postRequestAll = OkGo.post("https://www.app-server.example/apis/client/index/dealCountList.do");

        postRequestAll.tag(this)
                .upRequestBody(bodyAll)
                .headers("Authorization",  "Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch",  "android")

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                        String jsonResult = String.valueOf(response != null ? response.body() : null);

                        JSONObject jsonObjectone = JSON.parseObject(jsonResult);
                        if (jsonObjectone.getString("status").equals("0")) {
                            String data=jsonObjectone.getString("data");

                            // dataList is replaced wholesale rather than merged with the previous
                            // result.
                            dataList=JsonMananger.jsonToList(data,DealCountListDTO.class);

                            ResponsedealCountListAdapter mAdapter = new ResponsedealCountListAdapter(CompletionOfWorkOrderMapListActivity.this, dataList);
                            LViewMessage.setAdapter(mAdapter);


                        }else {
                            // When the status is not "0", the ListView keeps its previous adapter
                            // and rows.
                            Toast.makeText(CompletionOfWorkOrderMapListActivity.this,jsonObjectone.getString("msg"),Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure only shows a toast; the list and DataTime stay
                        // unchanged.
                        Toast.makeText(CompletionOfWorkOrderMapListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }


                });


    }

}
