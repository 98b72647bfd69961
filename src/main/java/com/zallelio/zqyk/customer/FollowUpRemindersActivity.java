/*
 * Shows counts for four follow-up reminder categories and opens the customer list screen for the
 * tile tapped. onCreate binds the views and click handlers through OnLoadUi, then
 * GetFollowUpReminders posts to the handleCautionDetails endpoint. When the status is "0", the
 * data is parsed into followdata and GetShowIndexCount writes the counts and the message.
 * followdata stays null until that happens, and the fourth tile checks it before passing
 * "numbers".
 */
package com.zallelio.zqyk.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.FollowUpRemindersData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * @Description: 跟进提醒页面
 */
public class FollowUpRemindersActivity extends PublicTopTitleActivity {

    //三天内新增的意向客户数量
    TextView TxtNumber1;
    //计划3天内需跟进的意向客户数量
    TextView TxtNumber2;
    //即将划入公海的意向客户数量
    TextView TxtNumber3;
    //超七天未跟进的意向客户数量
    TextView TxtNumber4;
    //提示信息
    TextView Txtmessage;
    //超过7天未跟进的意向客户
    LinearLayout LinearLayout1;
    //计划3天内需跟进的意向客户
    LinearLayout LinearLayout2;
    //3天内新增的意向客户
    LinearLayout LinearLayout3;
    //即将划入公海的意向客户
    LinearLayout LinearLayout4;

    /**
     * Null until the first successful response; read by the fourth tile's click handler and by
     * GetShowIndexCount.
     */
    FollowUpRemindersData followdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_reminders);


        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("跟进提醒");
        // Handlers are attached before the request, so tiles can be tapped while counts are still
        // loading; only the fourth tile uses the loaded data.
        OnLoadUi();
        TextView btnAddQuery = findViewById(R.id.AddSubimt);
        btnAddQuery.setVisibility(View.INVISIBLE);

        //请求提醒数量
        GetFollowUpReminders();
    }

    /**
     * 初始化控件并设置点击事件
     */
    private void OnLoadUi() {
        TxtNumber4 = findViewById(R.id.TxtNumber4);
        TxtNumber3 = findViewById(R.id.TxtNumber3);
        TxtNumber2 = findViewById(R.id.TxtNumber2);
        TxtNumber1 = findViewById(R.id.TxtNumber1);
        Txtmessage = findViewById(R.id.Txtmessage);
        // 超过7天未跟进的意向客户
        LinearLayout1 = findViewById(R.id.LinearLayout1);

        // 计划3天内需跟进的意向客户
        LinearLayout2 = findViewById(R.id.LinearLayout2);
        // 3天内新增的意向客户
        LinearLayout3 = findViewById(R.id.LinearLayout3);
        // 即将划入公海的意向客户
        LinearLayout4 = findViewById(R.id.LinearLayout4);

        LinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tiles 1 to 4 pass typeid 1 to 4, matching the category titles the list screen
                // sets for each value.
                Intent intent = new Intent(FollowUpRemindersActivity.this, FollowUpCustomerSelectListActivity.class);
                intent.putExtra("typeid", 1);
                startActivity(intent);
            }
        });

        LinearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowUpRemindersActivity.this, FollowUpCustomerSelectListActivity.class);
                intent.putExtra("typeid", 2);
                startActivity(intent);
            }
        });
        LinearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowUpRemindersActivity.this, FollowUpCustomerSelectListActivity.class);
                intent.putExtra("typeid", 3);
                startActivity(intent);
            }
        });

        LinearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FollowUpRemindersActivity.this, FollowUpCustomerSelectListActivity.class);
                intent.putExtra("typeid", 4);
                // 数据未加载完成时不传天数
                if (followdata != null) {
                    // This is the same getMessage() value that GetShowIndexCount shows in
                    // Txtmessage; the list screen reads "numbers" with getIntExtra and falls back
                    // to 0.
                    intent.putExtra("numbers", followdata.getMessage());
                }
                startActivity(intent);
            }
        });
    }

    /*
     * 请求跟进提醒统计数据
     */
    private void GetFollowUpReminders() {

        RequestBody body = RequestBody
                .create(Utils.JSONMediaType, StrJsonParams.GetIndexCautionCount());
        OkGo.<String>post("https://crm.example/apis/app/index/handleCautionDetails.do").tag(this).upRequestBody(body).headers("Authorization", "Bearer " + ACache.get(this).getAsString("token")).headers("dispatch", "android").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));

                JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                // Only status "0" is parsed; any other status shows the server's msg and leaves
                // the counts and followdata as they were.
                if (jsonObject.getString("status").equals("0")) {
                    String datastr = jsonObject.getString("data");
                    // followdata must be assigned before GetShowIndexCount, which reads every
                    // count from it.
                    followdata = JsonMananger.jsonToBean(datastr, FollowUpRemindersData.class);
                    //显示数量
                    GetShowIndexCount();
                } else {
                    Toast.makeText(FollowUpRemindersActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request leaves followdata unchanged, so on a first load the fourth tile
                // still opens without "numbers".
                super.onError(response);
                Toast.makeText(FollowUpRemindersActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示各类跟进提醒数量和提示信息
     */
    private void GetShowIndexCount() {

        // Each block sets its own tile's count when it is positive; a zero count keeps the
        // layout's "0".
        if (followdata.getSevenNotHandleCount() > 0) {
            // Prefixing "" turns the count into a String, so setText shows the digits instead of
            // taking an int as a resource id.
            TxtNumber4.setText("" + followdata.getSevenNotHandleCount());
        }
        if (followdata.getAboutAutoPublicCount() > 0) {
            TxtNumber3.setText("" + followdata.getAboutAutoPublicCount());
        }
        if (followdata.getPlanThreeHandleCount() > 0) {
            TxtNumber2.setText("" + followdata.getPlanThreeHandleCount());
        }
        if (followdata.getThreeAssignCount() > 0) {
            TxtNumber1.setText("" + followdata.getThreeAssignCount());
        }
        // The message is written on every success; if getMessage() returns null, the concatenation
        // shows the text "null".
        Txtmessage.setText("" + followdata.getMessage());

    }
}
