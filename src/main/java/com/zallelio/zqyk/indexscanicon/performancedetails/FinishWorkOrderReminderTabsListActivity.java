package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.FinishWorkOrderReminderTabs2ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.FinishWorkOrderReminderTabs3ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.FinishWorkOrderReminderTabs4ListAdapter;
import com.zallelio.zqyk.indexscanicon.adapter.FinishWorkOrderReminderTabsListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ShowChildrenDataList;
import com.zallelio.zqyk.response.WorkCautionCountData;
import com.zallelio.zqyk.response.WorkOrderReminderData;
import com.zallelio.zqyk.response.WorkOrderReminderDataResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class FinishWorkOrderReminderTabsListActivity extends PublicTopTitleActivity {
    EditText et_tel_code;
    ListView lv_record;

    FinishWorkOrderReminderTabsListAdapter adapter1;
    FinishWorkOrderReminderTabs2ListAdapter adapter2;
    FinishWorkOrderReminderTabs3ListAdapter adapter3;
    FinishWorkOrderReminderTabs4ListAdapter adapter4;

    View view1;
    View view2;
    View view3;
    View view4;
    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_tab3;
    TextView tv_tab4;

    TextView TxtNumber1;
    TextView TxtNumber2;
    TextView TxtNumber3;
    TextView TxtNumber4;

    RelativeLayout RelativeLayout1;
    RelativeLayout RelativeLayout2;
    RelativeLayout RelativeLayout3;
    RelativeLayout RelativeLayout4;

    TextView imgwushuju;
    MaterialRefreshLayout refresh;
    WorkOrderReminderDataResponse WorkOrderReminderDataList;

    int current=1;
    boolean issecondrespon=true;
    int typeid=1;

    List<ShowChildrenDataList> childrenlist;
    WorkCautionCountData showCountData;


    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<WorkOrderReminderData> list = (ArrayList<WorkOrderReminderData>) msg.obj;
            if (adapter1!=null) adapter1.setData(list);
        }
    };
    private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<WorkOrderReminderData> list = (ArrayList<WorkOrderReminderData>) msg.obj;
            if (adapter2!=null) adapter2.setData(list);
        }
    };
    private Handler mHandler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<WorkOrderReminderData> list = (ArrayList<WorkOrderReminderData>) msg.obj;
            if (adapter3!=null) adapter3.setData(list);
        }
    };
    private Handler mHandler4 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<WorkOrderReminderData> list = (ArrayList<WorkOrderReminderData>) msg.obj;
            if (adapter4!=null) adapter4.setData(list);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_work_order_reminder_tabs_list);
        mTitle=findViewById(R.id.tv_title);
        mTitle.setText("工单完成");

        lv_record=findViewById(R.id.lv_record);

        et_tel_code=findViewById(R.id.et_tel_code);

        tv_tab1=findViewById(R.id.tv_tab1);
        tv_tab2=findViewById(R.id.tv_tab2);
        tv_tab3=findViewById(R.id.tv_tab3);
        tv_tab4=findViewById(R.id.tv_tab4);

        view1=findViewById(R.id.view1);
        view2=findViewById(R.id.view2);
        view3=findViewById(R.id.view3);
        view4=findViewById(R.id.view4);

        TxtNumber1=findViewById(R.id.TxtNumber1);
        TxtNumber2=findViewById(R.id.TxtNumber2);
        TxtNumber3=findViewById(R.id.TxtNumber3);
        TxtNumber4=findViewById(R.id.TxtNumber4);

        RelativeLayout1=findViewById(R.id.RelativeLayout1);
        RelativeLayout2=findViewById(R.id.RelativeLayout2);
        RelativeLayout3=findViewById(R.id.RelativeLayout3);
        RelativeLayout4=findViewById(R.id.RelativeLayout4);

        RelativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(0);
                typeid=1;
                current=1;
                issecondrespon=true;
                //清除通知数量
                StrJsonParams.ClearNumberCautionReadType(6,FinishWorkOrderReminderTabsListActivity.this);
                GetWorkOrderReminderTabsList();

            }
        });

        RelativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                typeid=2;
                current=1;
                issecondrespon=true;
                //清除通知数量
                StrJsonParams.ClearNumberCautionReadType(7,FinishWorkOrderReminderTabsListActivity.this);
                GetWorkOrderReminderTabs2List();
            }
        });

        RelativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(2);
                typeid=3;
                current=1;
                issecondrespon=true;
                //清除通知数量

                StrJsonParams.ClearNumberCautionReadType(8,FinishWorkOrderReminderTabsListActivity.this);
                GetWorkOrderReminderTabs3List();

            }
        });

        RelativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(3);
                typeid=4;
                current=1;
                issecondrespon=true;
                //清除通知数量
                StrJsonParams.ClearNumberCautionReadType(9,FinishWorkOrderReminderTabsListActivity.this);
                GetWorkOrderReminderTabs4List();

            }
        });

        childrenlist=(List<ShowChildrenDataList>) getIntent().getSerializableExtra("childrenList");
       if (childrenlist!=null){
           for (ShowChildrenDataList childrenlistitem:
                   childrenlist) {
               if (childrenlistitem.getId()==248){
                   RelativeLayout1.setVisibility(View.VISIBLE);
                   tv_tab1.setText(childrenlistitem.getTitle());
               }
               if (childrenlistitem.getId()==249){
                   RelativeLayout2.setVisibility(View.VISIBLE);
                   tv_tab2.setText(childrenlistitem.getTitle());
               }
               if (childrenlistitem.getId()==251){
                   RelativeLayout3.setVisibility(View.VISIBLE);
                   tv_tab3.setText(childrenlistitem.getTitle());
               }
               if (childrenlistitem.getId()==250){
                   RelativeLayout4.setVisibility(View.VISIBLE);
                   tv_tab4.setText(childrenlistitem.getTitle());
               }

           }
           if (childrenlist.get(0).getId()==248){
               typeid=1;
               GetWorkOrderReminderTabsList();
               changeTab(0);
           }else if (childrenlist.get(0).getId()==249){
               typeid=2;
               GetWorkOrderReminderTabs2List();
               changeTab(1);
           }else if (childrenlist.get(0).getId()==251){
               typeid=3;
               GetWorkOrderReminderTabs3List();
               changeTab(2);
           }else if (childrenlist.get(0).getId()==250){
               typeid=4;
               changeTab(3);
               GetWorkOrderReminderTabs4List();
           }

       }
       GetAllMessageShowMain();

       refresh= findViewById(R.id.refreshlist);
       refresh.setLoadMore(true);
       refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
           @Override
           public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
               current=1;
               issecondrespon=true;
               if (typeid==1){
                   GetWorkOrderReminderTabsList();
               }else if (typeid==2){
                   GetWorkOrderReminderTabs2List();
               }else if (typeid==3){
                   GetWorkOrderReminderTabs3List();
               }else if (typeid==4){
                   GetWorkOrderReminderTabs4List();
               }
               materialRefreshLayout.finishRefresh();
               refresh.finishRefresh();
           }

           @Override
           public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {

               issecondrespon=false;
               if (current==1){
                   current=current+1;
                   if (typeid==1){
                       GetWorkOrderReminderTabsList();
                   }else if (typeid==2){
                       GetWorkOrderReminderTabs2List();
                   }else if (typeid==3){
                       GetWorkOrderReminderTabs3List();
                   }else if (typeid==4){
                       GetWorkOrderReminderTabs4List();
                   }
               }else {
                   if (WorkOrderReminderDataList!=null&&WorkOrderReminderDataList.getData().getPages()>WorkOrderReminderDataList.getData().getCurrent()){
                       current=current+1;
                       if (typeid==1){
                           GetWorkOrderReminderTabsList();
                       }else if (typeid==2){
                           GetWorkOrderReminderTabs2List();
                       }else if (typeid==3){
                           GetWorkOrderReminderTabs3List();
                       }else if (typeid==4){
                           GetWorkOrderReminderTabs4List();
                       }

                   }
               }

               materialRefreshLayout.finishRefreshLoadMore();
               materialRefreshLayout.finishRefresh();

               refresh.finishRefreshLoadMore();
               refresh.finishRefresh();
           }
       });


       et_tel_code.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               issecondrespon=true;
               current=1;
               if (typeid==1){
                   GetWorkOrderReminderTabsList();
               }else if (typeid==2){
                   GetWorkOrderReminderTabs2List();
               }else if (typeid==3){
                   GetWorkOrderReminderTabs3List();
               }else if(typeid==4){
                   GetWorkOrderReminderTabs4List();
               }
           }

           @Override
           public void afterTextChanged(Editable editable) {
           }
       });
    }

    private void changeTab(int pos) {
        if (pos==0){
            tv_tab1.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        }else  if (pos==1){
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));
            view2.setVisibility(View.VISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        }else  if (pos==2){
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#5DCD86"));
            tv_tab4.setTextColor(Color.parseColor("#333333"));
            view3.setVisibility(View.VISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
            view4.setVisibility(View.INVISIBLE);
        }else {
            tv_tab1.setTextColor(Color.parseColor("#333333"));
            tv_tab2.setTextColor(Color.parseColor("#333333"));
            tv_tab3.setTextColor(Color.parseColor("#333333"));
            tv_tab4.setTextColor(Color.parseColor("#5DCD86"));
            view4.setVisibility(View.VISIBLE);
            view3.setVisibility(View.INVISIBLE);
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 工单完成-列表
     */
    private void GetWorkOrderReminderTabsList() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),1,current, CurrentPageParams.page));
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        final int page = current;

        OkGo.<String>post("https://service.example/apis/app/index/worksheetFinishList.do")     // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)                     // 可以设置上传的 RequestBody
                .headers("Authorization","Bearer "+(ACache.get(this).getAsString("token")))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (typeid != 1 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject jsResponse = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        if (jsResponse.getString("status").equals("0")){
                            String object=jsResponse.getString("data");
                            WorkOrderReminderDataList= JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);
                            if (replace){
                                adapter1 = new FinishWorkOrderReminderTabsListAdapter(FinishWorkOrderReminderTabsListActivity.this,WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter1);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }else {
                                    lv_record.setAdapter(null);
                                }
                            }else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    if (WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData1(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }

                            }
                        }else {
                            if (page!=1&&current==page) current=page-1;
                            Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,jsResponse.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page!=1&&current==page) current=page-1;
                        Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 安装-工单列表
     */
    private void GetWorkOrderReminderTabs2List() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),2,current,CurrentPageParams.page));
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        final int page = current;

        OkGo.<String>post("https://service.example/apis/app/index/worksheetFinishList.do")     // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)                     // 可以设置上传的 RequestBody
                .headers("Authorization","Bearer "+(ACache.get(this).getAsString("token")))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (typeid != 2 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject jsResponse = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        if (jsResponse.getString("status").equals("0")){
                            String object=jsResponse.getString("data");
                            WorkOrderReminderDataList= JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);

                            if (replace){
                                adapter2 = new FinishWorkOrderReminderTabs2ListAdapter(FinishWorkOrderReminderTabsListActivity.this,WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter2);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }else {
                                    lv_record.setAdapter(null);
                                }
                            }else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    if (WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData2(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }

                            }
                        }else {
                            if (page!=1&&current==page) current=page-1;
                            Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,jsResponse.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page!=1&&current==page) current=page-1;
                        Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 售后-列表
     */
    private void GetWorkOrderReminderTabs3List() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),3,current,CurrentPageParams.page));
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        final int page = current;

        OkGo.<String>post("https://service.example/apis/app/index/worksheetFinishList.do")     // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)                     // 可以设置上传的 RequestBody
                .headers("Authorization","Bearer "+(ACache.get(this).getAsString("token")))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (typeid != 3 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject jsResponse = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        if (jsResponse.getString("status").equals("0")){
                            String object=jsResponse.getString("data");
                            WorkOrderReminderDataList= JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);

                            if (replace){
                                adapter3 = new FinishWorkOrderReminderTabs3ListAdapter(FinishWorkOrderReminderTabsListActivity.this,WorkOrderReminderDataList.getData().getRecords());
                                lv_record.setAdapter(adapter3);
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    lv_record.setVisibility(View.VISIBLE);
                                }else {
                                    lv_record.setAdapter(null);
                                }
                            }else {
                                if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                    if (WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                        addMoreData3(WorkOrderReminderDataList.getData().getRecords());
                                    }
                                }

                            }
                        }else {
                            if (page!=1&&current==page) current=page-1;
                            Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,jsResponse.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page!=1&&current==page) current=page-1;
                        Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 服务-列表
     */
    private void GetWorkOrderReminderTabs4List() {
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_tel_code.getText().toString(),4,current,CurrentPageParams.page));
        final String keyword = et_tel_code.getText().toString();
        final boolean replace = issecondrespon;
        final int page = current;

        OkGo.<String>post("https://service.example/apis/app/index/worksheetFinishList.do")     // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)                     // 可以设置上传的 RequestBody
                .headers("Authorization","Bearer "+(ACache.get(this).getAsString("token")))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (typeid != 4 || !keyword.equals(et_tel_code.getText().toString())) {
                            return;
                        }
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject jsResponse = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        if (jsResponse.getString("status").equals("0")){
                            String object=jsResponse.getString("data");
                            WorkOrderReminderDataList= JsonMananger.jsonToBean(response.body().toString(),WorkOrderReminderDataResponse.class);

                            if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                if (replace){
                                    adapter4= new FinishWorkOrderReminderTabs4ListAdapter(FinishWorkOrderReminderTabsListActivity.this,WorkOrderReminderDataList.getData().getRecords());
                                    lv_record.setAdapter(adapter4);
                                    if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                        lv_record.setVisibility(View.VISIBLE);
                                    }else {
                                        lv_record.setAdapter(null);
                                    }
                                }else {
                                    if (WorkOrderReminderDataList.getData().getRecords().size() > 0) {
                                        if (WorkOrderReminderDataList.getData().getPages()>=WorkOrderReminderDataList.getData().getCurrent()){
                                            addMoreData4(WorkOrderReminderDataList.getData().getRecords());
                                        }
                                    }

                                }

                            }else if (replace){
                                lv_record.setAdapter(null);
                            }
                        }else {
                            if (page!=1&&current==page) current=page-1;
                            Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,jsResponse.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page!=1&&current==page) current=page-1;
                        Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 查询未读通知数量-主页显示
     */
    private void GetAllMessageShowMain() {

        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetIndexCautionCount());

        OkGo.<String>post("https://service.example/apis/app/index/worksheetFinishDetails.do")     // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .upRequestBody(body)                     // 可以设置上传的 RequestBody
                .headers("Authorization","Bearer "+(ACache.get(this).getAsString("token")))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSONObject jsResponse = JSON.parseObject(String.valueOf(response!=null?response.body():null));
                        if (jsResponse.getString("status").equals("0")){
                            String object=jsResponse.getString("data");
                            showCountData= JsonMananger.jsonToBean(object,WorkCautionCountData.class);
                            GetShowIndexCount();
                        }else {
                            Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,jsResponse.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(FinishWorkOrderReminderTabsListActivity.this,"网络请求异常",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    private void GetShowIndexCount() {
        if (showCountData != null) {
            if (showCountData.getAfterCount() > 0) {
                TxtNumber3.setVisibility(View.VISIBLE);
            }

            if (showCountData.getInstallCount() > 0) {
                TxtNumber2.setVisibility(View.VISIBLE);
            }

            if (showCountData.getDeliveryCount() > 0) {
                TxtNumber1.setVisibility(View.VISIBLE);
            }

            if (showCountData.getServicesCount() > 0) {
                TxtNumber4.setVisibility(View.VISIBLE);
            }

            TxtNumber1.setText(""+showCountData.getDeliveryCount());
            TxtNumber2.setText(""+showCountData.getInstallCount());
            TxtNumber3.setText(""+showCountData.getAfterCount());
            TxtNumber4.setText(""+showCountData.getServicesCount());
        }
    }



    private void addMoreData1(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler1.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler1.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private void addMoreData2(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler2.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler2.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private void addMoreData3(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler3.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler3.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private void addMoreData4(final List<WorkOrderReminderData> _listinfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message msg = mHandler4.obtainMessage();
                    msg.obj = _listinfo;
                    mHandler4.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        }).start();
    }
    @Override
    protected void onResume() {
        current=1;
        issecondrespon=true;
        if (typeid==1){
            GetWorkOrderReminderTabsList();
        }else if (typeid==2){
            GetWorkOrderReminderTabs2List();
        }else if (typeid==3){
            GetWorkOrderReminderTabs3List();
        }else if (typeid==4){
            GetWorkOrderReminderTabs4List();
        }
        super.onResume();
    }
}
