/*
 * Shows completed orders filtered by the types the user picked, loaded page by page from a backend
 * endpoint. Pull-to-refresh, load-more and an EventBus string event set the shared current page
 * and issecondrespon flag before calling GetTradingReminderFinishOrderList. Its callback either
 * rebuilds the adapter or passes the page's records through addMoreData and mHandler to the
 * adapter on the main thread. Filter labels come from MenuAllLeftEntity events and are read from
 * CurrentPageParams.entityListOK, the same list each request sends. A slide-down panel opens from
 * LotCheckDataTime and closes when the "1" event triggers a reload.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zallelio.zqyk.indexscanicon.adapter.TradingReminderFinishOrderListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.MenuAllLeftEntity;
import com.zallelio.zqyk.response.TradingReminderFinishOrderListResponse;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecords;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradingReminderFinishOrderActivity extends PublicTopTitleActivity {
    ListView lv_record;
    /**
     * Last successfully parsed response, with the page data nested under getData(). It is null
     * until the first status-0 reply, so load-more past page 1 does nothing before then.
     */
    TradingReminderFinishOrderListResponse datalist;
    TradingReminderFinishOrderListAdapter adapter;
    View panelBg1;
    View showpanel;
    View panelGroup1;
    LinearLayout LotCheckDataTime=null;
    TextView btnCheckType;
    /**
     * Filter label text, rebuilt from scratch on every MenuAllLeftEntity event.
     */
    String showtitle="";
    EditText EditTextSelect=null;
    TextView imgwushuju;
    int current =1;
    MaterialRefreshLayout refresh;
    TradingReminderFinishOrderRecordsData customerdatainfo;
    /**
     * Created on the main thread, so records sent from addMoreData's worker thread reach the
     * adapter there. The null check drops pages that arrive before any adapter exists.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<TradingReminderFinishOrderRecords> records = ((ArrayList<TradingReminderFinishOrderRecords>) msg.obj);
            if (adapter != null) {
                adapter.setData(records);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_reminder_finish_order_list);

        lv_record = (ListView) findViewById(R.id.lv_record);
        mTitle = (TextView) findViewById(R.id.tv_title);
        EditTextSelect = (EditText)findViewById(R.id.EditTextSelect);
        mTitle.setText("成交订单");
        panelBg1 = (View) findViewById(R.id.panelBg1);
        showpanel = (View) findViewById(R.id.showpanel);
        panelGroup1 = (View) findViewById(R.id.panelGroup1);


        LotCheckDataTime =(LinearLayout) findViewById(R.id.LotCheckDataTime);
        btnCheckType = findViewById(R.id.btnCheckType);
        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPanel1();
            }
        });

        ImageView ImgViewFind=findViewById(R.id.ImgViewFind);
        ImgViewFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(TradingReminderFinishOrderActivity.this,SelectTradingReminderFinishOrderActivity.class);
                startActivity(it);
            }
        });
        // The first request uses issecondrespon's default of true, so it replaces the list.
        // ClearNumberCautionReadType(1, ...) runs here at creation and again on each
        // pull-to-refresh.
        GetTradingReminderFinishOrderList(current);
        StrJsonParams.ClearNumberCautionReadType(1, this);
        refresh = findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                issecondrespon = true;
                StrJsonParams.ClearNumberCautionReadType(1, TradingReminderFinishOrderActivity.this);
                GetTradingReminderFinishOrderList(current);
                // Indicators are stopped right away, not when the asynchronous response arrives.
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                issecondrespon = false;
                // From page 1 the next page is always requested. Later pages are requested only
                // while the last response had pages > current; otherwise current stays where it
                // is.
                if (current == 1) {
                    current++;
                    GetTradingReminderFinishOrderList(current);
                } else {
                    // This gate uses strictly greater, while the response handler appends on >=.
                    // So with pages 3 and current 3 no further request is sent.
                    if (datalist != null && datalist.getData().getPages() > datalist.getData().getCurrent()) {
                        current++;
                        GetTradingReminderFinishOrderList(current);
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
     * Makes the panel group visible, slides showpanel down from one full height above its place,
     * and fades the background in from transparent. Before layout the height is 0, so only the
     * fade shows.
     */
    private void openPanel1(){
        panelGroup1.setVisibility(View.VISIBLE);
        showpanel.setTranslationY(-showpanel.getHeight());
        showpanel.animate().translationY(0).start();
        panelBg1.setAlpha(0);
        panelBg1.animate().alpha(1).start();
    }
    private void closePanel1(){
        // The group is hidden only after the slide-up ends. The listener is cleared there because
        // the view keeps one animator; left in place, it would hide the group again at the end of
        // the next openPanel1 slide.
        showpanel.animate().translationY(-showpanel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelGroup1.setVisibility(View.GONE);
                showpanel.animate().setListener(null);
            }
        }).start();
        panelBg1.animate().alpha(0).start();
    }
    @Subscribe
    public void Event(MenuAllLeftEntity event) {
        if (event != null) {
            // Each selected type name gets a trailing slash, so names A and B give "A/B/". An
            // empty selection leaves the label empty.
            showtitle = "";
            if(CurrentPageParams.entityListOK.size()>0)
            {
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    showtitle += CurrentPageParams.entityListOK.get(i).getTname() + "/";
                }
            }

            btnCheckType.setText(showtitle);
        }

    }
    /**
     * "1" closes the panel and reloads the list from page 1 with the chosen filters, replacing the
     * rows. Any other string resets the label.
     */
    @Subscribe //订阅事件方法,用来接收消息
    public void Event(String o) {
        if(o.equals("1"))
        {
            closePanel1();
            current = 1;
            issecondrespon = true;
            GetTradingReminderFinishOrderList(current);
        }
        else
        {
            btnCheckType.setText("筛选");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so neither Event method is called after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 请求成交订单列表
     * @param page
     */
    public void GetTradingReminderFinishOrderList(int page) {

        // The body carries the selected filter list from CurrentPageParams.entityListOK, the
        // requested page and CurrentPageParams.page.
        RequestBody rb =
                RequestBody.create(Utils.JSONMediaType,
                        StrJsonParams.GetAllDealOrderList(CurrentPageParams.entityListOK,page, CurrentPageParams.page));
        // Captured per request, so a gesture made while this request is in flight cannot switch it
        // between replace and append.
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://www.backend-api.example/apis/app/index/dealOrderList.do")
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
                        if (object.getString("status").equals("0")) {
                            String dataObject = object.getString("data");
                            // Parses the whole body, not just data, into the response type. It is
                            // kept even for appended pages, so load-more compares against the
                            // newest page.
                            datalist = JsonMananger.jsonToBean(response.body().toString(), TradingReminderFinishOrderListResponse.class);
                            // Replace mode always builds a new adapter. An empty page then
                            // detaches it, leaving the list blank.
                            if(replace)
                            {
                                adapter = new TradingReminderFinishOrderListAdapter(TradingReminderFinishOrderActivity.this, datalist.getData().getRecords());
                                lv_record.setAdapter(adapter);
                                if (datalist.getData().getRecords().size()>0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }
                                else
                                {
                                    lv_record.setAdapter(null);
                                }
                            }
                            else
                            {
                                // Append mode needs a non-empty page. When pages >= current the
                                // records go straight to addMoreData. Otherwise they go only when
                                // size equals current and the record count minus one is not total.
                                // For example, size 10, current 10, 3 records and total 25 gives 2
                                // != 25, so they are appended.
                                if (datalist.getData().getRecords().size()>0) {
                                    if (datalist.getData().getPages() >= datalist.getData().getCurrent())
                                    {
                                        addMoreData(datalist.getData().getRecords());
                                    } //要判断是哪一页
                                    else if (datalist.getData().getSize() == datalist.getData().getCurrent()) {
                                        if (datalist.getData().getRecords().size() - 1 != datalist.getData().getTotal()) {
                                            addMoreData(datalist.getData().getRecords());
                                        }
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(TradingReminderFinishOrderActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                            // A failed load-more is rolled back so the next attempt asks for the
                            // same page: if page 3 fails while current is 3, current returns to 2.
                            // current is left alone when page 1 failed or a refresh has already
                            // moved it.
                            if (page != 1 && current == page) current = page - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The same rollback applies to transport failures, before the toast.
                        if (page != 1 && current == page) current = page - 1;
                        Toast.makeText(TradingReminderFinishOrderActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Defaults to true so the first load replaces the list.
     */
    boolean issecondrespon = true;
    /**
     * Starts a short-lived thread only to send the records to mHandler. The adapter update runs on
     * the main thread.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecords> _listinfo) {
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
