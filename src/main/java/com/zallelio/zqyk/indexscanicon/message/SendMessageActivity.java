/*
 * Composes an SMS to a customer whose name and phone arrive as intent extras. The send button asks
 * for confirmation and requests SEND_SMS through RxPermissions, then calls sendSms. sendMessage
 * checks the text, sends it in SMS-sized parts, and posts the text with customerId to the
 * follow-up endpoint, finishing the screen on success. Allbutton sends the same text to several
 * '#'-separated numbers and posts no record. A TextWatcher keeps a remaining-character count
 * against MAX_LENGTH, and the back button asks before dropping typed text.
 */
package com.zallelio.zqyk.indexscanicon.message;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.CommonStr;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.XPopHelper;
import com.zallelio.zqyk.widget.MsgBoxSendMessage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class SendMessageActivity extends PublicTopTitleActivity {

    private TextView button,Allbutton;
    /**
     * Customer id from the intent, or 0 when absent; it is sent with the text in the record
     * upload.
     */
    int customerId;
    TextView tv;
    private TextView Txtcustomername,Txtcustomerphone;
    private EditText  editRemark;
    /**
     * In this class MAX_LENGTH only feeds the remaining-character count.
     */
    int MAX_LENGTH=500;//最大长度
    /**
     * Recomputed on each edit as MAX_LENGTH minus the text length. Example: 120 characters leave
     * 380, and it goes negative past 500 characters.
     */
    int  Rest_Length=MAX_LENGTH;//用于显示剩余长度

    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together under REQUEST_EXTERNAL_STORAGE (1), which
     * onRequestPermissionsResult matches.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendmessage);
        // Requested before any view is bound; the answer arrives later in
        // onRequestPermissionsResult.
        verifyStoragePermissions(this);
        customerId=getIntent().getIntExtra("customerId",0);
        button= (TextView) findViewById(R.id.button);
        //标题名称
        mTitle = (TextView)findViewById(R.id.tv_title);
        mTitle.setText("发送短信");

        button.setOnClickListener(view -> {

            // The confirm dialog comes first. Only after the user confirms is SEND_SMS requested,
            // and a grant goes straight on to sendSms. RxPermissions emits true at once without a
            // prompt when the permission is already held.
            XPopHelper.confirm(SendMessageActivity.this, "权限申请", "发送短信需要您的授权", () -> {
                RxPermissions rxPermissions = new RxPermissions(SendMessageActivity.this);
                rxPermissions.request(Manifest.permission.SEND_SMS).subscribe(granted -> {
                    if (granted){
                        sendSms();
                    }else{
                        ToastUtils.showShort("权限不足");
                    }
                });
            });
        });
        editRemark=( EditText) findViewById(R.id.editRemark);
         tv= (TextView) findViewById(R.id.textView_show);

        Txtcustomername=(TextView)findViewById(R.id.Txtcustomername);
        Txtcustomerphone=(TextView)findViewById(R.id.Txtcustomerphone);
        // The phone view's text is what both sendSms and Allbutton read as the destination, so
        // this extra decides where messages go.
        Txtcustomername.setText(getIntent().getStringExtra("customername"));
        Txtcustomerphone.setText(getIntent().getStringExtra("customerphone"));
//返回键
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text closes the screen at once. Otherwise MsgBoxSendMessage asks: its
                // cancel listener finishes the screen, while its confirm listener only dismisses
                // the dialog and keeps the draft.
                if (editRemark.getText().toString().equals(""))
                {
                    // Handle the back button event
                    finish();
                }else
                {
                    final MsgBoxSendMessage exitDialog = new MsgBoxSendMessage(SendMessageActivity.this);
                    exitDialog.setCancelListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // 关闭页面
                            finish();
                        }
                    });
                    exitDialog.setConfirmListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();//关闭弹窗
                        }
                    });
                    exitDialog.show();

                }

            }
        });

        Allbutton=(TextView)findViewById(R.id.Allbutton);
        Allbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without SEND_SMS the permission is requested and this click ends. The subscriber
                // only reports a denial, so after granting the user has to tap again to send.
                if (ActivityCompat.checkSelfPermission(SendMessageActivity.this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    new RxPermissions(SendMessageActivity.this).request(Manifest.permission.SEND_SMS).subscribe(granted -> {
                        if (!granted) {
                            ToastUtils.showShort("权限不足");
                        }
                    });
                    return;
                }
                SmsManager smsManager = SmsManager.getDefault();
                    String phone = Txtcustomerphone.getText().toString();
                    String msg = editRemark.getText().toString();
                if (msg.equals("")) {
                    Toast.makeText(SendMessageActivity.this, "输入有误，请检查输入", Toast.LENGTH_LONG).show();
                    return;
                }
                // Group sending needs at least one '#'. "a#b" gives two sends. Empty parts from
                // repeated or leading separators are skipped. The text is divided into parts that
                // each fit one SMS. The success toast appears
                // once the sends are queued, because no sent intents are passed.
                if (phone.contains("#")){
                    String[] phoneArray = phone.split("#");
                    for (String number : phoneArray) {
                        if (number.isEmpty()) {
                            continue;
                        }
                        smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(msg), null, null);
                    }
                    Toast.makeText(SendMessageActivity.this, "群发短信发送成功", Toast.LENGTH_LONG).show();
                }else{
                    // A phone number without any '#' is refused here; one number goes through the
                    // other button instead.
                    Toast.makeText(SendMessageActivity.this, "请输入正确的群发号码用#号分割开", Toast.LENGTH_LONG).show();
                }
            }
        });
        //监听内容变化
        editRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the count as it stood before this edit; afterTextChanged then shows the
                // updated value.
                tv.setText(Rest_Length+"");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is styled only while Rest_Length is positive. Rest_Length itself is
                // recomputed on every change.
                if(Rest_Length > 0) {
                    button.setBackgroundResource(R.drawable.rs_select_btn_blue);
                    button.setTextColor(Color.WHITE);

                }
                // Uses editRemark's full text length rather than the change arguments, so pasted
                // or deleted ranges are counted correctly.
                Rest_Length=MAX_LENGTH-editRemark.getText().length();

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged has recomputed the count. Example: typing the 10th
                // character shows 490.
                tv.setText(Rest_Length+"");

            }

        });

    }


    /**
     * Reads the destination and text from the views and rejects short or empty input. It sends the
     * text through the default SmsManager according to the dual-SIM preferences, then uploads a
     * record of it.
     */
    public void sendSms() {
        final String strTel = Txtcustomerphone.getText().toString();
        final String strMsg = editRemark.getText().toString();
        // Texts of fewer than 5 characters are rejected, so the shortest accepted message has 5
        // characters.
        final String  MINSTR="5";
        if (strMsg.length()<Integer.valueOf(MINSTR)){
            ToastUtils.showShort("不能少于5个字");
            return;
        }
        // Only reached with at least five characters of text, so in practice this stops an empty
        // phone number.
        if (strTel.equals("") || strMsg.equals("")) {
            Toast.makeText(this, "输入有误，请检查输入", Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Dual-SIM mode and the two SIM flags come from default shared preferences under CommonStr
        // keys. Each branch that runs sends through SmsManager.getDefault() to strTel.
        boolean isDouble = mSharedPreferences.getBoolean(CommonStr.PHONE_IS_DOUBLE, false);
        if(isDouble) {
            boolean sim1Outing = mSharedPreferences.getBoolean(CommonStr.SIMCARD_1, false);
            boolean sim2Outing = mSharedPreferences.getBoolean(CommonStr.SIMCARD_2, false);
            if (sim1Outing && sim2Outing) {
                //TODO 卡一卡二都出去 此处短信发送分卡 未响应
                SmsManager smsManager = SmsManager.getDefault();
                // divideMessage splits the text by SMS length limits. For example, 100 Chinese
                // characters exceed the 70-character UCS-2 single-message limit and yield two
                // parts, each sent as its own sendTextMessage.
                ArrayList<String> divideMsgList = smsManager.divideMessage(strMsg);
                for (String divideMsg : divideMsgList) {
                    smsManager.sendTextMessage(strTel, null, divideMsg, null, null);
                }

            } else if(sim1Outing) {
                SmsManager smsManager = SmsManager.getDefault();
                ArrayList<String> divideMsgList = smsManager.divideMessage(strMsg);
                for (String divideMsg : divideMsgList) {
                    smsManager.sendTextMessage(strTel, null, divideMsg, null, null);
                }

                //只允许第一卡出去
            }else if (sim2Outing) {
                //只允许第二卡出去
                SmsManager smsManager = SmsManager.getDefault();
                ArrayList<String> divideMsgList = smsManager.divideMessage(strMsg);

                for (String divideMsg : divideMsgList) {
                    smsManager.sendTextMessage(strTel, null, divideMsg, null, null);
                }
            }
        } else {
            SmsManager smsManager = SmsManager.getDefault();
            ArrayList<String> divideMsgList = smsManager.divideMessage(strMsg);
            for (String divideMsg : divideMsgList) {
                smsManager.sendTextMessage(strTel, null, divideMsg, null, null);
            }
        }


        //接下来上传到服务器，做记录
        RequestBody body = RequestBody.create(Utils.JSONMediaType,StrJsonParams.AddSendMessage(customerId,strMsg));
        String url="https://api.service.example/apis/QuanYou/index/writeFollowUp.do";
        OkGo.<String>post(url)//
                .tag(this)//
                .headers("Authorization","Bearer "+ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .upRequestBody(body)
                .isMultipart(true)      //此处设置为强制使用multipart/form-data表单上传
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        // An HTTP success closes the screen once the body has been parsed.
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The activity stays open with the draft after this toast; the SMS parts
                        // were handed to SmsManager before this upload began.
                        Toast.makeText(SendMessageActivity.this, "短信发送失败", Toast.LENGTH_LONG).show();

                    }
                });





    }
    /**
     * Checks if the app has permission to write to device storage
     *
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     *
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing both storage permissions
        // are requested together.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code 1 is handled here. A grant does nothing more, while a denial or an
        // empty grantResults, as from a cancelled request, shows the toast.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                    Toast.makeText(SendMessageActivity.this,"你没启动权限",Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
