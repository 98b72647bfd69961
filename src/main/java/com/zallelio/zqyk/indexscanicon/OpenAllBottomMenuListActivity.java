/*
 * Shows the full list of shortcut menus from the server and marks the ones already on the home
 * bottom bar. onCreate reads the caller's current list from the "visiblelist" extra, sets the
 * title and a pull-to-refresh that ends at once, then starts the request. The async callback
 * compares authIds against that list, flags the matches, and binds the result to the ListView
 * through OpenAllBottomMenuListAdapter. The back button posts the string "isvisible" on the
 * default EventBus before finishing, so a subscriber such as the bottom menu dialog can reload its
 * menus.
 */
package com.zallelio.zqyk.indexscanicon;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.zallelio.zqyk.indexscanicon.adapter.OpenAllBottomMenuListAdapter;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.OpenAllBottomMenuData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示主页底部快捷操作
 * */

public class OpenAllBottomMenuListActivity extends PublicTopTitleActivity {

    /**
     * Stays without an adapter until the network callback succeeds.
     */
    ListView OpenAllBottomMenuList;
    MaterialRefreshLayout refreshlist;

    /**
     * Null when the extra is absent, for example when the dialog sends its list before its own
     * first load has finished; null or empty simply skips the marking step.
     */
    List<OpenAllBottomMenuData> visiblelist;//可视内容集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_all_bottom_menu_list);

        // Unchecked cast of the Serializable extra; whatever list the sender put under
        // "visiblelist" arrives here.
        visiblelist = (List<OpenAllBottomMenuData>) getIntent().getSerializableExtra("visiblelist");

        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("快捷列表");

        refreshlist = (MaterialRefreshLayout) findViewById(R.id.refreshlist);
        // The refresh gesture only ends the spinner; it does not request the list again.
        refreshlist.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                refreshlist.finishRefresh();
            }
        });


        OpenAllBottomMenuList = (ListView) findViewById(R.id.OpenAllBottomMenuList);

        // Must run after OpenAllBottomMenuList is looked up, because the callback sets the adapter
        // on that field.
        GetBuildOpenAllBottomMenuList();


        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前页面
                EventBus.getDefault().post("isvisible");//事件提交，通知对话框刷新菜单
                // The event is posted before finishing, so the dialog still showing underneath
                // reloads to reflect changes made on this screen.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取所有的底部菜单集合
     * */
    private void GetBuildOpenAllBottomMenuList() {
        // The request body is built by StrJsonParams from a code; this screen passes an empty
        // code, while the dialog passes "1" for its visible list.
        String json = StrJsonParams.GetALLMyMenuRolesList("");

        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, json);
        String url = "https://www.app.example/apis/app/fast/authList.do";
        // tag(this) groups the request under this activity for OkGo's tag-based cancelling; the
        // bearer token is read from ACache under the key "token".
        OkGo.<String>post(url)
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String ret = response != null ? response.body() : null;

                        Log.e("JSON onSuccess", String.valueOf(ret));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(ret));
                        // A status of "0" is treated as success; any other status shows the
                        // server's "msg" text instead.
                        if (jsonObject.getString("status").equals("0")) {

                            String buildInfoString = jsonObject.getString("data");

                            //底部菜单列表，数据模型-OpenAllBottomMenuData
                            List<OpenAllBottomMenuData> datalist = JsonMananger.jsonToList(buildInfoString, OpenAllBottomMenuData.class);

                            // 标记已在底部菜单中显示的项
                            if (visiblelist != null && visiblelist.size()>0){
                                // Nested scan over both lists; authIds are compared with ==, so
                                // they are compared as numbers. Example: visible ids {222, 227}
                                // against ten fetched items flag exactly those two, and the rest
                                // keep their default; a repeated id only sets the flag again.
                                for (int i = 0; i< visiblelist.size();i++){
                                    for (int j = 0; j< datalist.size(); j++){
                                        if (visiblelist.get(i).getAuthId()==datalist.get(j).getAuthId()){
                                            datalist.get(j).setIsvisiblecheck(true);
                                        }
                                    }
                                }
                            }

                            //绑定数据到视图，数据模型-OpenAllBottomMenuData
                            OpenAllBottomMenuListAdapter adapter = new OpenAllBottomMenuListAdapter(OpenAllBottomMenuListActivity.this, datalist);
                            // Each successful load replaces the whole adapter, so the marks always
                            // match the latest response.
                            OpenAllBottomMenuList.setAdapter(adapter);

                        } else {
                            Toast.makeText(OpenAllBottomMenuListActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Any transport failure ends in one generic toast; the list is left as it
                        // was.
                        Toast.makeText(OpenAllBottomMenuListActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
