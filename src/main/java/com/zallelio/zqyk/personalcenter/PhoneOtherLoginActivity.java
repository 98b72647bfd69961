/*
 * Phone-number login screen that requests an SMS verification code. A text watcher restyles the
 * send button and underline as the number is typed, and turns the button fully on only at exactly
 * 11 characters. A click rejects empty input and, for shorter input, greys the button out instead
 * of sending. `SendSMSPhoneCode` posts the trimmed number. On status "0" it caches the number
 * under "phone", opens `CheckPhoneCodeActivity` and finishes. On status "4" it opens
 * `ShowLoginErrorActivity` with the server message. Any other status shows the message inline and
 * as a toast. Requests are tagged with the activity and cancelled in `onDestroy`.
 */
package com.zallelio.zqyk.personalcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.ShowLoginErrorActivity;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.RequestBody;

public class PhoneOtherLoginActivity extends AppCompatActivity {

    /**
     * Link that switches to the password `LoginActivity`.
     */
    TextView pwdLoginOnClick;
    /**
     * Clear-text icon. The watcher shows it for any length other than 11, and its own click hides
     * it.
     */
    ImageView toggleloginDelete;
    /**
     * Its clickable state and colours are set by the watcher and by the short-number branch of its
     * own click handler.
     */
    Button btn_start = null;
    EditText et_tel = null;//获取手机号码
    /**
     * Shows the server message for statuses other than "0" and "4"; the clear icon blanks it.
     */
    TextView TxtError;

    /**
     * Underline under the phone field, recoloured alongside the button.
     */
    View lineview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);

        pwdLoginOnClick = findViewById(R.id.pwdLoginOnClick);
        pwdLoginOnClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneOtherLoginActivity.this, LoginActivity.class);
                // This activity is not finished here, so it stays beneath the started
                // `LoginActivity`.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        et_tel = (EditText) findViewById(R.id.et_tel);
        TxtError = (TextView) findViewById(R.id.TxtError);

        ImageView btn_left=(ImageView)findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lineview = (View)findViewById(R.id.lineview);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                //获取手机号码，并且判断手机号码是否是11位数字
                if(et_tel.getText().toString().equals("")){
                    Toast.makeText(PhoneOtherLoginActivity.this, "手机号不允许为空！",
                            Toast.LENGTH_SHORT).show();
                }
                else{
                    int len=et_tel.getText().toString().length();
                    // Length is measured on the untrimmed text. Ten digits grey out and disable
                    // the button; eleven or more go on to request the code.
                    if(len<11){
                        btn_start.setClickable(false);
                        btn_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                        lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                    }
                    else {
                        SendSMSPhoneCode();
                    }
                }
            }
        });

        toggleloginDelete=findViewById(R.id.toggleloginDelete);
        toggleloginDelete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                et_tel.setText("");
                toggleloginDelete.setVisibility(View.GONE);
                TxtError.setText("");
            }
        });
       // Each edit restyles the controls. At exactly 11 characters the button becomes clickable
       // and blue with white text. At 1–10 characters the underline turns blue and the text white,
       // but clickability is left as it was. Clearing the field to 0 disables the button and greys
       // both controls.
       et_tel.addTextChangedListener(new TextWatcher() {

           @Override
           public void onTextChanged(CharSequence s, int start, int before,
                                     int count) {
               // Defaults to grey first, so each branch below only needs to set the colours that
               // differ.
               lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));

               if(s.length()==11){
                   btn_start.setClickable(true);
                   btn_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
                   btn_start.setTextColor(Color.parseColor("#ffffff"));
                   lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
               }
               else{
                   // Runs for an empty field too. The clear icon's click hides the icon only after
                   // `setText("")` has passed through here.
                   toggleloginDelete.setVisibility(View.VISIBLE);
                   if(s.length()>0){
                       lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
                       btn_start.setTextColor(Color.parseColor("#ffffff"));
                   }
                   else{
                       btn_start.setClickable(false);
                       lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                       btn_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                   }



               }
           }

           @Override
           public void beforeTextChanged(CharSequence s, int start, int count,
                                         int after) {

           }

           @Override
           public void afterTextChanged(Editable s) {

           }
       });
    }
    //发送手机验证码
    public void SendSMSPhoneCode()
    {
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.getSmsJSon(et_tel.getText().toString().trim()));
        OkGo.<String>post("https://www.app-server.example/apis/QuanYou/user/getSMS.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String strResults = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(strResults));

                        JSONObject jobj;
                        // A body that fails to parse ends up on the same path as a missing status:
                        // `code` stays null, a network-error toast is shown, and the method
                        // returns.
                        try {
                            jobj = JSON.parseObject(String.valueOf(strResults));
                        } catch (RuntimeException e) {
                            jobj = null;
                        }
                        String code = jobj != null ? jobj.getString("status") : null;
                        if (code == null) {
                            Toast.makeText(PhoneOtherLoginActivity.this, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(code.equals("0"))
                        {
                            // Stores the trimmed number in ACache under "phone" before leaving.
                            // This screen then finishes, so back does not return to it.
                            ACache.get(PhoneOtherLoginActivity.this).put("phone",et_tel.getText().toString().trim());
                            Intent intent = new Intent(PhoneOtherLoginActivity.this,CheckPhoneCodeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else if(code.equals("4"))
                        {
                            // The server message travels as the "errormsg" extra. The screen is
                            // started for a result with request code 0, and this activity stays
                            // open beneath it.
                            Intent intent = new Intent(PhoneOtherLoginActivity.this,ShowLoginErrorActivity.class);
                            intent.putExtra("errormsg",jobj.getString("msg"));
                            startActivityForResult(intent, 0);
                        }
                        else{
                            // Any other status shows the same message both inline in `TxtError`
                            // and as a toast.
                            TxtError.setText(jobj.getString("msg"));
                            TxtError.setVisibility(View.VISIBLE);
                            Toast.makeText(PhoneOtherLoginActivity.this, jobj.getString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        Toast.makeText(PhoneOtherLoginActivity.this, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity so that pending SMS requests stop.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

}
