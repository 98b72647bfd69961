/*
 * Shows a remark editor prefilled from the "remarks" intent extra and hands the edited text back
 * through EventBus. Tapping the confirm button in the top bar posts the trimmed text as a plain
 * String event on the default bus and closes the screen. The text therefore reaches every
 * subscriber on that bus that accepts String events.
 */
package com.zallelio.zqyk.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;

import org.greenrobot.eventbus.EventBus;

public class AddCustomerDetailsRemarkActivity extends PublicTopTitleActivity {

    EditText LayRemark;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer_details_remark);
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setText("备注信息");
        // AddSubimt is not declared in this class, so it comes from PublicTopTitleActivity; here
        // it becomes the visible confirm button.
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setText("确定");
        AddSubimt.setVisibility(View.VISIBLE);
        LayRemark = (EditText) findViewById(R.id.LayRemark);
        AddSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(LayRemark.getText().toString().trim());
                finish();
            }
        });
        // Prefilling happens after the listener is attached, so the existing remark shows for
        // editing, and getStringExtra returns null when the caller passes no "remarks".
        String remarks=getIntent().getStringExtra("remarks");
        LayRemark.setText(remarks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
