/*
 * Shows a paged list of customer follow-up records fetched from the server by POST, with a
 * slide-down filter panel and pull-to-refresh. Every load goes through
 * GetTradingReminderFinishOrderList, whose callback parses the reply into datalist. The callback
 * then either builds a fresh adapter or hands the page to addMoreData, which reaches the adapter
 * on the main thread through mHandler. The refresh listener, the EventBus handlers and that
 * callback share current, issecondrespon and datalist. issecondrespon must be set before a request
 * is sent, because the request captures it to choose replace or append.
 */
package com.zallelio.zqyk.customer;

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
import com.zallelio.zqyk.indexscanicon.adapter.WriteFollowUpCustomersAdapter;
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
 * 客户跟进列表
 */
public class WriteFollowUpCustomersListActivity extends PublicTopTitleActivity {

    ListView lv_record;

    LinearLayout LotCheckDataTime = null;
    TextView btnCheckType;
    String showtitle = "";

    EditText EditTextSelect = null;

    /**
     * Sent as the type argument of each request. onCreate ends by setting it to 1, and
     * Event(String) reloads with it.
     */
    int indextypecheck = 0;
    MaterialRefreshLayout refresh;

    //菜单
    View panelGroup1;
    View panelBg1;
    View showpanel;


    WriteFollowUpCustomersAdapter adapter;
    TextView imgwushuju;

    /**
     * Page number of the latest request. Load-more raises it before sending, and a failed request
     * lowers it again so the next pull asks for the same page.
     */
    int current = 1;
    /**
     * True makes the next reply replace the list and false makes it append. Pull-down and the
     * filter reload set true; load-more sets false.
     */
    boolean issecondrespon = true;
    /**
     * Last successful reply, kept so load-more can compare its page count with its current page.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_follow_up_customer_list);

        lv_record = (ListView) findViewById(R.id.lv_record);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("跟进列表");

        EditTextSelect = (EditText) findViewById(R.id.EditTextSelect);
        indextypecheck = getIntent().getIntExtra("indextypecheck", 0);

        LotCheckDataTime = (LinearLayout) findViewById(R.id.LotCheckDataTime);
        btnCheckType = (TextView) findViewById(R.id.btnCheckType);
        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPanel1();
            }
        });
		imgwushuju=(TextView) findViewById(R.id.imgwushuju);
	    panelBg1 = findViewById(R.id.panelBg1);
	    showpanel =findViewById(R.id.showpanel);
	    panelGroup1 = findViewById(R.id.panelGroup1);
	        
	    panelBg1.setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View view) {
	        closePanel1();
	      }
	    });

        ImageView ImgViewFind = (ImageView) findViewById(R.id.ImgViewFind);
        ImgViewFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen and finishes this one, so going back from search does
                // not return to this list.
                Intent intent = new Intent(WriteFollowUpCustomersListActivity.this, WriteFollowUpCustomersSelectListActivity.class);
                startActivity(intent);
                finish();
            }

        });

		refresh=(MaterialRefreshLayout) findViewById(R.id.SwipeRefreshLayout1);
		refresh.setLoadMore(true);
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            //下拉刷新数据
			@Override
			public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
				current =1;
				issecondrespon = true;
				GetTradingReminderFinishOrderList(1, current);

                // The spinner is stopped at once, not when the reply arrives; the list is rebuilt
                // later in the request callback.
                materialRefreshLayout.finishRefresh();
				refresh.finishRefresh();
            }

            //上拉加载更多数据
			@Override
			public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
				issecondrespon = false;
				// The first load-more goes straight to page 2 without reading datalist, so it
				// works before any response has set it. Later pulls advance only while a response
				// has set datalist and its pages is above its current; otherwise current is kept
				// and nothing is requested.
				if(current == 1)
				{
					current = current + 1 ;
					GetTradingReminderFinishOrderList(1, current);
				}
				else if(datalist != null && datalist.getPages()> datalist.getCurrent() ) {
					current = current + 1;
					GetTradingReminderFinishOrderList(1, current);
					materialRefreshLayout.finishRefreshLoadMore();
                    materialRefreshLayout.finishRefresh();
                    refresh.finishRefreshLoadMore();
				}
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
				refresh.finishRefreshLoadMore();
				refresh.finishRefresh();
            }
        });


		// The type read from the intent is replaced with 1 before the first load, so this load and
		// the reloads from Event(String) send 1.
		indextypecheck = 1;
		GetTradingReminderFinishOrderList(indextypecheck, current);
		
	}


	/** 展开Panel */
	  private void openPanel1() {
	    panelGroup1.setVisibility(View.VISIBLE);
	    // The panel starts one full height above its place and slides down to 0, while the
	    // backdrop fades in from transparent.
	    showpanel.setTranslationY(-showpanel.getHeight());
	    showpanel.animate().translationY(0f).start();

	    panelBg1.setAlpha(0f);
	    panelBg1.animate().alpha(1f).start();
	  }

	  /** 关闭Panel */
	  private void closePanel1() {
	    // The panel group is hidden only once the upward slide ends. The listener is then cleared
	    // because openPanel1 reuses the same ViewPropertyAnimator, and a leftover listener would
	    // hide the group again at the end of the next opening slide.
	    showpanel.animate().translationY(-showpanel.getHeight()).setListener(new AnimatorListenerAdapter() {
	      @Override
	      public void onAnimationEnd(Animator animation) {
	        super.onAnimationEnd(animation);
	        panelGroup1.setVisibility(View.GONE);
	        showpanel.animate().setListener(null);
	      }
	    }).start();

	    panelBg1.animate().alpha(0f).start();
	  }


    @Subscribe
    public void Event(MenuAllLeftEntity even) {
        if (even != null) {
            // The label is rebuilt from every entry in CurrentPageParams.entityListOK, each
            // followed by a slash. Entries A and B give "A/B/", and an empty list gives an empty
            // label.
            showtitle = "";
            if (CurrentPageParams.entityListOK.size() > 0) {
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    showtitle = showtitle + CurrentPageParams.entityListOK.get(i).getTname() + "/";
                }
            }
            btnCheckType.setText(showtitle);
        }
    }

    @Subscribe
    public void Event(String even) {
        // Only "1" closes the panel and reloads from page 1 in replace mode. Any other string
        // resets the label to 筛选 without reloading.
        if (even.equals("1")) {
            closePanel1();
            current = 1;
            issecondrespon = true;

            // indextypecheck is 1 here, since onCreate set it so.
            GetTradingReminderFinishOrderList(indextypecheck, current);
        } else {
            btnCheckType.setText("筛选");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销
        EventBus.getDefault().unregister(this);
    }

    /**
     * 客户跟进信息
     */
    public void GetTradingReminderFinishOrderList(int expStatusId, int current) {
        // The body carries the type, the selected filters from CurrentPageParams.entityListOK, the
        // requested page and CurrentPageParams.page. The token cached under "token" is sent in a
        // Bearer header.
        RequestBody body = RequestBody.create(Utils.JSONMediaType,
                StrJsonParams.GetsalesAdministrationList(expStatusId, CurrentPageParams.entityListOK, current, CurrentPageParams.page));
        // Captured now, so a later pull-down or load-more that flips issecondrespon cannot change
        // how this request's reply is applied.
        final boolean replace = issecondrespon;
        OkGo.<String>post("https://api.example/apis/work/salesAdministration.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(WriteFollowUpCustomersListActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Only status "0" counts as success. Its data is parsed into datalist,
                        // which later load-more pulls read.
                        if (jsonObject.getString("status").equals("0")) {
                            String data = jsonObject.getString("data");
                            datalist = JsonMananger
                                    .jsonToBean(data, TradingReminderFinishOrderRecordsDataResponse.class);
                            // true (first load or pull-down) builds a new adapter from this page
                            // alone; false appends through addMoreData once an adapter exists, and
                            // with no adapter yet this page builds it.
                            if (replace || adapter == null) {
                                adapter = new WriteFollowUpCustomersAdapter(WriteFollowUpCustomersListActivity.this, datalist.getRecords());
                                lv_record.setAdapter(adapter);
                                if (datalist.getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                } else {
                                    // An empty page detaches the adapter and shows imgwushuju
                                    // instead.
                                    lv_record.setAdapter(null);
                                    imgwushuju.setVisibility(View.VISIBLE);
                                }
                            } else {
								 if (datalist.getRecords().size() > 0) {//表示请求更多界面；
									 // The page is appended while its current is within its page
									 // count, for example current 3 of pages 5. Past that, for
									 // example current 6 of pages 5, it is appended only when size
									 // equals current and the record count minus one differs from
									 // total.
									 if (datalist.getPages() >= datalist.getCurrent()) {
										 addMoreData(datalist.getRecords());
									 } else {
										 if ((datalist.getSize() == datalist.getCurrent()) && ((datalist.getRecords().size()) - 1 != datalist.getTotal())) {
											 addMoreData(datalist.getRecords());
										 }
									 }
								 }
							}

                        } else {
                            Toast.makeText(WriteFollowUpCustomersListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            // The page steps back only if it was not page 1 and no newer request
                            // has changed current. A failed page 3 leaves current at 2, so the
                            // next pull asks for 3 again. If a pull-down has reset current to 1
                            // meanwhile, it stays 1.
                            if (current != 1 && WriteFollowUpCustomersListActivity.this.current == current) WriteFollowUpCustomersListActivity.this.current = current - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (current != 1 && WriteFollowUpCustomersListActivity.this.current == current) WriteFollowUpCustomersListActivity.this.current = current - 1;
                        Toast.makeText(WriteFollowUpCustomersListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Passes a page of records to mHandler from a worker thread, so setData runs on the thread
     * that owns mHandler.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {


                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);

                } catch (Exception e) {

                    return;

                }


            }

        }).start();

    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * messages from addMoreData are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // addMoreData is only reached when adapter is already non-null, so adapter is set
            // here. The cast requires getRecords to return an ArrayList.
            adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
        }

    };


}
