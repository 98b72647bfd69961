/*
 * Full-screen screen without a title bar that shows the "errormsg" extra from its launching Intent
 * and closes when either the OK button or the close image is tapped.
 */
package com.zallelio.zqyk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowLoginErrorActivity extends Activity {
    ImageView ImgClose;
    Button btn_ok;
    TextView TxtError;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags must be set before setContentView, because requesting a
        // feature after the content is set throws.
        super.onCreate(savedInstanceState);
        //去掉标题栏

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置成全屏模式

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置页面内容

        setContentView(R.layout.activity_login_show_error_log);

        TxtError = (TextView) findViewById(R.id.TxtError);
        // A missing extra gives null, which TextView shows as empty text.
        TxtError.setText(getIntent().getStringExtra("errormsg"));

        btn_ok = (Button) findViewById(R.id.btn_ok);
        ImgClose = (ImageView) findViewById(R.id.ImgClose);

        // Both controls only finish the activity and set no result for the caller.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
