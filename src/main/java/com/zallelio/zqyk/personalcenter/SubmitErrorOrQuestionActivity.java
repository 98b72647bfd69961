/*
 * Feedback form limited to 500 characters, with a live "remaining" counter and a submit button.
 * Two text watchers share `Rest_Length`: the second recomputes it and the first displays it.
 * Submit rejects blank or whitespace-only input, then posts the text with the cached bearer token
 * and a `dispatch` header. On status "0" the screen shows the server message and a thank-you
 * toast, then closes. Any other status, or a network error, shows a toast and keeps the form open.
 */
package com.zallelio.zqyk.personalcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.NToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.RequestBody;

public class  SubmitErrorOrQuestionActivity extends PublicTopTitleActivity {
    EditText EditSendContent;
    TextView TxtSubmitView1;
    TextView tv;
    /**
     * Cap used to compute the remaining count; the label text itself hard-codes "/500".
     */
    int MAX_LENGTH = 500;
    /**
     * Remaining characters. The second watcher writes it and the first watcher reads it.
     */
    int Rest_Length = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_submit_error_questoin);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("反馈意见");
        mTitle.setVisibility(View.VISIBLE);// 设置显示

        EditSendContent = (EditText) findViewById(R.id.EditSendContent);
        tv = (TextView) this.findViewById(R.id.textView_show);

        TextView t = (TextView) findViewById( R.id.AddSubimt);
        // `INVISIBLE` hides the title bar's add control but keeps its space; the icon below is set
        // to `GONE` and gives up its space.
        t.setVisibility(View.INVISIBLE);

        TxtSubmitView1 = (TextView) findViewById(R.id.update_pswd_confirm);
        ImageView IconImg = (ImageView) findViewById( R.id.activity_selectimg_send);
        IconImg.setVisibility(View.GONE);// 设置隐藏

        // Initial label shown before any typing.
        tv.setText(Html.fromHtml("<font color=\"red\">500/500</font>"));

        // Android calls every watcher's `beforeTextChanged`, then every `onTextChanged`, then
        // every `afterTextChanged`. So `beforeTextChanged` here shows the old count and
        // `afterTextChanged` shows the count the second watcher just computed. For example, typing
        // "abc" into the empty box ends with "剩余：497/500".
        EditSendContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //s：表示输入的字符串，start：表示从0开始记数输入的字符串位置，before：表示删除字符时候的位置，count：表示总共输入的字符串个数
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                tv.setText(Html.fromHtml("剩余：<font color=\"red\">"+Rest_Length+"/500</font>"));
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv.setText(Html.fromHtml("剩余：<font color=\"red\">"+Rest_Length+"/500</font>"));
            }
        });

        // Updates the count as a side effect for the first watcher to display.
        EditSendContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (Rest_Length > 0) {
                    // Uses the full current text length rather than `count`. For example, 12
                    // characters gives 500 − 12 = 488.
                    Rest_Length = MAX_LENGTH - EditSendContent.getText().length();
                    TxtSubmitView1.setBackgroundResource( R.drawable.rs_select_btn_blue);//删除和按钮可以提交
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

        TxtSubmitView1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming rejects whitespace-only input, but `GetAddFeedback` sends the untrimmed
                // text.
                if (EditSendContent.getText().toString().trim().equals("")) {
                    NToast.shortToast(SubmitErrorOrQuestionActivity.this, "请输入反馈意见");
                } else {
                    GetAddFeedback();
                }

            }
        });
     }

    private void GetAddFeedback() {
        // Posts the feedback text with both the Authorization and `dispatch` headers.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.AddFeedback(EditSendContent.getText().toString()));
        OkGo.<String>post("https://www.app-server.example/apis/QuanYou/mine/addFeedback.do")
                .tag(this)
                .upRequestBody(requestBody)
                .headers("Authorization", "Bearer " + ACache.get(this).getAsString("token"))
                .headers("dispatch","android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        Log.d("EasyHttpActivity", "response:" + response.body());
                        String strResults = response != null ? response.body() : null;
                        Log.e("JSON onSuccess", String.valueOf(strResults));

                        JSONObject jobj = JSON.parseObject(String.valueOf(strResults));
                        String code = jobj.getString("status");
                        String message = jobj.getString("msg");
                        // On success the server's message is shown first, then the thank-you
                        // toast, and `finish()` closes the form.
                        if (code.equals("0")) {

                            Toast.makeText(SubmitErrorOrQuestionActivity.this, message, Toast.LENGTH_SHORT).show();

                            NToast.shortToast(SubmitErrorOrQuestionActivity.this, "谢谢您的宝贵的反馈意见");

                            finish();

                        } else {

                             Toast.makeText(SubmitErrorOrQuestionActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // The form stays open with its text intact, so the user can press submit
                        // again.
                        Toast.makeText(SubmitErrorOrQuestionActivity.this, "提交错误", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
