/*
 * Shows completed work-order statistics for one of four order types, for a date the user picks, as
 * a bar chart, a list and a total. onCreate looks up the views through BuildLoad, sets up the
 * chart axes in BuildMapList, and then requests data once with GetworksheetStatisticsIndexNumber.
 * Later requests come from the refresh layout's callback, which changing the date or the type
 * triggers. The selected type is kept in typeid, and the date is read from TxtCheckDataTime each
 * time a request is built. A successful response fills the list adapter, passes the reversed list
 * to setData for the chart, and shows the finished total.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.worksheetDataListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.response.SigningPerformanceNumber;
import com.zallelio.zqyk.response.SigningPerformanceNumberList;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.widget.NToast;
import com.zallelio.zqyk.widget.ThreeMorePopWindow;
import com.zallelio.zqyk.widget.Utils;
import com.zallelio.zqyk.widget.datechoosedialog.DateChooseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Title-bar activity whose title text opens a slide-down panel of type choices; the panel's
 * checkboxes act as one single-choice group.
 */
public class SigningPerformanceNumberMapListActivity extends PublicTopTitleActivity {

    protected Typeface tfLight;
    /**
     * Order type from 1 to 4, taken from the intent and then overwritten by the checkbox
     * listeners; it is sent in every request and passed to the list adapter.
     */
    int typeid;
    BarChart chart;
    View panel;
    View panelGroup;
    View panelBg;
    LinearLayout BtnCheckType1;
    LinearLayout BtnCheckType2;
    LinearLayout BtnCheckType3;
    LinearLayout BtnCheckType4;
    TextView btnCheckType;
    CheckBox IsCheckButton1;
    CheckBox IsCheckButton2;
    CheckBox IsCheckButton3;
    CheckBox IsCheckButton4;
    TextView TxtShowTextFinish;

    TextView TxtCheckDataTime;
    SmartRefreshLayout refreshlist;
    ListView LViewMessage;

    String DataTime;
    /**
     * Last parsed response; it is replaced on each successful request.
     */
    SigningPerformanceNumberList dataList;

    TextView txtsumFinished;

    ThreeMorePopWindow morePopWindow;

    /**
     * Reused bar entries: setData clears and refills this same list, and the chart's data set is
     * given this instance.
     */
    ArrayList<BarEntry> values1 = new ArrayList<>();  //图表数值
    /**
     * X-axis labels, one per bar, with the same index as the entry's x value; the axis formatter
     * reads them.
     */
    String[] monthslist;
    BarDataSet set1;

    /**
     * Menu children passed in by the caller; their ids decide which type rows the panel shows.
     */
    ArrayList<ShowChildrenDataList> orderchildrenlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Loaded before BuildMapList and setData, which both apply this typeface to axis and value
        // text.
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        setContentView(R.layout.activity_signing_performance_number_map_list);

        LViewMessage = (ListView) findViewById(R.id.LViewMessage);


        typeid = getIntent().getIntExtra("typeid", 0);


        panel = findViewById(R.id.panel);
        TxtShowTextFinish = (TextView) findViewById(R.id.TxtShowTextFinish);

        panel.getLayoutParams();

        // With no child list the screen cannot decide which type rows to offer, so it reports a
        // parameter error and closes before any view wiring.
        orderchildrenlist = (ArrayList<ShowChildrenDataList>) getIntent().getSerializableExtra("orderchildrenlist");

        if (orderchildrenlist == null) {
            NToast.longToast(this, "参数错误");
            finish();
            return;
        }

        // Must run before the lines below, because TxtCheckDataTime, panelBg, the checkboxes and
        // mTitle are only looked up there.
        BuildLoad();

        // The date label starts at the current date, and the first request reads it from here.
        TxtCheckDataTime.setText(Utils.GetCurrentDatatime());

        panelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel();
            }
        });

        // Replaces the chart reference set in BuildLoad; BuildMapList configures whichever chart
        // this field holds, so the order of these two lines matters.
        chart = (BarChart) findViewById(R.id.barchartView);//对图表进行状态的定义
        BuildMapList();

        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPanel();
            }
        });

        // Maps child ids to panel rows: 256 shows type 1, 257 type 2, 258 type 3 and 259 type 4.
        // Ids not matched leave a row as the layout defines it.
        for (ShowChildrenDataList app : orderchildrenlist) {
            if (app.getId() == 256) {
                BtnCheckType1.setVisibility(View.VISIBLE);
            } else if (app.getId() == 257) {
                BtnCheckType2.setVisibility(View.VISIBLE);
            } else if (app.getId() == 259) {
                BtnCheckType4.setVisibility(View.VISIBLE);
            } else if (app.getId() == 258) {
                BtnCheckType3.setVisibility(View.VISIBLE);
            }
        }

        // Checks the initial box before the change listeners are attached, so no refresh fires
        // here; the first load is the explicit call at the end of onCreate.
        if (typeid == 1) {
            mTitle.setText("配送工单");
            IsCheckButton1.setChecked(true);
            TxtShowTextFinish.setText("配送完成单数");

        } else if (typeid == 2) {
            mTitle.setText("安装工单");
            IsCheckButton2.setChecked(true);
            TxtShowTextFinish.setText("安装完成单数");
        } else if (typeid == 3) {
            mTitle.setText("售后工单");
            IsCheckButton3.setChecked(true);
            TxtShowTextFinish.setText("售后完成单数");
        } else if (typeid == 4) {
            mTitle.setText("服务365");
            IsCheckButton4.setChecked(true);
            TxtShowTextFinish.setText("服务365完成单数");
        }


        TxtCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) { // 弹出时间选择框
                DateChooseDialog.Builder builder = new DateChooseDialog.Builder(
                        SigningPerformanceNumberMapListActivity.this, 0);
                builder.setTitle("选择日期");
                // The dialog is given the date label itself; when confirmed, the label's current
                // text is what the next request sends.
                builder.setTextView(TxtCheckDataTime);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        TxtCheckDataTime.setText(TxtCheckDataTime.getText().toString());
                        // Starting a refresh reaches onRefresh, which requests data again for the
                        // current typeid and the date now in the label.
                        refreshlist.autoRefresh();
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


        //工单列表
        BtnCheckType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a row only checks its box, and the checkbox listener does the
                // switching; checking a box that is already checked causes no change event.
                IsCheckButton1.setChecked(true);


            }
        });

        BtnCheckType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsCheckButton2.setChecked(true);


            }
        });
        BtnCheckType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsCheckButton3.setChecked(true);


            }
        });

        BtnCheckType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsCheckButton4.setChecked(true);


            }
        });


        IsCheckButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked transition acts. Unchecking the other three boxes below calls
                // their listeners with false, which do nothing, so one choice causes one refresh.
                if (isChecked) {
                    buttonView.setChecked(true);
                    // typeid is set before autoRefresh so that onRefresh requests the new type.
                    typeid = 1;

                    refreshlist.autoRefresh();
                    mTitle.setText("配送工单");
                    TxtShowTextFinish.setText("配送完成单数");
                    closePanel();
                    IsCheckButton2.setChecked(false);
                    IsCheckButton3.setChecked(false);
                    IsCheckButton4.setChecked(false);
                }
            }
        });

        IsCheckButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setChecked(true);
                    mTitle.setText("安装工单");
                    TxtShowTextFinish.setText("安装完成单数");
                    closePanel();
                    // The same order holds here: the type is stored before the refresh begins.
                    typeid = 2;
                    refreshlist.autoRefresh();
                    IsCheckButton1.setChecked(false);

                    IsCheckButton3.setChecked(false);
                    IsCheckButton4.setChecked(false);
                }
            }
        });

        IsCheckButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setChecked(true);
                    mTitle.setText("售后工单");
                    typeid = 3;
                    refreshlist.autoRefresh();
                    closePanel();
                    IsCheckButton1.setChecked(false);
                    TxtShowTextFinish.setText("售后完成单数");
                    IsCheckButton2.setChecked(false);

                    IsCheckButton4.setChecked(false);
                }
            }
        });

        IsCheckButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setChecked(true);
                    mTitle.setText("服务365");
                    typeid = 4;
                    refreshlist.autoRefresh();
                    closePanel();
                    IsCheckButton1.setChecked(false);
                    TxtShowTextFinish.setText("服务365完成单数");

                    IsCheckButton2.setChecked(false);
                    IsCheckButton3.setChecked(false);
                }
            }
        });

        // First data load, with the typeid from the intent and today's date from the label.
        GetworksheetStatisticsIndexNumber(typeid);

    }

    /**
     * Looks up the panel, checkbox, date and list views and installs the refresh callback;
     * onCreate depends on these fields being set afterwards.
     */
    public void BuildLoad() {
        //接收提交的控件

        BtnCheckType1 = (LinearLayout) findViewById(R.id.BtnCheckType1);
        BtnCheckType2 = (LinearLayout) findViewById(R.id.BtnCheckType2);
        BtnCheckType3 = (LinearLayout) findViewById(R.id.BtnCheckType3);
        BtnCheckType4 = (LinearLayout) findViewById(R.id.BtnCheckType4);

        // The title view here is the panel trigger; onCreate attaches openPanel to it and the
        // listeners rewrite its text.
        mTitle = (TextView) findViewById(R.id.TxtShowCheckTitle);
        mTitle.setVisibility(View.VISIBLE);
        chart = (BarChart) findViewById(R.id.chart1);
        txtsumFinished = (TextView) findViewById(R.id.txtsumFinished);
        StrJsonParams.GetindexPerformanc(Utils.GetCurrentDatatime());

        btnCheckType = (TextView) findViewById(R.id.btnCheckType);
        panelBg = findViewById(R.id.panelBg);
        panelGroup = findViewById(R.id.panelGroup);
        refreshlist = (SmartRefreshLayout) findViewById(R.id.refreshlist);
        IsCheckButton1 = (CheckBox) findViewById(R.id.IsCheckButton1);
        IsCheckButton2 = (CheckBox) findViewById(R.id.IsCheckButton2);
        IsCheckButton3 = (CheckBox) findViewById(R.id.IsCheckButton3);
        IsCheckButton4 = (CheckBox) findViewById(R.id.IsCheckButton4);
        TxtCheckDataTime = (TextView) findViewById(R.id.TxtCheckDataTime);

        // Every reload goes through this callback, reading the current typeid; both the date
        // dialog and the type listeners start it through autoRefresh.
        refreshlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                GetworksheetStatisticsIndexNumber(typeid);

            }
        });
    }

    /**
     * Puts the panel one full height above its resting spot and slides it down to 0 while the
     * backdrop fades from transparent to opaque; the title's trailing icon is swapped to show the
     * panel is open.
     */
    private void openPanel() {
        panelGroup.setVisibility(View.VISIBLE);
        panel.setTranslationY(-1 * panel.getHeight());
        panel.animate().translationY(0).start();
        panelBg.setAlpha(0f);
        panelBg.animate().alpha(1f).start();
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mon_nav_wdown_normal);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
    }

    /**
     * Slides the panel up by its own height and fades the backdrop out; the group is hidden only
     * when the slide ends, so the animation stays visible.
     */
    private void closePanel() {
        panel.animate().translationY(-1 * panel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelGroup.setVisibility(View.GONE);
                // A view's property animator keeps its listener for later animations, so it is
                // cleared here; otherwise the end of openPanel's slide would hide the group again.
                panel.animate().setListener(null);
            }
        }).start();

        panelBg.animate().alpha(0f).start();

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_mon_nav_down_sele);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
    }

    /**
     * Sets up axes and formatters once; setData later fills in only the values and labels.
     */
    public void BuildMapList() {


        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();                //底部坐标
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps one x label per bar index, which matches the monthslist lookup.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // The value axis always starts at 0, with 15 percent space above the tallest bar for the
        // value text.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // Drops the fraction from axis values, for example 12.0 shows as "12".
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });


        // Turns a bar's x position into its date label by index.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside 0..length-1 get no label; with 3 bars, positions -1 and 3 both
                // show "".
                if (value < 0)
                    return "";
                if (value >= monthslist.length)
                    return "";
                return monthslist[(int) value];
            }
        });

    }

    /**
     * Rebuilds entries and labels from the list in the order given: item i becomes a bar at x = i
     * whose height is its finished count.
     */
    private void setData(List<SigningPerformanceNumber> chartList) {
        // Clearing first means bars from an earlier request never stay after a new set is loaded.
        values1.clear();
        monthslist = new String[chartList.size()];

        for (int i = 0; i < chartList.size(); i++) {
            SigningPerformanceNumber item = chartList.get(i);
            BarEntry values = new BarEntry(i, item.getFinishedCount());
            values1.add(values);

            monthslist[i] = item.getDateTime();
        }
        chart.getAxisRight().setLabelCount(values1.size());


        //加载全部数据

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // After the first load the existing data set is reused and only its values are
            // replaced, so the color, width and formatter set below remain.
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create 1 DataSet 柱状图的颜色设置


            BarDataSet set1 = new BarDataSet(values1, "");
            // First load only: builds the data set once with its bar color, value text style and
            // bar width.
            set1.setDrawIcons(false);

            set1.setColor(Color.rgb(164, 228, 251));//切换颜色


            BarData data = new BarData(set1);

            data.setValueTextSize(12f);//柱子的数据文本大小
            data.setValueTypeface(tfLight); //数据文本样式
            // Shows bar values as whole numbers, for example 7.0 shows as "7".
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    //去除小数点
                    return String.valueOf((int) value);
                }
            });
            // A bar width of 0.5 on an x step of 1 leaves half a step of gap between bars.
            data.setBarWidth(0.5f);
            chart.setData(data);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
        // Redraws so that both a first load and a reused data set appear at once.
        chart.invalidate();
    }


    /**
     * Posts the type and the trimmed date as a JSON body, sending the cached token as a bearer
     * Authorization header, and applies the reply to the list, chart and total.
     */
    private void GetworksheetStatisticsIndexNumber(final int type) {

        // The date is read from the label when the request is built, so it must hold the wanted
        // date before a refresh starts.
        String json = StrJsonParams.GetworksheetDataList(type, TxtCheckDataTime.getText().toString().trim());
        RequestBody body = RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, json);
        OkGo.<String>post("https://www.host.example/apis/Vendor/index/worksheetDataList.do")
                .tag(this)
                .upRequestBody(body)//
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is stopped first, so it ends whatever the body
                        // contains.
                        refreshlist.finishRefresh();
                        String msg = response != null ? response.body() : null;
                        JSONObject jb = JSON.parseObject(String.valueOf(msg));
                        // A status of "0" means success; any other status shows the server's msg
                        // text and leaves the screen as it was.
                        if (jb.getString("status").equals("0")) {
                            //刷新图表数据（设置、刷新图表中的数据）

                            dataList = JsonMananger.jsonToBean(response.body().toString(), SigningPerformanceNumberList.class);
                            // The adapter gets the list in response order together with the type,
                            // so rows show the kind requested.
                            worksheetDataListAdapter orderworksheetDataListAdapter = new worksheetDataListAdapter(SigningPerformanceNumberMapListActivity.this,
                                    dataList.getData().getList(), type);

                            LViewMessage.setAdapter(orderworksheetDataListAdapter);

                            // An empty list skips setData, so the chart keeps the bars of the
                            // previous load while the list and total update.
                            if (dataList.getData().getList().size() > 0) {
                                List<SigningPerformanceNumber> chartDataList = new ArrayList<>();
                                chartDataList.addAll(dataList.getData().getList());
                                // The copy is reversed before charting, so the last item in the
                                // response becomes the leftmost bar at x = 0; the list adapter
                                // keeps the original order.
                                Collections.reverse(chartDataList);
                                setData(chartDataList);
                            }

                            // The total comes from the response's own sum field, not from adding
                            // up the bars.
                            txtsumFinished.setText(dataList.getData().getSumFinished() + "");
                        } else {
                            Toast.makeText(SigningPerformanceNumberMapListActivity.this, jb.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stops the refresh indicator on failure too, so it does not keep
                        // spinning.
                        refreshlist.finishRefresh();
                        Toast.makeText(SigningPerformanceNumberMapListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
