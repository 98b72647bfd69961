/*
 * Shows a paged list of sales customer records for one customer type, taken from the launching
 * intent or chosen in a slide-down type panel. onCreate finds the views and wires the listeners.
 * Pull-to-refresh resets `current` to 1 and load-more increments it, and both call
 * GetTradingReminderFinishOrderList, whose callback either replaces or appends rows in the
 * adapter. A second slide-down panel holds the date and filter controls, and both panels close
 * when their background is tapped. EventBus events update the filter label or reload the list, and
 * the listeners and the network callback all share `indextypecheck` and `current`.
 */
package com.zallelio.zqyk.work;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.SalesAdministrationListAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SalesAdministrationListActivity extends PublicTopTitleActivity implements BlankFragment.OnFragmentInteractionListener {
    ListView lv_record;
    SalesAdministrationListAdapter adapter;
    LinearLayout LotCheckDataTime=null;//日历
    TextView btnCheckType;//筛选
    TextView imgwushuju;//没数据
    String showtitle="";
    EditText EditTextSelect=null;//筛选条件
    /**
     * Customer-type code sent to the server and to the adapter; the panel buttons set 1, 2, 3, 6,
     * 7 or 8, and a missing intent extra leaves 0, which shows the default title.
     */
    int indextypecheck=0;//客户类型

    /**
     * Number of the last page requested; a failed load-more steps it back by one so the next
     * load-more asks for the same page again.
     */
    int current=1;//当前页数
    /**
     * Last parsed response; its page count decides when load-more is turned off.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;
    SmartRefreshLayout refresh;
    /**
     * Created on the main thread with no explicit looper, so messages are handled there; msg.obj
     * must be an ArrayList of records, and the adapter must already exist.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
        }
    };
    View panelBg;
    View panelBg1;
    View panel;
    View showpanel;
    View panelGroup;
    View panelGroup1;
    FloatingActionButton LinearLayoutCheckCustomers;
    /**
     * Buttons inside the type panel; their click handlers are attached near the end of onCreate.
     */
    TextView BtnCheckType1,BtnCheckType2,BtnCheckType3,BtnCheckType4,BtnCheckType5,BtnCheckType7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_administration_list);
        lv_record=findViewById(R.id.lv_record);
        mTitle=findViewById(R.id.TxtShowCheckTitle);
        mTitle.setVisibility(View.VISIBLE);
        LinearLayoutCheckCustomers=findViewById(R.id.LinearLayoutCheckCustomers);
        EditTextSelect=findViewById(R.id.EditTextSelect);
        // Read before the title is set, so the first refresh and the title use the same type.
        indextypecheck=getIntent().getIntExtra("indextypecheck",0);
        // The adapter does not exist yet, so this only sets the title; LinearLayoutCheckCustomers
        // is found above because type 8 changes its visibility here.
        CheckButtonTitle(indextypecheck);
        LotCheckDataTime=findViewById(R.id.LotCheckDataTime);
        btnCheckType=findViewById(R.id.btnCheckType);
        LotCheckDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The panel's visibility is the only toggle state, so a click during the closing
                // animation, while it is still visible, calls closePanel1 again.
                if(panelGroup1.getVisibility()==View.GONE) {
                    openPanel1();
                }else{
                    closePanel1();
                }

            }
        });

        imgwushuju=findViewById(R.id.imgwushuju);

        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPanel();
            }
        });
        panelBg=findViewById(R.id.panelBg);
        panel=findViewById(R.id.panel);
        panelGroup=findViewById(R.id.panelGroup);
        panelBg1=findViewById(R.id.panelBg1);
        showpanel=findViewById(R.id.showpanel);
        panelGroup1=findViewById(R.id.panelGroup1);
        panelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePanel();
            }
        });
        panelBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePanel1();
            }
        });
        // A tap on the panel group itself also closes it, not just a tap on its background.
        panelGroup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePanel1();
            }
        });
     ImageView ImgViewFind=findViewById(R.id.ImgViewFind);
      ImgViewFind.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent = new Intent(SalesAdministrationListActivity.this, SalesAdministrationListSelectActivity.class);
              // The search screen receives the type currently shown, not the one from the
              // launching intent.
              intent.putExtra("indextypecheck",indextypecheck);
              startActivity(intent);
          }
      });
        //刷新，加载
        refresh= (SmartRefreshLayout) findViewById(R.id.refreshlist);
        // A refresh always restarts at page 1, and the callback clears the old rows when page is
        // 1.
        refresh.setOnRefreshListener(refreshLayout -> {
            current = 1;//刷新
            GetTradingReminderFinishOrderList(indextypecheck,current);
        });
        // `current` is raised before the request, so a failed request has to lower it again in the
        // callback.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            current++;//累加
            GetTradingReminderFinishOrderList(indextypecheck,current);
        });
        // Fires the refresh listener above, so the first page loads without a separate call.
        refresh.autoRefresh();//开启时主动触发
        LinearLayoutCheckCustomers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SalesAdministrationListActivity.this, CheckPublicSalesAdministrationListActivity.class);
                startActivity(intent);
            }
        });

        BtnCheckType1=findViewById(R.id.BtnCheckType1);
        BtnCheckType2=findViewById(R.id.BtnCheckType2);
        BtnCheckType3=findViewById(R.id.BtnCheckType3);
        BtnCheckType4=findViewById(R.id.BtnCheckType4);
        BtnCheckType5=findViewById(R.id.BtnCheckType5);
        BtnCheckType7=findViewById(R.id.BtnCheckType7);

        BtnCheckType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel buttons map to types 8, 1, 2, 3, 6 and 7. Each starts the new type
                // from page 1, so the response replaces the list.
                indextypecheck = 8;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                CheckButtonTitle(indextypecheck);
                // Only type 8 shows the floating button; every other type button hides it.
                LinearLayoutCheckCustomers.setVisibility(View.VISIBLE);
            }
        });
        BtnCheckType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck = 1;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);
                CheckButtonTitle(indextypecheck);
            }
        });
        BtnCheckType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck = 2;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);
                CheckButtonTitle(indextypecheck);
            }
        });
        BtnCheckType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck = 3;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);
                CheckButtonTitle(indextypecheck);
            }
        });
        BtnCheckType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck = 6;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);
                CheckButtonTitle(indextypecheck);
            }
        });
        BtnCheckType7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck = 7;
                GetTradingReminderFinishOrderList(indextypecheck, current = 1);//获取所有
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);
                CheckButtonTitle(indextypecheck);
            }
        });

    }

    /**
     * Passes the type to the adapter once it exists, then sets the title; any code outside 1, 2,
     * 3, 6, 7 and 8 gets the same title as 8 but leaves the floating button's visibility
     * unchanged.
     */
    private void CheckButtonTitle(int indextypecheck) {

        if(adapter!=null)
        {
            adapter.setType(indextypecheck);
        }
        switch (indextypecheck)
        {
            case 1://意向
                mTitle.setText("意向客户");
                break;
            case 2://成交
                mTitle.setText("成交客户");
                break;
            case 3://欠款
                mTitle.setText("欠款客户");
                break;
            case 6://无效
                mTitle.setText("无效客户");
                break;
            case 7://微信获客
                mTitle.setText("微信获客");
                break;
            case  8: //公海客户
                mTitle.setText("公海客户");
                LinearLayoutCheckCustomers.setVisibility(View.VISIBLE);
                break;
            default:
                mTitle.setText("公海客户");
                break;
        }
    }

    private void openPanel() {

        // The group must be visible before animating, or the slide and fade would not be seen.
        panelGroup.setVisibility(View.VISIBLE);

        // Starts the panel one full height above its resting place and slides it down to 0, while
        // the background fades in from transparent.
        panel.setTranslationY(-1 * panel.getHeight());
        panel.animate().translationY(0).start();

        panelBg.setAlpha(0f);
        panelBg.animate().alpha(1).start();
        // Swaps the title's right-hand arrow icon while the panel is open; closePanel sets it
        // back.
        Drawable drawable= getResources().getDrawable(R.mipmap.icon_mon_nav_wdown_normal);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

    private void closePanel() {
        // Slides the panel up by its own height and hides the group only when the animation ends,
        // so the slide stays visible.
        panel.animate().translationY(-1 * panel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelGroup.setVisibility(View.GONE);

                // The view's animator keeps its listener for later animations, so without this
                // reset the next openPanel slide would hide the group again when it finished.
                panel.animate().setListener(null);
            }
        }).start();

        // Runs in parallel with the slide; the background stays in layout until the group is
        // hidden.
        panelBg.animate().alpha(0f).start();
        Drawable drawable= getResources().getDrawable(R.mipmap.icon_mon_nav_down_sele);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }
    /**
     * Same slide-and-fade as openPanel, applied to the date/filter panel, without the icon change.
     */
    private void openPanel1() {

        panelGroup1.setVisibility(View.VISIBLE);

        showpanel.setTranslationY(-1 * showpanel.getHeight());
        showpanel.animate().translationY(0).start();

        panelBg1.setAlpha(0f);
        panelBg1.animate().alpha(1).start();
    }

    private void closePanel1() {
        // Hides panelGroup1 only after the slide ends, then clears the listener for the same
        // reason as in closePanel.
        showpanel.animate().translationY(-1 * showpanel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelGroup1.setVisibility(View.GONE);

                showpanel.animate().setListener(null);
            }
        }).start();

        panelBg1.animate().alpha(0f).start();

    }
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    /**
     * Rebuilds the filter label from the shared selected-filter list rather than from the event;
     * for example, names A and B give "A/B/", with a trailing slash.
     */
    @Subscribe
    public void Event(MenuAllLeftEntity event)
    {
        if(event!=null)
        {
            showtitle="";
            if(CurrentPageParams.entityListOK.size()>0) {
                for (int i = 0; i < CurrentPageParams.entityListOK.size(); i++) {
                    showtitle += CurrentPageParams.entityListOK.get(i).getTname() + "/";
                }
            }
            // An empty selection leaves an empty label, which is replaced by the reset text.
            if(TextUtils.isEmpty(showtitle.trim()))
                showtitle="重置";
            btnCheckType.setText(showtitle);
        }
    }
    @Subscribe
    public void Event(String event)
    {
        // "1" closes the date panel and reloads the current type from the first page. Any other
        // string resets the filter label to "筛选".
        if(event.equals("1"))
        {
            closePanel1();
            // Resets paging so the reloaded first page replaces the list.
            GetTradingReminderFinishOrderList(indextypecheck,current = 1);//获取查看所有
        }
        else
        {
            btnCheckType.setText("筛选");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this activity from receiving the events handled above after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Builds the JSON body from the type, the shared filter list, the requested page and the
     * shared page setting, then posts it with a bearer token read from ACache. The request is
     * tagged with this activity so OkGo can cancel it by tag. `page` is captured per request, so
     * each callback knows which page it answered.
     */
    public void GetTradingReminderFinishOrderList(int indextypecheck, int page){
        String jsonprams= StrJsonParams.GetsalesAdministrationList(indextypecheck,CurrentPageParams.entityListOK,page,CurrentPageParams.page);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, jsonprams);
        OkGo.<String>post("https://www.sales.example/apis/app/work/salesAdministration.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(SalesAdministrationListActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends the matching refresh or load-more indicator first. For page 1 it
                        // clears the rows even when the status turns out not to be "0".
                        if(page==1){//刷新
                            refresh.finishRefresh();
                            if(adapter!=null){
                                adapter._Infos.clear();
                            }
                        }else{
                            refresh.finishLoadMore();//加载事件结束
                        }
                        String responseText= response!=null?response.body():null;
                        JSONObject obj = JSON.parseObject(String.valueOf(responseText));
                        // A status of "0" means success; any other status shows the server's
                        // message.
                        if (obj.getString("status").equals("0")) {
                            String data = obj.getString("data");
                            datalist= JsonMananger.jsonToBean(data, TradingReminderFinishOrderRecordsDataResponse.class);
                            // The first success creates the adapter around the returned record
                            // list, and later pages are appended. Because page 1 cleared the rows
                            // above, appending then acts as a full replacement.
                            if (adapter == null) {
                                adapter = new SalesAdministrationListAdapter(SalesAdministrationListActivity.this, datalist.getRecords());
                                adapter.setType(indextypecheck);
                                lv_record.setAdapter(adapter);
                            } else {
                                adapter._Infos.addAll(datalist.getRecords());
                                adapter.notifyDataSetChanged();
                            }
                            // Disables further load-more once the last page has arrived; for
                            // example, with 3 pages, the reply to page 3 stops it, and 0 pages
                            // stops it on page 1.
                            if (datalist.getPages() <= page) {
                                refresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                        else{
                            Toast.makeText(SalesAdministrationListActivity.this,obj.getString("msg"),Toast.LENGTH_SHORT).show();
                            // Rolls back only if no newer request has changed `current`; for
                            // example, a failed page 4 sets current to 3, so the next load-more
                            // asks for page 4 again.
                            if (page != 1 && current == page) current = page - 1;
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rule as a failed status: page 1 only ends the refresh, and a failed
                        // load-more rolls `current` back if it still points to this page.
                        if (page == 1) {
                            refresh.finishRefresh();
                        } else {
                            if (current == page) current = page - 1;
                            refresh.finishLoadMore();
                        }
                        Toast.makeText(SalesAdministrationListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Hands the list to mHandler from a new thread, so the adapter's data is replaced on the main
     * thread; any exception while sending is ignored.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo){
        new Thread(new Runnable() {
            public void run() {
                try {
                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
