/*
 * Shows a paged announcement list with pull-to-refresh and load-more. A refresh resets current to
 * 1 and re-enables load-more, and a load-more increments current; both then call GetAllMessageList
 * with that page. autoRefresh at start triggers the first load through the same refresh path. The
 * first successful reply creates the PublicMessageListAdapter. Later replies clear its _Infos on
 * page 1 and append the returned records, ending load-more when a page comes back empty. The
 * shared current counter is rolled back when a load-more fails, so the next pull asks for the same
 * page.
 */
package com.zallelio.zqyk.indexscanicon.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.adapter.PublicMessageListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.AllMessageDataList;
import com.zallelio.zqyk.utils.CurrentPageParams;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 公告列表
 */
public class MessageListActivity extends PublicTopTitleActivity {
    PublicMessageListAdapter adapter;
    RecyclerView LViewMessage;
    TextView imgwushuju;
    SmartRefreshLayout refresh;
/**
 * 1-based number of the most recently requested page, shared by both listeners and the error
 * callback.
 */
int current=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        //标题名称
        mTitle = (TextView)findViewById(R.id.tv_title);
        mTitle.setText("公告列表");
        imgwushuju=(TextView)findViewById(R.id.imgwushuju);
        LViewMessage=(RecyclerView)findViewById(R.id.LViewMessage);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        LViewMessage.setLayoutManager(layoutManager);
        StrJsonParams.ClearNumberCautionReadType(1,MessageListActivity.this);
        refresh = (SmartRefreshLayout)findViewById(R.id.refreshlist);
        // Refresh always restarts from page 1 and re-enables load-more, so pulling up works again
        // after the list was reset.
        refresh.setOnRefreshListener(refreshLayout -> {
            current=1;
            refresh.setEnableLoadMore(true);
            GetAllMessageList(current);
        });
        // Increments before requesting: with current at 2 a pull-up asks for page 3, and onError
        // undoes the step if that request fails.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            ++current;
            GetAllMessageList(current);
        });
        // autoRefresh fires the refresh listener above, so the first page is loaded by the same
        // code as a manual pull.
        refresh.autoRefresh();//自动刷新


    }
    /**
     * 取得公告列表
     */
    private void  GetAllMessageList(int page)
    {
        //通过ACache获取缓存的登录Token信息
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.GetLatestMessageList(page, CurrentPageParams.page));
        // The body carries the requested page and CurrentPageParams.page, built by
        // StrJsonParams.GetLatestMessageList.
        String url="https://api.service.example/apis/QuanYou/index/getLatestList.do";
        OkGo.<String>post(url)//
                .tag(this)//
                .upRequestBody(body)
                .headers("Authorization","Bearer "+ACache.get(MessageListActivity.this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes whichever indicator started this request, decided by the page the
                        // request was made for rather than current, which may have changed since.
                        if (page==1)
                        {
                            refresh.finishRefresh();
                        }else
                        {
                            refresh.finishLoadMore();
                        }
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (jsonObject.getString("status").equals("0"))
                        {
                            AllMessageDataList infosum=JsonMananger.jsonToBean(jsonObject.getString("data"),AllMessageDataList.class);

                            // Only the first successful reply builds the adapter from its records
                            // list. Later replies change adapter._Infos in place and notify it.
                            if (adapter==null)
                            {
                                adapter=new PublicMessageListAdapter(MessageListActivity.this,infosum.getRecords());
                                LViewMessage.setAdapter(adapter);//呈现适配器
                                // The empty-list text is switched only here, when the adapter is
                                // first created; later pages do not change its visibility.
                                if (infosum.getRecords().size()>0)
                                {
                                    //隐藏无数据的图标和文字
                                    LViewMessage.setVisibility(View.VISIBLE);
                                    imgwushuju.setVisibility(View.GONE);
                                }else
                                {
                                    //没有数据时显示数据空的图标和文字
                                    imgwushuju.setVisibility(View.VISIBLE);

                                }

                            }else
                            {
                                // A page-1 reply on an existing adapter empties the old rows
                                // first, so a refresh replaces the list rather than appending to
                                // it.
                                if (page==1){adapter._Infos.clear();adapter.notifyDataSetChanged();}
                                // Example: page 3 returning 10 records clears the no-more state
                                // and appends them; page 4 returning 0 records ends load-more with
                                // the no-more-data footer.
                                if (infosum.getRecords().size()>0)
                                {
                                    refresh.setNoMoreData(false);
                                    adapter._Infos.addAll(infosum.getRecords());
                                    adapter.notifyDataSetChanged();  //通知数据改变
                                    refresh.finishLoadMore();
                                }else
                                {
                                    refresh.finishLoadMoreWithNoMoreData();

                                }
                            }

                        }else
                        {
                            Toast.makeText(MessageListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page==1)
                        {
                            refresh.finishRefresh();
                        }else
                        {
                            // Rolls current back only if no newer request has moved it. Example:
                            // page 3 fails while current is 3, so current becomes 2 and the next
                            // pull-up requests page 3 again.
                            if (current==page) current=page-1;
                            refresh.finishLoadMore();
                        }
                        Toast.makeText(MessageListActivity.this,"网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Casts msg.obj to ArrayList and hands it to adapter.setData; a message handled before the
     * adapter exists would hit a null adapter.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            adapter.setData((ArrayList) msg.obj);
        }
    };
}
