/*
 * Collects a written reason for marking a customer invalid and posts it to the server. The
 * customer id arrives as an intent extra. A text watcher enables the submit button once the remark
 * is long enough. The click handler checks the trimmed text again before calling
 * applicationInvalid. That method sends the id and remark as JSON with the cached bearer token. It
 * closes the screen only when the server reports success.
 */
package com.zallelio.zqyk.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

public class AddTheApplicationRemarIsinvalidActivity extends PublicTopTitleActivity {

    EditText EditpartRemarks;
    TextView OnClickOnInto;
    /**
     * Read from the "CustomerId" extra and defaulting to 0 when the caller omits it; that 0 is
     * then sent unchanged in the request.
     */
    int CustomerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_application_remark_is_invalid);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("申请标记无效理由");
        CustomerId = getIntent().getIntExtra("CustomerId", 0);
        OnClickOnInto = (TextView) findViewById(R.id.OnClickOnInto);
        EditpartRemarks = (EditText) findViewById(R.id.EditpartRemarks);
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher counts raw characters, so 11 spaces enable the button. They trim to
                // "", and this check then shows a prompt instead of sending an empty reason.
                if (EditpartRemarks.getText().toString().trim().equals("")) {
                    Toast.makeText(AddTheApplicationRemarIsinvalidActivity.this, "申请标记无效理由备注", Toast.LENGTH_SHORT).show();
                } else {
                    applicationInvalid(EditpartRemarks.getText().toString().trim(), CustomerId);
                }
            }
        });
        EditpartRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button follows the current length. Ten characters
                // keep it gray and disabled, and typing an eleventh turns it blue and clickable.
                // Deleting back to ten disables it again.
                if (s.length() > 10) {
                    OnClickOnInto.setFocusable(true);//可点
                    OnClickOnInto.setEnabled(true);
                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_blue);
                } else {
                    OnClickOnInto.setBackgroundResource(R.drawable.rs_select_btn_gray);
                    OnClickOnInto.setFocusable(false);
                    OnClickOnInto.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * The parameters shadow the fields of the same name, so the trimmed text and the id passed by
     * the click handler are what get sent.
     */
    private void applicationInvalid(String EditpartRemarks, int CustomerId) {

        //执行网络操作： post
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.applicationInvalid(CustomerId, EditpartRemarks));
        // tag(this) marks the request with this activity so OkGo can cancel it by tag. The
        // Authorization header is built from whatever ACache holds under "token", and the body is
        // the JSON from StrJsonParams.
        OkGo.<String>post("https://crm.example/apis/QuanYou/work/applicationInvalid.do")
                .tag(this)
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))//这里可以上传header，服务器通过header传递过来的值获取登录信息等等。
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject jsonObject = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // Only a status of "0" counts as success: it shows a confirmation and
                        // finishes. Any other status keeps the screen open and shows the server's
                        // "msg" text.
                        if (jsonObject.getString("status").equals("0")) {
                            Toast.makeText(AddTheApplicationRemarIsinvalidActivity.this, "申请标记成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(AddTheApplicationRemarIsinvalidActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures only show a generic toast; the screen and the typed
                        // text stay so the user can submit again.
                        super.onError(response);
                        Toast.makeText(AddTheApplicationRemarIsinvalidActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }
}
