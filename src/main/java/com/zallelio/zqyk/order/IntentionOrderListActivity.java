/*
 * Shows a paged list of intention orders fetched by POST, with pull-to-refresh, load-more, a
 * slide-down filter panel and EventBus-driven filter updates. GetintentionOrderList builds the
 * request from the shared filter selection in CurrentPageParams and a page number. A refresh
 * response replaces the adapter; a load-more response hands its records to addMoreData, which
 * posts them through mHandler to adapter.setData. The fields current and issecondrespon are shared
 * by every caller, and each caller sets both before requesting. onCreate loads page 1, and every
 * later onResume reloads page 1.
 */
package com.zallelio.zqyk.order;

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

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.IntentionOrderListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.MenuAllLeftEntity;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsDataResponse;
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

/**
 * 描述：意向订单
 */
public class IntentionOrderListActivity extends PublicTopTitleActivity {
    LinearLayout LotCheckDataTime = null;

    View showpanel;
    View panelBg1;
    View panelGroup1;
    TextView btnCheckType;
    /**
     * Rebuilt by Event(MenuAllLeftEntity) from the selected filter names, each followed by "/", so
     * names "A" and "B" give "A/B/".
     */
    String showtitle = "";//属性别的名称
    EditText EditTextSelect = null;

    ListView lv_record;

    IntentionOrderListAdapter adapter;
    MaterialRefreshLayout refresh;
    /**
     * Last successful page response, overwritten by every successful request; its getPages and
     * getCurrent decide whether load-more may ask for another page.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;
    /**
     * Page to request next: reset to 1 on refresh, advanced before a load-more request and stepped
     * back when that request fails.
     */
    int current = 1;//默认第一页
    /**
     * Read when the request is sent, so it must be set before each call to GetintentionOrderList.
     */
    boolean issecondrespon = true;//是否为刷新响应（否则为加载更多）
    TextView imgwushuju;//无数据
    boolean firstResume = true;//首次onResume时onCreate已请求过数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intention_order_list);

        lv_record = findViewById(R.id.lv_record);

        mTitle = findViewById(R.id.tv_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("意向订单");

        EditTextSelect = findViewById(R.id.EditTextSelect);
        LotCheckDataTime = findViewById(R.id.LotCheckDataTime);
        btnCheckType = findViewById(R.id.btnCheckType);

        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPanel1();
            }
        });

        imgwushuju = findViewById(R.id.imgwushuju);

        panelBg1 = findViewById(R.id.panelBg1);
        showpanel = findViewById(R.id.showpanel);
        panelGroup1 = findViewById(R.id.panelGroup1);
        panelBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePanel1();
            }
        });

        ImageView ImgViewFind = findViewById(R.id.ImgViewFind);
        ImgViewFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开意向订单搜索页面
                Intent intent = new Intent(IntentionOrderListActivity.this, IntentionOrderSelectListActivity.class);
                startActivity(intent);
                // Closes this list so it is not left beneath the search screen; that screen is
                // started in its place.
                finish();
            }
        });


        refresh = findViewById(R.id.refreshlist);
        refresh.setLoadMore(true);//是否加载更多
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //刷新时
                current = 1;
                issecondrespon = true;
                // The request is asynchronous, so the spinner is stopped here at once, not when
                // the data arrives.
                GetintentionOrderList(current);
                materialRefreshLayout.finishRefresh();
                refresh.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Set before branching so that any request sent below appends its page instead of
                // replacing the list.
                issecondrespon = false;
                //通过服务器返回的总页数和当前页数判断是否可继续加载更多
                if (current == 1) {
                    current = current + 1;//当前页加1
                    GetintentionOrderList(current);
                } else if (datalist != null && datalist.getPages() > datalist.getCurrent()) {
                    current = current + 1;//当前页加1
                    GetintentionOrderList(current);
                }
                // The load-more spinner is stopped whether or not a request was sent.
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                refresh.finishRefreshLoadMore();
                refresh.finishRefresh();
            }
        });

        //初始化数据
        GetintentionOrderList(current);
    }

    /**
     * 从上往下弹出筛选面板的方法
     */
    private void openPanel1() {
        //让负责筛选选项的面板可见
        panelGroup1.setVisibility(View.VISIBLE);
        //内容面板的初始状态：整体向上移出自身高度
        showpanel.setTranslationY(showpanel.getHeight() * -1);
        //给内容面板一个向下移回原位的动画
        showpanel.animate().translationY(0).start();
        //可点击的遮罩背景，初始状态的透明度为0
        panelBg1.setAlpha(0);
        //设置遮罩背景panelBg1的透明度的动画
        panelBg1.animate().alpha(1).start();
    }

    /**
     * 向上收起筛选面板的方法
     */
    private void closePanel1() {
        //内容面板向上移出的动画
        showpanel.animate().translationY(showpanel.getHeight() * -1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The group is hidden only after the slide-out ends, so the animation stays
                // visible.
                panelGroup1.setVisibility(View.GONE);
                // A view's animate() returns the same animator each time and keeps its listener,
                // so without clearing it the next openPanel1 animation would run this callback and
                // hide the panel right after opening.
                showpanel.animate().setListener(null);
            }
        }).start();
        //可点击的遮罩背景由不透明过渡为全透明
        panelBg1.animate().alpha(0).start();
    }


    //EventBus接收选中的筛选条件
    @Subscribe
    public void Event(MenuAllLeftEntity event) {
        // The event's content is not read; the label is rebuilt from
        // CurrentPageParams.entityListOK, and an empty selection yields an empty label.
        if (event != null) {

            showtitle = "";
            if (CurrentPageParams.entityListOK.size() > 0) {
                for (int i = 0, l = CurrentPageParams.entityListOK.size(); i < l; i++) {
                    showtitle = showtitle + CurrentPageParams.entityListOK.get(i).getTname() + "/";
                }
            }
            btnCheckType.setText(showtitle);
        }
    }

    @Subscribe
    public void Event(String event) {
        // "1" and "OkList" close the panel and reload the list from the first page as a refresh;
        // any other string only resets the label.
        if (event.equals("1") || event.equals("OkList")) {//重新刷新页面
            //隐藏当前面板
            closePanel1();
            //初始化
            current = 1;
            issecondrespon = true;
            GetintentionOrderList(current);
        } else {
            btnCheckType.setText("筛选");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this activity from receiving further events from the default EventBus after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取意向单
     */
    public void GetintentionOrderList(int page) {
        // The selected filters, the requested page and CurrentPageParams.page are serialized into
        // the JSON body.
        String requestJson = StrJsonParams.GetIntentionOrderList(CurrentPageParams.entityListOK,page,CurrentPageParams.page);

        RequestBody body = RequestBody.create(Utils.JSONMediaType, requestJson);
        // Captured at send time, so a later refresh or load-more that changes issecondrespon does
        // not change how this response is applied.
        final boolean replace = issecondrespon;
        // tag(this) labels the request with this activity.
        OkGo.<String>post("https://www.order-service.example/apis/demo/work/intentionOrder.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        String responseText = String.valueOf(response != null ? response.body() : null);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSON.parseObject(responseText);
                        // Only status "0" is treated as success; any other status shows the
                        // server's msg text.
                        if (jo.getString("status").equals("0")) {
                            String data = jo.getString("data");
                            datalist = JsonMananger.jsonToBean(data, TradingReminderFinishOrderRecordsDataResponse.class);
                            //获取数据成功
                            if (replace) {
                                // A fresh adapter over this page's records drops every page shown
                                // before.
                                adapter = new IntentionOrderListAdapter(IntentionOrderListActivity.this, datalist.getRecords());
                                lv_record.setAdapter(adapter);
                                if ((datalist.getRecords().size() > 0)) {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                } else {
                                    // An empty first page removes the adapter and shows the
                                    // no-data view.
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Empty pages are ignored. A page is appended when the server's
                                // page count is at least its current page, e.g. pages=3,
                                // current=2; past the last page it is appended only if size equals
                                // current and the record count minus one differs from the total.
                                if (datalist.getRecords().size() > 0) {
                                    if (datalist.getPages() >= datalist.getCurrent()) {//如果还有数据
                                        addMoreData(datalist.getRecords());//处理第二页开始(汇总显示数据)
                                    } else {
                                        if (datalist.getSize() == datalist.getCurrent() && datalist.getRecords().size() - 1 != datalist.getTotal()) {
                                            addMoreData(datalist.getRecords());//处理第二页开始(汇总显示数据)
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(IntentionOrderListActivity.this, jo.getString("msg"), Toast.LENGTH_SHORT).show();//回执气泡
                            // Steps back only if no later request has changed current: a failed
                            // page 3 with current still 3 sets current to 2 so the next load-more
                            // retries page 3, while a refresh that reset current to 1 in the
                            // meantime is left alone.
                            if (page != 1 && current == page) current = page - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as a non-zero status, applied on network or transport
                        // errors.
                        if (page != 1 && current == page) current = page - 1;
                        Toast.makeText(IntentionOrderListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();//回执气泡
                    }
                });
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there; it
     * passes each appended page's records to the current adapter's setData and drops them if no
     * adapter has been created yet.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (adapter == null) {
                return;
            }
            adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
        }
    };

    /**
     * 开启线程汇总数据
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {
        // The thread only posts the list to mHandler, so setData itself still runs on the main
        // thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message lMsg = mHandler.obtainMessage();
                    lMsg.obj = _listinfo;//保存订单信息
                    mHandler.sendMessage(lMsg);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate as well; the first call is skipped because onCreate already
        // requested the list, and every return to this screen reloads it from the first page.
        if (!firstResume) {
            current = 1;
            issecondrespon = true;
            GetintentionOrderList(current);
        }
        firstResume = false;
        super.onResume();
    }
}
