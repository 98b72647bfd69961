/*
 * Shows the details of one audit result. onCreate reads the audit log id from the launching
 * intent, binds the text views, then posts that id to the message details endpoint with the cached
 * bearer token. When the reply's status is "0", its "data" object is mapped into a
 * SendMessageIsRusultListData and OnBuildDataParams fills the views, including a coloured sentence
 * about the customer. Any other status shows the server's "msg" as a toast, and a network failure
 * shows a fixed error toast. OnLoadUI runs before the request starts because the callback writes
 * straight into the fields it sets.
 */
package com.zallelio.zqyk.personalcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.SendMessageIsRusultListData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class CheckMySendMessageIsResultDetailsActivity extends PublicTopTitleActivity {
    /**
     * Id of the audit record to show. It is 0 when the launching intent has no "AuditLogId" extra,
     * and it is sent as is in that case.
     */
    int AuditLogId;
    TextView TxtcreateRemarks;
    TextView TxtcreateTime;
    TextView TxtreviewerName;
    TextView TxtreviewerRemarks;
    TextView TxtreviewerStatus;
    TextView TxtreviewerTime;
    TextView TxttypecreateRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_check_my_send_message_is_result_details);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("审核通知");
        AuditLogId = this.getIntent().getIntExtra("AuditLogId", 0);
        // Views are bound before the request goes out, so the success callback never sees the
        // TextView fields unset.
        OnLoadUI();
        GetAllMessageListData();
    }

    private void GetAllMessageListData() {
        // The JSON body carries only AuditLogId and is built by StrJsonParams.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.GetSendMessageIsRusultListDetails(AuditLogId));
        // The Authorization header reads "token" from ACache, which the login screen stores after
        // a successful SMS login. The request is tagged with this activity.
        OkGo.<String>post("https://api.example/apis/app/mine/appMyMessageDetails.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(CheckMySendMessageIsResultDetailsActivity.this).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Status "0" means success, and only then is the "data" payload mapped to
                        // the bean.
                        if (object.getString("status").equals("0")) {
                            SendMessageIsRusultListData SendMessage = JsonMananger.jsonToBean(object.getString("data"), SendMessageIsRusultListData.class);
                            OnBuildDataParams(SendMessage);
                        } else {
                            Toast.makeText(CheckMySendMessageIsResultDetailsActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(CheckMySendMessageIsResultDetailsActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void OnLoadUI() {
        TxtcreateRemarks = ((TextView) findViewById(R.id.TxtcreateRemarks));
        TxtcreateTime = ((TextView) findViewById(R.id.TxtcreateTime));
        TxtreviewerName = ((TextView) findViewById(R.id.TxtreviewerName));
        TxtreviewerRemarks = ((TextView) findViewById(R.id.TxtreviewerRemarks));
        TxtreviewerStatus = ((TextView) findViewById(R.id.TxtreviewerStatus));
        TxtreviewerTime = ((TextView) findViewById(R.id.TxtreviewerTime));
        TxttypecreateRemarks = ((TextView) findViewById(R.id.TxttypecreateRemarks));
    }

    /**
     * Fills every view from one result. Status 2 shows as refused and selects the rejected
     * wording; any other status value is shown as approved.
     */
    public void OnBuildDataParams(SendMessageIsRusultListData SendMessage) {
        TxtcreateRemarks.setText(SendMessage.getCreateRemarks());
        TxtcreateTime.setText(SendMessage.getCreateTime() + "");
        TxtreviewerName.setText(SendMessage.getReviewerName());
        TxtreviewerRemarks.setText(SendMessage.getReviewerRemarks());
        TxtreviewerStatus.setText(SendMessage.getReviewerStatus()==2?"拒绝":"同意");
        TxtreviewerTime.setText(SendMessage.getReviewerTime() + "");
        if (SendMessage.getReviewerStatus() == 2) {
            // Every span offset follows from n, the customer name length. The 4-character prefix
            // puts the name at [4, 4+n), and the name must be non-null or length() throws.
            SpannableStringBuilder style = new SpannableStringBuilder("你申请将" + SendMessage.getCustomerName() + "标记为无效客户，经审批未通过,现已经被退回意向客户，请继续保持跟进，谢谢。");
            //字体颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 4, 4 + SendMessage.getCustomerName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // After the 3 characters of "标记为", "无效客户" sits at [7+n, 11+n); with n = 3 that is 10
            // to 14.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 3 + 4 + SendMessage.getCustomerName().length(), 3 + 4 + SendMessage.getCustomerName().length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Skipping the 4 characters "，经审批" lands on the 3-character verdict at [15+n, 18+n).
            // It is the only span coloured #E53333.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#E53333")), 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4, 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Past the 7 characters ",现已经被退回", the 4-character target category sits at [25+n,
            // 29+n); with n = 3 that is 28 to 32.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3 + 7, 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3 + 7 + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TxttypecreateRemarks.setText(style);
        } else {
            // The approved sentence matches the rejected one piece by piece in length up to the
            // category, so the same offsets land on "已通过" and the second "无效客户".
            SpannableStringBuilder style = new SpannableStringBuilder("你申请将" + SendMessage.getCustomerName() + "标记为无效客户，经审批已通过,现已经被划入无效客户，请继续加油，谢谢。");
            //字体颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 4, 4 + SendMessage.getCustomerName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 3 + 4 + SendMessage.getCustomerName().length(), 3 + 4 + SendMessage.getCustomerName().length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#E53333")), 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4, 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#337FE5")), 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3 + 7, 3 + 4 + SendMessage.getCustomerName().length() + 4 + 4 + 3 + 7 + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TxttypecreateRemarks.setText(style);
        }
    }
}
