/*
 * Shows a searchable list of customer records filtered by a status code (1, 2, 3, 6 or 8). The
 * code comes from the intent and can be changed in a slide-down panel that opens when the title is
 * tapped. Typing, picking a type, pull-to-refresh and load-more all call
 * GetTradingReminderFinishOrderList, which posts the status, the current keyword and a page number
 * to the server. A response whose keyword no longer matches the search box is dropped. Page 1
 * replaces the rows and later pages append to them. The shared state is indextypecheck, current
 * and an adapter that is created on the first successful response.
 */
package com.zallelio.zqyk.work;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData;
import com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索界面  用途使用 单纯的状态跳转 不带数据带过来
 */
public class SalesAdministrationListSelectActivity extends PublicTopTitleActivity implements BlankFragment.OnFragmentInteractionListener{
    /**
     * Search box. Its text is read as the keyword when a request is built and compared again when
     * the response arrives.
     */
    EditText EditTextSelect=null;
    /**
     * Holds the last parsed response, whose getPages value decides whether more pages can be
     * loaded.
     */
    TradingReminderFinishOrderRecordsDataResponse datalist;//用于拿数据
    ListView lv_record;
    /**
     * Stays null until a request succeeds, which is why the other code checks it for null before
     * touching it.
     */
    SalesAdministrationListAdapter adapter;
    /**
     * An unknown code, such as the default 0, shows the same title as 8 but is still sent to the
     * server unchanged.
     */
    int indextypecheck=0;//判断是否是什么 手选项选中    1.意向客户 2.成交客户 3.欠款客户 6.无效客户 8.公海客户

    SmartRefreshLayout refresh;//刷新加载更多
    /**
     * One-based page number. It is raised before a load-more request and moved back one step if
     * that request fails.
     */
    int current=1;

    View panelBg;
    View panel;
    View panelGroup;

    TextView BtnCheckType1;
    TextView BtnCheckType2;
    TextView BtnCheckType3;
    TextView BtnCheckType4;
    TextView BtnCheckType5;


    /**
     * Made visible only when the selected code is 8 and hidden for every other code.
     */
    FloatingActionButton LinearLayoutCheckCustomers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_administration_list_select);
        lv_record=findViewById(R.id.lv_record);
        mTitle=findViewById(R.id.TxtShowCheckTitle);
        mTitle.setVisibility(View.VISIBLE);

        EditTextSelect=findViewById(R.id.EditTextSelect);
        //处理标题 主要标题栏的判断   单纯从其他界面跳过来。
        indextypecheck=getIntent().getIntExtra("indextypecheck",0);
        CheckButtonTitle(indextypecheck);

        EditTextSelect.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//解决软键盘不消失的问题
                // Send or Enter only hides the keyboard, and returning true consumes the event;
                // searching is already driven by text changes.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput( v);
                    return true;
                }
                return false;
            }
        });

        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPanel(); // 显示panel
            }
        });

        panelBg=findViewById(R.id.panelBg);
        panel=findViewById(R.id.panel);
        panelGroup=findViewById(R.id.panelGroup);
        LinearLayoutCheckCustomers=findViewById(R.id.LinearLayoutCheckCustomers);

        panelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanel(); // 隐藏panel
            }
        });


        //ListView绑定数据
        EditTextSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {




                // Every edit restarts paging at 1 and clears the no-more-data flag, so load-more
                // works again for the new keyword.
                current=1;
                refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
                // Each non-empty edit sends a page-1 request, so several requests can be in
                // flight; onSuccess drops the ones whose keyword is stale. Clearing the box
                // empties the list without asking the server.
                if (s.length()>0){

                    //输入内容后重新查询
                    CheckButtonTitle(indextypecheck);
                    GetTradingReminderFinishOrderList(indextypecheck,current);


                    closePanel();

                    //是否显示重新分类按钮
                    if (indextypecheck==8){
                        LinearLayoutCheckCustomers.setVisibility(View.VISIBLE);
                    }else {
                        LinearLayoutCheckCustomers.setVisibility(View.GONE);
                    }

                }else {

                     // The adapter may still be null here if no request has succeeded yet.
                     if(adapter != null && adapter._Infos != null) {
                         adapter._Infos.clear();
                         adapter.notifyDataSetChanged();
                     }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //右侧选框按钮筛选绑定 让对应的选框 进行选择完成后再去查询
        BtnCheckType1=findViewById(R.id.BtnCheckType1);
        BtnCheckType2=findViewById(R.id.BtnCheckType2);
        BtnCheckType3=findViewById(R.id.BtnCheckType3);
        BtnCheckType4=findViewById(R.id.BtnCheckType4);
        BtnCheckType5=findViewById(R.id.BtnCheckType5);

        BtnCheckType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type button stores its code, reloads the list from page 1, closes the panel
                // and updates the title to match the code.
                indextypecheck=8;
                // The assignment inside the argument resets the field to 1 and also passes 1, so
                // the new type always starts at its first page.
                GetTradingReminderFinishOrderList(indextypecheck,current = 1);
                closePanel();

                CheckButtonTitle(indextypecheck);
                LinearLayoutCheckCustomers.setVisibility(View.VISIBLE);
            }
        });

        BtnCheckType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck=1;
                GetTradingReminderFinishOrderList(indextypecheck,current = 1);
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);

                CheckButtonTitle(indextypecheck);
            }
        });

        BtnCheckType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck=2;
                GetTradingReminderFinishOrderList(indextypecheck,current = 1);
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);

                CheckButtonTitle(indextypecheck);
            }
        });

        BtnCheckType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck=3;
                GetTradingReminderFinishOrderList(indextypecheck,current = 1);
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);

                CheckButtonTitle(indextypecheck);
            }
        });

        BtnCheckType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indextypecheck=6;
                GetTradingReminderFinishOrderList(indextypecheck,current = 1);
                closePanel();
                LinearLayoutCheckCustomers.setVisibility(View.GONE);

                CheckButtonTitle(indextypecheck);
            }
        });





        refresh = findViewById(R.id.refreshlist);
        // Load-more is re-enabled because an earlier last page may have disabled it.
        refresh.setOnRefreshListener(layout -> {
            // 下拉刷新，从第一页重新加载
            refresh.setEnableLoadMore(true);
            current=1;
            GetTradingReminderFinishOrderList(indextypecheck,current);
        });
        refresh.setOnLoadMoreListener(layout -> {
            // 上拉加载更多
            GetTradingReminderFinishOrderList(indextypecheck,++current);
        });



    }

    //按钮标题选择
    private void CheckButtonTitle(int indextypecheck){
        // Keeps the adapter's type in step with the title whenever the code changes after the
        // adapter exists.
        if (adapter!=null){
            adapter.setType(indextypecheck);
        }

        switch (indextypecheck){
            case 1:mTitle.setText("意向客户");
                break;
            case 2:mTitle.setText("成交客户");
                break;
            case 3:mTitle.setText("欠款客户");
                break;
            case 6:mTitle.setText("无效客户");
                break;
            case 8:mTitle.setText("公海客户");
                break;
            default:
                mTitle.setText("公海客户");
                break;
        }
    }

    private void openPanel() {
        panelGroup.setVisibility(View.VISIBLE);
        // The panel starts one full height above its resting place and slides down to 0 while the
        // dim background fades from 0 to 1.
        panel.setTranslationY(-panel.getHeight());
        panel.animate().translationY(0).start();

        panelBg.setAlpha(0);
        panelBg.animate().alpha(1).start();

        //右上角显示图标
        Drawable drawable=getResources().getDrawable(R.mipmap.icon_mon_nav_wdown_normal);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void closePanel() {
        // The group is hidden only after the slide-up ends. The listener is then removed because a
        // ViewPropertyAnimator keeps its listener for later animations, and without removal the
        // next openPanel slide would also hide the group when it finished.
        panel.animate().translationY(-panel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelGroup.setVisibility(View.GONE);

                panel.animate().setListener(null);
            }
        }).start();

        panelBg.animate().alpha(0).start();

        //右上角显示图标
        Drawable drawable=getResources().getDrawable(R.mipmap.icon_mon_nav_down_sele);
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
    /**
     * 绑定数据模块
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Replaces the adapter's rows with the list carried in msg.obj, which assumes the
            // adapter has already been created.
            adapter.setData((ArrayList<TradingReminderFinishOrderRecordsData>) msg.obj);
        }
    };
    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);   //注销EventBus

    }
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    //处理数据 因为要先判断状态 所以就把string单独处理了
    public void GetTradingReminderFinishOrderList(int status, int current){
        // The keyword is captured final here so the callback can tell whether the user typed again
        // while the request was running.
        final String keyword = EditTextSelect.getText().toString();
        // The JSON body carries the status, keyword, requested page and CurrentPageParams.page.
        RequestBody body =RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetSelectsalesAdministrationSelectList( status, keyword,current, CurrentPageParams.page));
        PostRequest<String> request= OkGo.<String>post("https://service.example/apis/work/salesAdministration.do")
                .tag(this)  //请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch","android");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale response: only the matching spinner is stopped. For example, a reply for
                // "ab" that arrives after the user typed "abc" is ignored, and the "abc" request
                // fills the list instead.
                if (!keyword.equals(EditTextSelect.getText().toString())) {
                    if (current == 1) refresh.finishRefresh(); else refresh.finishLoadMore();
                    return;
                }
                // Page-1 rows are cleared before parsing so a refresh or a new filter replaces the
                // list instead of appending to it.
                if(current == 1) {
                    if(adapter != null && adapter._Infos != null) {
                        adapter._Infos.clear();
                    }
                    refresh.finishRefresh();
                }else {
                    refresh.finishLoadMore();
                }

                //解析返回的json 转成对象格式
                String result = response == null ? null : response.body();
                JSONObject obj = JSON.parseObject(String.valueOf(result));
                String state = obj.getString("status");
                // A status of "0" means success; any other value shows the server's msg as a
                // toast.
                if (state.equals("0")) {
                    String jsonInfos = obj.getString("data");
                    datalist = JsonMananger.jsonToBean(jsonInfos,TradingReminderFinishOrderRecordsDataResponse.class);
                    // The first success builds the adapter from the records. Later successes
                    // append to _Infos, which a page-1 reply has already cleared.
                    if(adapter == null) {

                        adapter =new SalesAdministrationListAdapter(SalesAdministrationListSelectActivity.this,datalist.getRecords());
                        adapter.setType(status);
                        //绑定适配器
                        lv_record.setAdapter(adapter);
                    }else {
                        adapter._Infos.addAll(datalist.getRecords());
                        adapter.notifyDataSetChanged();
                    }
                    // If the server reports 3 pages and current is 3, no more data is flagged and
                    // further load-more pulls stop.
                    if(datalist.getPages() <= current) {
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                }
                else {
                    Toast.makeText(SalesAdministrationListSelectActivity.this, obj.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Rolls back only if the field still equals this page, so a newer reset to 1
                    // is not overwritten. For example, a failed page 3 sets current back to 2, and
                    // the next pull asks for page 3 again.
                    if (current != 1 && SalesAdministrationListSelectActivity.this.current == current) SalesAdministrationListSelectActivity.this.current = current - 1;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (current == 1) {
                    refresh.finishRefresh();
                } else {
                    // Same rollback as for a server error, so a network failure on load-more lets
                    // the same page be retried.
                    if (SalesAdministrationListSelectActivity.this.current == current) SalesAdministrationListSelectActivity.this.current = current - 1;
                    refresh.finishLoadMore();
                }
                Toast.makeText(SalesAdministrationListSelectActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Hands the list to mHandler from a background thread. mHandler was created with the activity,
     * so handleMessage applies the list on the main thread.
     */
    private void addMoreData(final List<TradingReminderFinishOrderRecordsData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // _listinfo是新的数据列表
                    Message msg = mHandler.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
