/*
 * Shows a paged, searchable list of intended customers for one reminder category, which the
 * "typeid" extra picks. The first load, pull-to-refresh, load-more and every edit of the search
 * box all call GetFollowUpRemindersList. That method posts the search text, type and page to the
 * handleAlertList endpoint. They share the current page counter and one adapter, which is built on
 * the first successful response and reused after that. Page 1 replaces the list and later pages
 * append to it, while a response whose search text no longer matches the box is dropped. Tapping a
 * row opens CustomerDetailsMainActivity for that customer.
 */
package com.zallelio.zqyk.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.FollowUpCustomerListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.ResponseHandleAlertData;
import com.zallelio.zqyk.response.ResponseHandleAlertList;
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

/**
 * @Description: 跟进客户清单页面
 */
public class FollowUpCustomerSelectListActivity extends PublicTopTitleActivity {
    ListView LVFollowUpCustomerList;
    FollowUpCustomerListAdapter adapter;
    /**
     * Holds the most recently parsed page; every successful response overwrites it and only
     * onSuccess reads it.
     */
    ResponseHandleAlertList followdata;
    EditText et_select;

    TextView imgwushuju;

    SmartRefreshLayout refresh;

    int typeid = 1;//消息类型（1超过7天未跟进的意向客户，2计划3天内需跟进的意向客户，3三天内新增的意向客户，4 numbers天内将划入公海的意向客户）
    /**
     * Latest requested page, 1-based: refresh and typing reset it to 1, load-more raises it, and
     * onError lowers it again when that load-more fails.
     */
    int current = 1;
    int numbers = 0;//将划入公海的天数，用于标题显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_customer_list);

        mTitle = findViewById(R.id.tv_title);
        TextView btnAddQuery = findViewById(R.id.AddSubimt);
        btnAddQuery.setVisibility(View.INVISIBLE);
        // Both extras fall back to defaults when absent: typeid 1 and numbers 0, so type 4 opened
        // without numbers is titled with 0 days; a typeid outside 1–4 leaves the title text
        // unchanged.
        typeid = getIntent().getIntExtra("typeid", 1);
        numbers = getIntent().getIntExtra("numbers", 0);
        et_select = findViewById(R.id.et_select);
        if (typeid == 1) {
            mTitle.setText("超过7天未跟进的意向客户");
        } else if (typeid == 2) {
            mTitle.setText("计划3天内需跟进的意向客户");
        } else if (typeid == 3) {
            mTitle.setText("3天内新增的意向客户");
        } else if (typeid == 4) {
            mTitle.setText(numbers + "天内将划入公海的意向客户");
        }

        imgwushuju = findViewById(R.id.imgwushuju);
        LVFollowUpCustomerList = findViewById(R.id.LVFollowUpCustomerList);
        GetFollowUpRemindersList(current);
        // Rows are read from the adapter's list by position, so that list must match what the
        // ListView shows; the name, phone and id go to the details screen as extras.
        LVFollowUpCustomerList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(FollowUpCustomerSelectListActivity.this, CustomerDetailsMainActivity.class);
            intent.putExtra("customername", adapter.get_Infos().get(position).getCustomerName());
            intent.putExtra("customerphone", adapter.get_Infos().get(position).getCustomerPhone());
            intent.putExtra("customerId", adapter.get_Infos().get(position).getCustomerId());
            startActivity(intent);
        });
        et_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts from page 1 and sends a new request; results for text
                // that has since changed are dropped in onSuccess.
                current = 1;
                GetFollowUpRemindersList(current);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        refresh = findViewById(R.id.refreshlist);
        refresh.setOnRefreshListener(refreshLayout -> {
            current = 1;
            refresh.setEnableLoadMore(true);
            GetFollowUpRemindersList(current);
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // current is raised before the request so onError can tell whether this page is still
            // the latest; e.g. current 2 becomes 3 and page 3 is requested.
            current += 1;
            GetFollowUpRemindersList(current);
        });
    }

    /**
     * 按搜索内容和消息类型分页加载跟进客户列表
     */
    private void GetFollowUpRemindersList(int page) {
        // page is the 1-based page; the page size is CurrentPageParams.page and the search text
        // is trimmed before sending.
        final String keyword = et_select.getText().toString().trim();
        RequestBody body = RequestBody
                .create(Utils.JSONMediaType, StrJsonParams.GetWorkOrderReminderData(et_select.getText().toString().trim(), typeid, page, CurrentPageParams.page));
        OkGo.<String>post("https://crm.example/apis/app/index/handleAlertList.do").tag(this).upRequestBody(body).headers("Authorization", "Bearer " + ACache.get(this).getAsString("token")).headers("dispatch", "android").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The indicator is finished before the keyword check, so a discarded response
                // still stops the spinner its request started.
                if (page == 1) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadMore();
                }
                // keyword is the trimmed text captured when this request was built; if the box now
                // differs, a newer request is pending. Example: typing "ab" sends requests for "a"
                // and "ab", and a late "a" response ends here.
                if (!keyword.equals(et_select.getText().toString().trim())) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (jsonObject.getString("status").equals("0")) {
                    String datastr = jsonObject.getString("data");
                    followdata = JsonMananger.jsonToBean(datastr, ResponseHandleAlertList.class);

                    // The adapter is built once from the first successful result; after that every
                    // response edits adapter.get_Infos() in place.
                    if (adapter == null) {
                        adapter = new FollowUpCustomerListAdapter(FollowUpCustomerSelectListActivity.this, followdata.getRecords());
                        LVFollowUpCustomerList.setAdapter(adapter);

                        if (followdata.getRecords().size() > 0) {
                            LVFollowUpCustomerList.setVisibility(View.VISIBLE);
                            imgwushuju.setVisibility(View.GONE);
                        } else {
                            // On an empty first result the ListView's visibility is left as it is
                            // and only the placeholder is shown.
                            imgwushuju.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Page 1 comes from the first load, a refresh or a new search, so old
                        // items are cleared here and the new records are added below.
                        if (page == 1) {
                            adapter.get_Infos().clear();
                            if (followdata.getRecords().size() > 0) {
                                // 之前无数据时适配器已被移除，需重新绑定
                                LVFollowUpCustomerList.setAdapter(adapter);
                                LVFollowUpCustomerList.setVisibility(View.VISIBLE);
                                imgwushuju.setVisibility(View.GONE);
                            } else {
                                // With no records the adapter is detached and the placeholder
                                // shown; a later non-empty page 1 reattaches it above.
                                LVFollowUpCustomerList.setAdapter(null);
                                imgwushuju.setVisibility(View.VISIBLE);
                            }
                        } else if (followdata.getRecords().size() <= 0) {
                            // An empty later page marks the footer as having no more data;
                            // appending the empty records below changes nothing.
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        adapter.get_Infos().addAll(followdata.getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(FollowUpCustomerSelectListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (page == 1) {
                    refresh.finishRefresh();
                } else {
                    refresh.finishLoadMore();
                }
                // A failed load-more undoes its increment only if no newer request has moved
                // current. Example: page 3 fails while current is 3, so current becomes 2 and the
                // next load-more asks for page 3 again; if a refresh set current to 1 meanwhile,
                // it stays 1.
                if (page != 1 && current == page) {
                    current -= 1;
                }
                super.onError(response);
                Toast.makeText(FollowUpCustomerSelectListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 在主线程更新适配器数据
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList<ResponseHandleAlertData>) msg.obj);
        }
    };

    private void addMoreData(final List<ResponseHandleAlertData> _listinfo) {
        // 通过Handler更新adapter中的列表
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message message = mHandler.obtainMessage();
                    message.obj = _listinfo;
                    mHandler.sendMessage(message);
                } catch (Exception ex) {
                }
            }
        });
        thread.start();
    }
}
