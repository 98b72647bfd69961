/*
 * Handles SMS-code login for the phone number cached under "phone". onCreate starts a 60-second
 * countdown that keeps the resend button disabled, shows the number masked, and registers a
 * receiver that copies digits from incoming SMS into the code field. The field's watcher makes the
 * submit button clickable only at exactly six characters. Resending requests a new SMS, restarts
 * the countdown and re-registers the receiver. Submitting, once the agreement box is ticked, posts
 * the number and code; on success the session data is cached, the role id is fetched with the new
 * token, and the main screen replaces this one.
 */
package com.zallelio.zqyk.personalcenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.IndexMainActivity;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.response.PublicResultData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.downtime.DownTimer;
import com.zallelio.zqyk.utils.downtime.DownTimerListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * 输入短信验证码的界面
 */
public class CheckPhoneCodeActivity extends PublicTopTitleActivity implements DownTimerListener {
    Button mGetCode = null;
    EditText et_tel_code = null;
    TextView TxtShowPhone = null;
    Button btn_start = null;
    CheckBox ischeck_agree;
    TextView TxtError;
    /**
     * Progress dialog for the login request. Each submit creates a new one, and both callbacks
     * dismiss it.
     */
    private ProgressDialog pd;
    View lineview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_phone_login);
        TextView AddSubimt = ((TextView) findViewById(R.id.AddSubimt));
        AddSubimt.setVisibility(View.GONE);

        mGetCode = (Button) findViewById(R.id.mGetCode);
        DownTimer downTimer = new DownTimer();
        downTimer.setListener(this);
        // 60 * 1000 ms is 60 s. onTick and onFinish below drive mGetCode's label and clickable
        // state.
        downTimer.startDown(60 * 1000);
        lineview = findViewById(R.id.lineview);
        et_tel_code = (EditText) findViewById(R.id.et_tel_code);
        TxtShowPhone = ((TextView) findViewById(R.id.TxtShowPhone));
        ischeck_agree = (CheckBox) findViewById(R.id.ischeck_agree);
        //隐藏手机号中间四位
        String Mobile = ACache.get(CheckPhoneCodeActivity.this).getAsString("phone");
        // Keeps the first three characters and everything from the eighth on, so "12345678901"
        // becomes "123****8901". The cached number needs at least 7 characters, or substring
        // throws.
        Mobile = Mobile.substring(0, 3) + "****" + Mobile.substring(7, Mobile.length());
        TxtShowPhone.setText(Mobile);
        TxtError = (TextView) findViewById(R.id.TxtError);


        btn_start = (Button) findViewById(R.id.btn_start);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果没选中
                if (!ischeck_agree.isChecked()) {
                    Toast.makeText(CheckPhoneCodeActivity.this, "请同意并勾选《示例应用用户服务协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only with the agreement ticked. The code length is not rechecked here;
                // the watcher's clickable state is what gates it.
                SendSMSPhoneCode();
            }
        });

        //只有验证文本框满足条件的时候才能点击下一步按钮
        et_tel_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly six chars makes submit clickable, and any other length makes it
                // unclickable. 0 or 1 chars also greys the underline.
                if (charSequence.length() == 6) {
                    btn_start.setClickable(true); // 可点击
                    btn_start.setTextColor(Color.parseColor("#FFFFFF"));
                    btn_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));

                } else if (charSequence.length() > 1) {
                    // Lengths 2 to 5 turn the underline blue. The button keeps whatever background
                    // it had, and only its text colour is set.
                    btn_start.setClickable(false); // 不可点击
                    lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_blue));
                    btn_start.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    // Lengths 0 and 1 grey out both the underline and the button.
                    btn_start.setClickable(false); // 不可点击
                    lineview.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));
                    btn_start.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_select_btn_gray));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /**
         * 第二次发送验证码按钮
         */
        mGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field first fires the watcher, which greys the submit button until
                // a new code is entered.
                et_tel_code.setText("");
                String Mobile = ACache.get(CheckPhoneCodeActivity.this).getAsString("phone");

                RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.getSmsJSon(Mobile));
                // Sent without an Authorization header, unlike the role request below.
                OkGo.<String>post("https://api.example/apis/app/user/getSMS.do")//
                        .tag(this)//
                        .upRequestBody(body)
                        .headers("dispatch", "android")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The countdown restarts on any server reply, including a non-"0"
                                // status, but not on a network error.
                                DownTimer downTimer = new DownTimer();
                                downTimer.setListener(CheckPhoneCodeActivity.this);
                                downTimer.startDown(60 * 1000);
                                Log.d("EasyHttpActivity", "response:" + response.body());
                                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                                JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                                if (object.getString("status").equals("0")) {
                                    Toast.makeText(CheckPhoneCodeActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                                    // Swaps in a fresh receiver to catch the newly requested SMS.
                                    GetReceiverMessageCode();
                                } else {
                                    TxtError.setText(object.getString("msg"));
                                    TxtError.setVisibility(View.VISIBLE);
                                    Toast.makeText(CheckPhoneCodeActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Toast.makeText(CheckPhoneCodeActivity.this, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });


        //获取短信验证码
        GetReceiverMessageCode();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The receiver currently registered. GetReceiverMessageCode replaces it, and onDestroy
     * unregisters it.
     */
    BroadcastReceiver smsReceiver;
    /**
     * A single filter kept for the activity's lifetime and reused by every registration.
     */
    IntentFilter filter = new IntentFilter();

    private void GetReceiverMessageCode() {
        // Unregisters the previous receiver first, so at most one is registered at any time.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        // Integer.MAX_VALUE requests the highest priority among receivers of this broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // "pdus" holds the raw parts of the incoming SMS, and each part is decoded
                // separately.
                Object[] pdus = (Object[]) intent.getExtras().get("pdus");
                for (Object pdu : pdus) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                    //获取短信内容
                    String title = sms.getMessageBody();
                    String regex = "[^0-9]";//只要字符串中的数字
                    Pattern p = Pattern.compile(regex);
                    Matcher rs = p.matcher(title);
                    // Removes every non-digit, so "验证码123456" gives "123456". A body such as
                    // "123456, 5分钟" gives "1234565", whose seven characters leave submit
                    // unclickable.
                    String replaceAll = rs.replaceAll("").trim();
                    // Each part overwrites the field, so with several parts the last part's digits
                    // remain.
                    et_tel_code.setText(replaceAll);
                    et_tel_code.setSelection(replaceAll.length());//设置新的光标所在位置
                }
            }
        };
        registerReceiver(smsReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // GetReceiverMessageCode runs in onCreate, so smsReceiver holds the latest registration by
        // the time this runs.
        this.unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void onTick(long rest) {
        // rest is in milliseconds, and integer division truncates it, so 59500 shows as "59s".
        mGetCode.setText((rest / 1000) + "s");
        mGetCode.setClickable(false);
        mGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_show_code));
    }

    @Override
    public void onFinish() {
        // Once the countdown ends, resend is clickable again and the button gets its normal look
        // back.
        mGetCode.setText(R.string.get_code);
        mGetCode.setClickable(true);
        mGetCode.setTextColor(Color.parseColor("#5DCD86"));
        mGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.rs_code));
    }

    /**
     * 短信验证码登陆
     */
    public void SendSMSPhoneCode() {
        pd = new ProgressDialog(this);
        pd.setMessage("加载中，请稍后");
        //ProgressDialog.STYLE_SPINNER圆形的进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        // The back key dismisses the dialog, but a touch outside it does not.
        pd.setCancelable(true);
        pd.show();
        String Mobile = ACache.get(CheckPhoneCodeActivity.this).getAsString("phone");
        // The entered code is trimmed before it is sent with the cached number.
        String code = et_tel_code.getText().toString().trim();
        RequestBody body = RequestBody.create(Utils.JSONMediaType, StrJsonParams.smsLogin(Mobile, code));
        OkGo.<String>post("https://api.example/apis/app/user/smsLogin.do")//
                .tag(this)//
                .upRequestBody(body)
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (object.getString("status").equals("0")) {
                            // On status "0", the "data" object supplies the token, the shop
                            // fields, the real name and the user id.
                            PublicResultData.PublicData smsData = JsonMananger.jsonToBean(object.getString("data"), PublicResultData.PublicData.class);
                            // Cached under "token", which GetSpecialRoleId and the audit details
                            // screen read for their Authorization header.
                            ACache.get(CheckPhoneCodeActivity.this).put("token", smsData.getToken());
                            ACache.get(CheckPhoneCodeActivity.this).put("lable", smsData.getShop().getLabel());
                            // The numeric shop value and user id are stored as strings through ""
                            // + concatenation.
                            ACache.get(CheckPhoneCodeActivity.this).put("shopid", "" + smsData.getShop().getValue());
                            ACache.get(CheckPhoneCodeActivity.this).put("address", smsData.getShop().getAddress());
                            ACache.get(CheckPhoneCodeActivity.this).put("realname", smsData.getRealName());
                            ACache.get(CheckPhoneCodeActivity.this).put("userId", "" + smsData.getUserId());
                            // Must come after the "token" put, because the role request builds its
                            // bearer header from that cache entry.
                            GetSpecialRoleId();
                        } else {
                            TxtError.setText(object.getString("msg"));
                            TxtError.setVisibility(View.VISIBLE);
                            Toast.makeText(CheckPhoneCodeActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        Toast.makeText(CheckPhoneCodeActivity.this, "发送验证码错误,请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取当前身份 ID
     */
    private void GetSpecialRoleId() {
        // Posted with no body; only the bearer token identifies the user.
        OkGo.<String>post("https://api.example/apis/app/index/getSpecialRoleId.do")//
                .tag(this)//
                .headers("Authorization", "Bearer " + ACache.get(CheckPhoneCodeActivity.this).getAsString("token"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                        JSONObject object = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                        if (object.getString("status").equals("0")) {
                            String strid = object.getString("data");
                            // The "data" string is cached as "currentrole" before the main screen
                            // opens.
                            ACache.get(CheckPhoneCodeActivity.this).put("currentrole", strid);
                            Intent intent = new Intent(CheckPhoneCodeActivity.this, IndexMainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // Finishing here means back from the main screen does not return to
                            // code entry.
                            CheckPhoneCodeActivity.this.finish();
                        } else {
                            Toast.makeText(CheckPhoneCodeActivity.this, object.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(CheckPhoneCodeActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /*
         构建列表选择的Dialog
        "广州","上海","北京","深圳","运城","香港","澳门"
    */
    private void showListDialog() {
        // Offers a fixed list of seven cities. Picking one only echoes it in a toast, and nothing
        // is stored.
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setIcon(R.mipmap.ic_launcher);
        listDialog.setTitle("选择一个城市");
        final String[] items = {"广州", "上海", "北京",
                "深圳", "运城", "香港", "澳门"};
        //    设置一个列表选择项
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's position and indexes items directly.
                Toast.makeText(CheckPhoneCodeActivity.this,
                        "您选择的城市是:"
                                + items[which], Toast.LENGTH_SHORT).show();
            }
        });
        listDialog.show();
    }
}
