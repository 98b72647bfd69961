/*
 * Shows the signed-in user's messages as a paged list that grows as the user scrolls.
 * Pull-to-refresh resets `current` to 1, and load-more increments it; both call
 * `GetAllMessageList`, which posts the page number with the cached bearer token. The success
 * callback first ends the matching refresh or load-more animation. It then builds the adapter from
 * the first response, or on later responses clears it (page 1) and appends the new records. A
 * non-zero status or a network error shows a toast and steps `current` back, so the next load-more
 * asks for the same page again.
 */
package com.zallelio.zqyk.personalcenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.MySendMessageIsRusultListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.SendMessageIsRusultList;
import com.zallelio.zqyk.response.SendMessageIsRusultListResponse;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class  MySendMessageIsRusultListActivity extends PublicTopTitleActivity {

    /**
     * Its visibility is changed only when the adapter is first created and that first page has at
     * least one record.
     */
    ListView  LViewMessage;

    /**
     * Null until the first successful response; after that, responses edit its `_Infos` list in
     * place rather than replacing the adapter.
     */
    MySendMessageIsRusultListAdapter adapter;

    /**
     * Holds the most recently parsed page; each success overwrites it.
     */
    SendMessageIsRusultListResponse dataRecordsList;
    //下拉刷新
    SmartRefreshLayout refresh;

    /**
     * One-based number of the last requested page, shared by both listeners and the callbacks that
     * roll it back.
     */
    int current=1;
    //上拉加载
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //增加更多的数据
            adapter.setData((ArrayList<SendMessageIsRusultList>) msg.obj);
        }
    };

    TextView imgwushuju;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_send_message_is_rusult_list);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("我的消息");

        LViewMessage = (ListView) findViewById(R.id.LViewMessage);

        refresh = findViewById(R.id.refreshlist);

        // Increments before requesting: after page 1 has loaded, the first load-more asks for page
        // 2.
        refresh.setOnLoadMoreListener((refreshLayout -> {
            refresh.setEnableLoadMore(true);
            current++;
            GetAllMessageList(current);
        }));
        // Resetting to 1 makes the success path clear the existing rows before adding, so a
        // refresh replaces the list instead of appending to it.
        refresh.setOnRefreshListener((refreshLayout) -> {
            current=1;
            GetAllMessageList(current);
        });
        // Fires the refresh listener programmatically, so page 1 loads as soon as the screen
        // opens.
        refresh.autoRefresh();
    }

    private void GetAllMessageList(int pageNum) {
        // The body combines the requested page number with `CurrentPageParams.page`; the request
        // is tagged with this activity.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetSendMessageIsRusultList(pageNum, CurrentPageParams.page));
        OkGo.<String>post("https://www.app-server.example/apis/QuanYou/mine/appMyMessage.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        // `pageNum` decides which animation is running: page 1 came from a
                        // refresh, any later page from a load-more.
                        if (pageNum == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                        }
                        String strResults = response != null ? response.body() : null;
                        JSONObject jobj = JSON.parseObject(String.valueOf(strResults));
                        String code = jobj.getString("status");
                        String message = jobj.getString("msg");

                        if (code.equals("0")) {
                            String jsonStr = jobj.getString("data");
                            dataRecordsList = JsonMananger.jsonToBean(jsonStr, SendMessageIsRusultListResponse.class);
                            if (adapter == null) {
                                adapter = new MySendMessageIsRusultListAdapter(MySendMessageIsRusultListActivity.this, dataRecordsList.getRecords());
                                LViewMessage.setAdapter(adapter);
                                if(dataRecordsList.getRecords().size()>0){
                                    LViewMessage.setVisibility(View.VISIBLE);
                                }

                            } else {

                                // The adapter keeps the rows it already shows, so a refresh (page
                                // 1) must empty them before the new page is added.
                                if (pageNum == 1) {
                                    adapter._Infos.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                if (dataRecordsList.getRecords().size() > 0) {
                                    adapter._Infos.addAll(dataRecordsList.getRecords());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page tells the layout that no more data exists.
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            Toast.makeText(MySendMessageIsRusultListActivity.this, message, Toast.LENGTH_SHORT).show();
                            // Rolls back the failed increment. For example, if page 3 fails,
                            // `current` becomes 2 and the next load-more requests 3 again.
                            if (pageNum > 1) {
                                current = pageNum - 1;
                            }
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        Toast.makeText(MySendMessageIsRusultListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                        if (pageNum == 1) {
                            refresh.finishRefresh();
                        } else {
                            refresh.finishLoadMore();
                            // Same rollback as for a non-zero status; a failed page 1 leaves
                            // `current` at 1.
                            current = pageNum - 1;
                        }
                    }
                });
    }

    /**
     * Hands the list to `mHandler` from a new thread, so the adapter is changed on the handler's
     * thread and not on the worker thread.
     */
    private void addMoreData(final List<SendMessageIsRusultList> listInfo) {
        //数据处理
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Message message = mHandler.obtainMessage();
                    message.obj = listInfo;
                    mHandler.sendMessage(message);
                } catch (Exception e) {
                }
            }
        }).start();
    }

}
