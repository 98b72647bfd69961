/*
 * Shows a sales-performance screen for one date: it posts that date to a backend, fills a grouped
 * bar chart with payback and sales amounts per period, and lists the same periods newest-first
 * beneath totals for goal, sales and payback. onCreate wires the views and issues the first
 * request; pull-to-refresh and the date dialog each repeat it. Each successful response rewrites
 * dataList, values1, values2 and monthslist, then calls BuildMapList when there are periods or
 * NoBuildMapList when the list is empty. Both chart methods read those shared fields, so they must
 * run only after the response handler has refilled them.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.PaymentHistogramListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.PaymentHistogramData;
import com.zallelio.zqyk.response.PaymentHistogramInfo;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.widget.Utils;
import com.zallelio.zqyk.widget.datechoosedialog.DateChooseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.RequestBody;

public class PaymentHistogramListMapActivity extends PublicTopTitleActivity {

    MaterialRefreshLayout refresh;
    ListView LViewMessage;
    TextView Txtgoal;
    TextView TxtsalesPayment;
    TextView TxtpaybackPayment;
    TextView TxtCheckDataTime;
    private BarChart chart;
    /**
     * Last parsed response; the chart methods read its list size to size the x axis.
     */
    PaymentHistogramData dataList;
    /**
     * Date sent with every request; it starts from the launching intent and is replaced when the
     * user confirms a new date.
     */
    String Datatime;
    protected Typeface tfLight;
    BarDataSet set1;
    BarDataSet set2;
    /**
     * One label per period, in response order, read by the x-axis formatter as monthslist[x - 1].
     */
    String[] monthslist;

    /**
     * values1 holds payback amounts and values2 sales amounts, one entry per period; both are
     * cleared and refilled on each successful response.
     */
    ArrayList<BarEntry> values1=new ArrayList<BarEntry>();
    ArrayList<BarEntry> values2=new ArrayList<BarEntry>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_histogram_list_map_list);
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("销售业绩");
        refresh=(MaterialRefreshLayout) findViewById(R.id.refreshlist);
        // The listener starts a new asynchronous request and ends the spinner at once, without
        // waiting for the response.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                GetAllMessageList(Datatime);
                refresh.finishRefresh();
            }
        });

        //获取Intent传入的信息
        Intent intent = getIntent();
        Datatime = intent.getStringExtra("datatime");
        //ListView控件
        LViewMessage = (ListView) findViewById(R.id.LViewMessage);
        //TextView控件
        Txtgoal= (TextView) findViewById(R.id.Txtgoal);
        TxtsalesPayment= (TextView) findViewById(R.id.TxtsalesPayment);
        TxtpaybackPayment= (TextView) findViewById(R.id.TxtpaybackPayment);
        // The request is asynchronous, so chart is found on the next line before the response
        // handler draws into it.
        GetAllMessageList(Datatime);
        chart = (BarChart) findViewById(R.id.chart1);
        TxtCheckDataTime = (TextView) findViewById(R.id.TxtCheckDataTime);
        // The label starts as the current date, while the first request uses the intent's date.
        TxtCheckDataTime.setText(Utils.GetCurrentDatatime());
        findViewById(R.id.LotCheckDataTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 自定义的时间选择器
                DateChooseDialog.Builder builder = new DateChooseDialog.Builder(PaymentHistogramListMapActivity.this, 0);
                builder.setTitle("选择日期");
                // The dialog is handed the label, and the confirm handler reads the chosen date
                // back from that label's text.
                builder.setTextView(TxtCheckDataTime);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Stores the chosen date so later pull-to-refresh requests use it as well.
                        Datatime = TxtCheckDataTime.getText().toString();
                        GetAllMessageList(Datatime);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

    }

    //有图形页面数据填充
    public void BuildMapList(){
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(12f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(tfLight);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        //Y轴label
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        // Turns a centred x position into its period label; positions outside 1..monthslist.length
        // get an empty label. Example with three periods: 2.5 becomes index 1, the second label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 1)
                {
                    return "";

                }
                if(value>monthslist.length)
                {
                    return "";
                }
                return monthslist[(int) value - 1];
            }
        });

        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setCenterAxisLabels(true);
        chart.getAxisRight().setEnabled(false);
        // On a repeat request the chart already holds two sets, so only their values are swapped
        // in and the chart is told to recompute.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);

            set1.setValues(values2);
            set2.setValues(values1);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {

            set1 = new BarDataSet(values2, "销售金额");
            set2 = new BarDataSet(values1, "回款金额");
            set2.setColor(Color.rgb(164, 228, 251));
            set1.setColor(Color.rgb(104, 241, 175));


            set1.setValueTextSize(10f);
            set2.setValueTextSize(10f);
            BarData data = new BarData(set1, set2);
            // LargeValueFormatter shortens big amounts above each bar with a magnitude suffix.
            data.setValueFormatter(new LargeValueFormatter());
            data.setValueTypeface(tfLight);
            chart.setData(data);
        }

        // Group width is 2 × (0.4 + 0.03) + 0.14 = 1.0, so each period spans one x unit.
        chart.getBarData().setBarWidth(0.4f);
        chart.getXAxis().setAxisMinimum(1);
        // With n periods the axis runs from 1 to 1.0 × n + 1. For example, 3 periods give 1..4,
        // and the labels sit at 1.5, 2.5 and 3.5.
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.14f,0.03f) * dataList.getList().size() + 1);
        // groupBars places the bars of each group by the entry's index, starting at x = 1. The x
        // values given to the BarEntry constructors therefore do not decide where bars land.
        chart.groupBars(1, 0.14f, 0.03f);
        chart.invalidate();
    }

    //无图形页面填充
    public void NoBuildMapList(){
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(tfLight);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        //Y轴label
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);

        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setCenterAxisLabels(true);
        chart.getAxisRight().setEnabled(false);
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);

            // This branch passes values1 to set1 and values2 to set2.
            set1.setValues(values1);
            set2.setValues(values2);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {

            set1 = new BarDataSet(values2, "销售金额");
            set2 = new BarDataSet(values1, "回款金额");
            set2.setColor(Color.rgb(164, 228, 251));
            set1.setColor(Color.rgb(104, 241, 175));

            BarData data = new BarData(set1, set2);
            data.setValueFormatter(new LargeValueFormatter());
            data.setValueTypeface(tfLight);
            chart.setData(data);
        }

        chart.getBarData().setBarWidth(0.4f);
        chart.getXAxis().setAxisMinimum(1);
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.14f,0.03f) * dataList.getList().size() + 1);
        chart.groupBars(1, 0.14f, 0.03f);
        chart.invalidate();
    }

    //获取销售业绩列表
    private void GetAllMessageList(final String datatime){
        //创建提交Json字符串
        String Jsonstr=StrJsonParams.paymentHistogramList(datatime);
        final RequestBody body = RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, Jsonstr);
        // The call is tagged with this activity, and the token cached under "token" is sent as a
        // bearer header.
        OkGo.<String>post("https://backend.example/apis/app/index/paymentHistogram.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer "+ ACache.get(PaymentHistogramListMapActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        //请求结果总json对象
                        JSONObject responseJson= JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        //判断请求结果
                        if (responseJson.getString("status").equals("0")){
                            //得到json对象中的data属性
                            String jsondata=responseJson.getString("data");
                            //json转化成对象
                            dataList= JsonMananger.jsonToBean(jsondata,PaymentHistogramData.class);
                            // Clearing both lists first keeps bars from an earlier date out of the
                            // new chart.
                            values1.clear();
                            values2.clear();
                            //填充柱状图数据
                            if(dataList.getList().size()>0) {
                                int i = 0;
                                monthslist = new String[dataList.getList().size()];
                                for (PaymentHistogramInfo dd:dataList.getList()
                                        ) {
                                    // Each period adds one payback entry and one sales entry at
                                    // the same index, so the two sets stay the same length for
                                    // grouping.
                                    values1.add(new BarEntry(1,(Float.valueOf(dd.getPaybackPayment())).floatValue()));
                                    values2.add(new BarEntry(2,(Float.valueOf(dd.getSalesPayment())).floatValue()));
                                    // Labels follow response order, matching the order of the bar
                                    // entries.
                                    monthslist[i]=dd.getDateTime();
                                    i++;
                                }
                                BuildMapList();
                            } else {
                                NoBuildMapList();
                            }
                            //列表倒序显示
                            Collections.reverse(dataList.getList());
                            PaymentHistogramListAdapter dataListAdapter=new PaymentHistogramListAdapter(PaymentHistogramListMapActivity.this, dataList.getList());
                            LViewMessage.setAdapter(dataListAdapter);
                            // Appending "" turns each total into a string, so the CharSequence
                            // overload of setText is used rather than the resource-id one.
                            Txtgoal.setText(dataList.getPerformance().getGoal() + "");
                            TxtpaybackPayment.setText(dataList.getPerformance().getPaybackPayment() + "");
                            TxtsalesPayment.setText(dataList.getPerformance().getSalesPayment() + "");
                        }else{
                            //请求结果失败提示
                            Toast.makeText(PaymentHistogramListMapActivity.this, responseJson.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures show a generic network-error toast and leave the
                        // chart and list as they were.
                        Toast.makeText(PaymentHistogramListMapActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
