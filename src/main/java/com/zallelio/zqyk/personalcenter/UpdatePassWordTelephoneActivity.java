/*
 * Lets a signed-in user set a new password using an SMS code sent to the phone number held in
 * ACache. onCreate shows that number masked and wires three things: the code button, a text
 * watcher on the code field, and the confirm button. The code button posts an SMS request; on a
 * response it starts a 60-second DownTimer, and this activity receives the countdown through
 * onTick and onFinish. The confirm button checks the code and both password fields locally, then
 * calls IsCheckMyShopAddress, which posts the cached phone, the code and the new password with the
 * cached token.
 */
package com.zallelio.zqyk.personalcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.zallelio.zqyk.utils.downtime.DownTimer;
import com.zallelio.zqyk.utils.downtime.DownTimerListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * The activity is itself the DownTimerListener handed to each DownTimer, so the countdown
 * callbacks can relabel and lock isbtncode.
 */
public class UpdatePassWordTelephoneActivity extends PublicTopTitleActivity implements DownTimerListener {
    /**
     * edtphone only ever holds the masked copy of the number; both requests read the full number
     * from ACache instead.
     */
    EditText edtphone;
    EditText edtcode;
    EditText edtpassword;
    EditText edtnewpassword;

    Button update_pswd_confirm;
    Button isbtncode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password_telephone);

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("修改密码");

        edtphone = (EditText) findViewById(R.id.edt_phone);
        edtcode = (EditText) findViewById(R.id.edt_code);
        edtpassword = (EditText) findViewById(R.id.new_password);
        edtnewpassword = (EditText) findViewById(R.id.new_password2);
        update_pswd_confirm = (Button) findViewById(R.id.update_pswd_confirm);
        isbtncode = (Button) findViewById(R.id.isbtncode);
        // 隐藏手机号码
        String phone = ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("phone").substring(0, 3) + "****" + ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("phone").substring(7, ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("phone").length());
        // The value set here keeps the first three characters and everything from index 7 of the
        // cached phone, so an 11-digit 12345678901 shows as 123****8901; a cached value shorter
        // than seven characters makes substring throw.
        edtphone.setText(phone);
        update_pswd_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure with a toast. Text is trimmed,
                // so a field holding only spaces counts as empty.
                if (edtcode.getText().toString().trim().equals("")) {
                    Toast.makeText(UpdatePassWordTelephoneActivity.this, "电话号码不允许为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edtpassword.getText().toString().trim().equals("")) {
                    Toast.makeText(UpdatePassWordTelephoneActivity.this, "新密码不允许为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edtnewpassword.getText().toString().trim().equals("")) {
                    Toast.makeText(UpdatePassWordTelephoneActivity.this, "确认密码不允许为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both sides are trimmed, so "abc " and "abc" match; the trimmed value is also
                // what IsCheckMyShopAddress sends.
                if (!edtnewpassword.getText().toString().trim().equals(edtpassword.getText().toString().trim())) {
                    Toast.makeText(UpdatePassWordTelephoneActivity.this, "新密码和确定密码不一致！", Toast.LENGTH_SHORT).show();
                    return;
                }

                IsCheckMyShopAddress();


            }
        });
        isbtncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the code fires the text watcher with length 0, which greys out and
                // disables confirm until a new six-character code is typed.
                edtcode.setText("");
                RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.getSmsJSon(ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("phone")));

                OkGo.<String>post("https://www.shop.example/apis/Service/user/getSMS.do")//
                        .tag(this)//
                        .upRequestBody(body)//
                        .headers("dispatch", "android")//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response){
                                // The countdown starts on any successful HTTP response, even when
                                // status is not "0", so the button locks for 60 seconds either
                                // way; onError starts no timer, so the user can retry at once.
                                DownTimer downTimer = new DownTimer();
                                downTimer.setListener(UpdatePassWordTelephoneActivity.this);
                                downTimer.startDown(60 * 1000);
                                Log.d("EasyHttpActivity", "response:" + response.body());
                                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                                // 把json字符串转换成json对单
                                JSONObject circleJSON = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                                // A status of "0" is success; any other status shows the server's
                                // msg text instead of the fixed text.
                                if (circleJSON.getString("status").equals("0")) {
                                    Toast.makeText(UpdatePassWordTelephoneActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(UpdatePassWordTelephoneActivity.this, circleJSON.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Response<String> response){
                                super.onError(response);
                                Toast.makeText(UpdatePassWordTelephoneActivity.this, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        edtcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm becomes clickable only at exactly 6 characters; any other length makes it
                // unclickable. Lengths 0 and 1 also turn it gray.
                if (s.length() == 6) {
                    update_pswd_confirm.setClickable(true);
                    update_pswd_confirm.setTextColor(Color.parseColor("#FFFFFF"));
                    update_pswd_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
                } else if (s.length() > 1) {
                    update_pswd_confirm.setClickable(false);
                    update_pswd_confirm.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    update_pswd_confirm.setClickable(false);
                    update_pswd_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, e.g. 59500 ms shows "59s". Every tick also
        // re-applies the disabled state and countdown background.
        isbtncode.setText(millisUntilFinished / 1000 + "s");
        isbtncode.setClickable(false);
        isbtncode.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_show_code));
    }

    @Override
    public void onFinish() {
        // Undoes each change onTick made: label, clickability, text colour and background, so
        // another code can be requested.
        isbtncode.setText(R.string.get_code);
        isbtncode.setClickable(true);
        isbtncode.setTextColor(Color.parseColor("#5DCD86"));
        isbtncode.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_code));

    }

    /**
     * Posts the cached phone, the trimmed code and the trimmed new password, with the cached token
     * as a bearer header. On status "0" it opens the login screen.
     */
    public void IsCheckMyShopAddress() {
        // The phone comes from the cache, not from edtphone, because the field shows the masked
        // number. Code and password are trimmed the same way the confirm checks trimmed them.
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.UpdateCurrentUserPhoneAndPwd(ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("phone"), edtcode.getText().toString().trim(), edtpassword.getText().toString().trim()));

        OkGo.<String>post("https://www.shop.example/apis/Service/user/updatePasswordByMess.do")//
                .tag(this)//
                .upRequestBody(body)//
                .headers("Authorization", "Bearer " + ACache.get(UpdatePassWordTelephoneActivity.this).getAsString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response){
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        // 把json字符串转换成json对单
                        JSONObject circleJSON = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (circleJSON.getString("status").equals("0")) {
                            // On success the toast shows the server's msg text before leaving the
                            // screen.
                            Toast.makeText(UpdatePassWordTelephoneActivity.this, circleJSON.getString("msg"), Toast.LENGTH_SHORT).show();

                            //跳转到登陆页面
                            Intent mIntent = new Intent(UpdatePassWordTelephoneActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            // Finishing after starting the login screen removes this activity, so
                            // pressing back from login does not return to it.
                            finish();
                        } else {
                            Toast.makeText(UpdatePassWordTelephoneActivity.this, circleJSON.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response){
                        super.onError(response);
                        // A network failure only shows a toast; the entered code and passwords
                        // stay in place, so confirm can be pressed again.
                        Toast.makeText(UpdatePassWordTelephoneActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
