/*
 * Shows a full-screen, untitled message box whose text comes from the "errmsg" extra of the
 * launching Intent. Tapping the close image finishes the activity.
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

public class ZqykIsUpdateAppDownMessageBoxActivity extends Activity {

    ImageView ImgClose;
    Button btn_ok;
    TextView TxtError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_zqyk_is_update_app_down_message_box);

        ImgClose = (ImageView) findViewById(R.id.ImgClose);

        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TxtError = (TextView) findViewById(R.id.TxtError);
        // If the launcher sent no "errmsg" extra, getStringExtra returns null and the text view
        // shows nothing.
        TxtError.setText(getIntent().getStringExtra("errmsg"));

    }


}
