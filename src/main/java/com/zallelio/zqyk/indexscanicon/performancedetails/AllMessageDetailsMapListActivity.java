/*
 * Shows follow-up statistics for one time range: four counts (phone, WeChat, SMS, visit) in text
 * views and a pie chart, plus a paged list of follow-up records. onCreate first fills the counts
 * from the "datainfo" intent extra. It then requests both the record list (GetAllMessageList) and
 * fresh counts (GetindexfollowSchedule) for the "typeid" extra. The range popup, pull-to-refresh
 * and load-more all change the shared fields typeid and current and call the same two request
 * methods. The list adapter is created on the first successful list response and reused after
 * that.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.MessageMapListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.FollowScheduleResponseData;
import com.zallelio.zqyk.response.MessageDataListResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.pieview.PieChartView4;
import com.zallelio.zqyk.widget.MorePopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class AllMessageDetailsMapListActivity extends PublicTopTitleActivity {
    ListView LViewMessage;
    MessageDataListResponse dataList;
    MessageMapListAdapter adapter;
    TextView TxtCallNumber;
    TextView TxtwXMessage;
    TextView TxtMessageNumber;
    TextView TxtBaiFang;
    TextView btnCheckType;
    /**
     * Counts currently displayed. They start from the intent extra and are replaced by each
     * successful GetindexfollowSchedule response, and initView reads them when it builds the
     * chart.
     */
    FollowScheduleResponseData showData;
    SmartRefreshLayout refresh;//刷新控件
    /**
     * Page number of the last list page requested. Refresh and range changes reset it to 1,
     * load-more increments it, and a failed load-more rolls it back.
     */
    int current = 1;
    /**
     * Selected range, 1, 2 or 3. The refresh and load-more listeners read it to decide which range
     * to request.
     */
    int typeid = 1;

    private PieChartView4 mPieChartView;
    public MorePopWindow morePopWindow;

    /**
     * Replaces the adapter's data with the ArrayList carried in msg.obj, so the adapter must
     * already exist when a message arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {  //使用handler更新ui信息，当handler收到消息实时更新
            adapter.setData((ArrayList) msg.obj);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_map_list);
        LViewMessage = (ListView) findViewById(R.id.LViewMessage);
        mPieChartView = (PieChartView4) findViewById(R.id.percentPieView);
        morePopWindow = new MorePopWindow(this);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("跟进数据展示");
        TxtCallNumber = (TextView) findViewById(R.id.TxtCallNumber);
        TxtwXMessage = (TextView) findViewById(R.id.TxtwXMessage);
        TxtMessageNumber = (TextView) findViewById(R.id.TxtMessageNumber);
        TxtBaiFang = (TextView) findViewById(R.id.TxtBaiFang);
        btnCheckType = (TextView) findViewById(R.id.btnCheckType);
        // The caller must put a FollowScheduleResponseData under "datainfo", because the getters
        // below are called on it without a null check.
        showData = (FollowScheduleResponseData) getIntent().getSerializableExtra("datainfo");
        TxtCallNumber.setText(showData.getPhoneCount() + "");
        TxtwXMessage.setText(showData.getWechatCount() + "");
        TxtMessageNumber.setText(showData.getMessageCount() + "");
        TxtBaiFang.setText(showData.getVisitCount() + "");
        // A chart of four zero slices has nothing to draw, so this case gets a single placeholder
        // slice instead.
        if (showData.getVisitCount() == 0 && showData.getPhoneCount() == 0 && showData.getWechatCount() == 0 && showData.getMessageCount() == 0) {
            NoinitView();
        } else {
            initView();
        }
        mPieChartView.updateView(true);
        // The extra value 1 or 2 selects that range, and any other value, including the default 0,
        // selects range 3. The initial requests below send the raw extra value, while the typeid
        // field holds 1, 2 or 3.
        if (getIntent().getIntExtra("typeid", 0) == 1) {
            btnCheckType.setText("今日");
            morePopWindow.getIsCheckButton1().setChecked(true);
        } else if (getIntent().getIntExtra("typeid", 0) == 2) {
            btnCheckType.setText("本月");
            typeid = 2;
            morePopWindow.getIsCheckButton2().setChecked(true);
        } else {
            btnCheckType.setText("今年");
            typeid = 3;
            morePopWindow.getIsCheckButton3().setChecked(true);
        }
        //默认加载列表
        GetAllMessageList(getIntent().getIntExtra("typeid", 0), current);
        //默认加载基本信息
        GetindexfollowSchedule(getIntent().getIntExtra("typeid", 0));
        // The check-box and button listeners are registered again on every tap before the popup is
        // shown, and each call replaces the previous listener.
        btnCheckType.setOnClickListener(v -> {
            morePopWindow.getIsCheckButton1().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only a box becoming checked reloads anything. The list restarts at page 1
                    // and the summary counts are fetched for the new range.
                    if (b == true) {
                        if (morePopWindow != null && morePopWindow.isShowing()) {
                            morePopWindow.dismiss();
                        }
                        typeid = 1;
                        current = 1;
                        //加载数据
                        GetAllMessageList(1, current);
                        btnCheckType.setText("今日");
                        //加载顶部标签数据
                        GetindexfollowSchedule(1);
                        // Unchecking the other two boxes fires their listeners with false. Those
                        // listeners do nothing in that case, so exactly one range stays selected.
                        morePopWindow.getIsCheckButton2().setChecked(false);
                        morePopWindow.getIsCheckButton3().setChecked(false);
                    }
                }
            });
            // The popup's middle button maps to range 1, cancel to range 3 and confirm to range 2.
            // CompoundButton fires its listener only when the checked state changes, so picking
            // the range that is already checked does not reload.
            morePopWindow.setMiddleListener(view -> {
                morePopWindow.getIsCheckButton1().setChecked(true);
            });
            morePopWindow.getIsCheckButton2().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b == true) {
                        if (morePopWindow != null && morePopWindow.isShowing()) {
                            morePopWindow.dismiss();
                        }
                        typeid = 2;
                        current = 1;
                        btnCheckType.setText("本月");
                        //加载数据
                        GetAllMessageList(2, current);
                        //加载顶部标签数据
                        GetindexfollowSchedule(2);
                        morePopWindow.getIsCheckButton1().setChecked(false);
                        morePopWindow.getIsCheckButton3().setChecked(false);
                    }
                }
            });
            morePopWindow.setCancelListener(view -> {
                morePopWindow.getIsCheckButton3().setChecked(true);
            });
            morePopWindow.getIsCheckButton3().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Here current is reset before the check, so it is also reset when this box is
                    // unchecked by another range's listener.
                    current = 1;
                    if (b == true) {
                        if (morePopWindow != null && morePopWindow.isShowing()) {
                            morePopWindow.dismiss();
                        }
                        typeid = 3;
                        //加载数据
                        GetAllMessageList(3, current);
                        btnCheckType.setText("今年");
                        //加载顶部标签数据
                        GetindexfollowSchedule(3);
                        morePopWindow.getIsCheckButton1().setChecked(false);
                        morePopWindow.getIsCheckButton2().setChecked(false);
                    }
                }
            });
            morePopWindow.setConfirmListener(view -> {
                morePopWindow.getIsCheckButton2().setChecked(true);
            });
            morePopWindow.showPopupWindow(btnCheckType);
        });

        //初始化 刷新
        refresh = (SmartRefreshLayout) findViewById(R.id.refreshlist);
        // Pull-to-refresh reloads page 1 of the current range and turns load-more back on. It does
        // not refetch the summary counts.
        refresh.setOnRefreshListener(refreshlayout -> {
            current = 1;
            refresh.setEnableLoadMore(true);
            if (typeid == 1) {
                GetAllMessageList(1, current);
            } else if (typeid == 2) {
                GetAllMessageList(2, current);
            } else {
                GetAllMessageList(3, current);
            }

        });
        //加载更多
        refresh.setOnLoadMoreListener(refreshlayout -> {
            // The pre-increment means the next page is requested. For example, if current is 2,
            // page 3 is requested and current becomes 3 before the response arrives.
            if (typeid == 1) {
                GetAllMessageList(1, ++current);
            } else if (typeid == 2) {
                GetAllMessageList(2, ++current);
            } else {
                GetAllMessageList(3, ++current);
            }
        });
    }

    /**
     * Placeholder chart with one zero-valued slice, drawn through setData1 rather than setData.
     */
    private void NoinitView() {
        float[] primary = {0};
        String[] title = {"暂无"};
        mPieChartView.setData1(primary, title);
    }

    private void initView() {

        // The slice values and the titles on the next line are matched by position: phone, WeChat,
        // SMS, visit.
        float[] primary = {showData.getPhoneCount(), showData.getWechatCount(), showData.getMessageCount(), showData.getVisitCount()};
        String[] title = {"电话", "微信", "短信", "拜访"};
        mPieChartView.setData(primary, title);
    }

    //获取所有跟进列表信息
    private void GetAllMessageList(int typeid, int page) {
        // The body carries the requested page, the page value from CurrentPageParams and the
        // range. The typeid parameter shadows the field of the same name.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowScheduleList(page, CurrentPageParams.page, typeid));
        // The adapter gets the new range before the response arrives. On the first call there is
        // no adapter yet, and the range is passed to its constructor instead.
        if (adapter != null) {
            adapter.setTypeid(typeid);
        }
        OkGo.<String>post("https://api.app-server.example/apis/app/index/followScheduleList.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body is not JSON or has no "status", the next line fails, because
                        // result would be null.
                        JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        String result = jsonResult.getString("status");
                        // The page number decides which spinner to stop: page 1 is a refresh,
                        // later pages are load-more. This happens before status is checked, so a
                        // server error still ends the spinner.
                        if (page == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        if (result.equals("0")) {
                            String responseStr = response.body();
                            // The whole body is mapped here, not only its "data" field, because
                            // MessageDataListResponse wraps data and records itself.
                            dataList = JsonMananger.jsonToBean(responseStr, MessageDataListResponse.class);
                            if (adapter == null) {
                                adapter = new MessageMapListAdapter(AllMessageDetailsMapListActivity.this, dataList.getData().getRecords(), typeid);
                                LViewMessage.setAdapter(adapter);
                                if (dataList.getData().getRecords().size() > 0) {
                                    LViewMessage.setVisibility(View.VISIBLE);
                                } else {
                                    // When the first response is empty, the adapter is kept but
                                    // detached. The branch below reattaches it when later records
                                    // arrive.
                                    LViewMessage.setAdapter(null);
                                }
                            } else {
                                if (page == 1) {
                                    // Page 1 replaces the list instead of appending, so refresh
                                    // and range changes do not show stale rows.
                                    adapter._Infos.clear();//第一页的时候 清空原有数据
                                }
                                if (dataList.getData().getRecords().size() > 0) {
                                    adapter._Infos.addAll(dataList.getData().getRecords());
                                    if (LViewMessage.getAdapter() == null) {
                                        LViewMessage.setAdapter(adapter);
                                        LViewMessage.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // An empty page ends paging until a refresh re-enables
                                    // load-more. After page 1 is cleared, an empty page 1 also
                                    // leaves the list empty.
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(AllMessageDetailsMapListActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AllMessageDetailsMapListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                        if (page == 1) {
                            refresh.finishRefresh();
                        } else {
                            // A failed load-more rolls the counter back so the next attempt asks
                            // for the same page again. For example, if page 3 fails, current
                            // returns to 2.
                            current = page - 1;
                            refresh.finishLoadMore();
                        }
                    }
                });
    }

    private void GetindexfollowSchedule(int typeid) {
        // The body carries only the range. Unlike the list request, this response is mapped from
        // its "data" field alone.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetfollowSchedule(typeid));
        OkGo.<String>post("https://api.app-server.example/apis/app/index/followSchedule.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonResult = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonResult.getString("status").equals("0")) {
                            String responseString = jsonResult.getString("data");
                            // The response replaces showData, so the text views and the chart are
                            // rebuilt from the new counts, using the same all-zero rule as
                            // onCreate.
                            showData = JsonMananger.jsonToBean(responseString, FollowScheduleResponseData.class);
                            TxtCallNumber.setText(showData.getPhoneCount() + "");
                            TxtwXMessage.setText(showData.getWechatCount() + "");
                            TxtMessageNumber.setText(showData.getMessageCount() + "");
                            TxtBaiFang.setText(showData.getVisitCount() + "");
                            if (showData.getVisitCount() == 0 && showData.getPhoneCount() == 0 && showData.getWechatCount() == 0 && showData.getMessageCount() == 0) {
                                NoinitView();
                            } else {
                                initView();
                            }
                        } else {
                            Toast.makeText(AllMessageDetailsMapListActivity.this, jsonResult.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(AllMessageDetailsMapListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
