/*
 * Shows the outcome of a customer claim. onCreate reads the RobbingCustomersResponseData that the
 * list screen put under "resultinfo" and writes its success and failure counts and customer texts
 * into four views. The back button opens SalesAdministrationListActivity with indextypecheck 8
 * instead of returning to the list screen, which has already finished.
 */
package com.zallelio.zqyk.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.RobbingCustomersResponseData;

public class ResultCheckPublicSalesAdministrationActivity extends PublicTopTitleActivity {

    //抢到客户
    TextView TxtShowSuccess;
    //成功抢客
    TextView TxtShowSuccessCustomers;
    //未抢到客户
    TextView TxtShowFailCustomers;
    //失败抢客
    TextView TxtShowFail;

    RobbingCustomersResponseData resultinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_check_public_activity_sales_administration);

        // The extra is required; without it resultinfo is null and the setText calls below throw.
        resultinfo = (RobbingCustomersResponseData)getIntent().getSerializableExtra("resultinfo");

        mTitle = findViewById(R.id.tv_title);

        /** 顶部标题左侧图标 返回 */
        btn_left = findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after this start leaves the sales list, not this result screen, on top
                // of the back stack.
                Intent intent = new Intent(ResultCheckPublicSalesAdministrationActivity.this, SalesAdministrationListActivity.class);
                intent.putExtra("indextypecheck",8);
                startActivity(intent);
                finish();
            }
        });

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("抢客结果");

        TxtShowSuccess = (TextView)findViewById(R.id.TxtShowSuccess);

        TxtShowSuccessCustomers = (TextView)findViewById(R.id.TxtShowSuccessCustomers);

        TxtShowFailCustomers = (TextView)findViewById(R.id.TxtShowFailCustomers);

        TxtShowFail = (TextView)findViewById(R.id.TxtShowFail);

        // Each count is placed inside the parentheses of its label; for example, a success count
        // of 3 appears as "(3)".
        TxtShowSuccess.setText("抢客成功:("+resultinfo.getSussCount()+")位");
        TxtShowSuccessCustomers.setText(resultinfo.getSussCustomer());
        TxtShowFailCustomers.setText(resultinfo.getFailureCustomer());
        TxtShowFail.setText("抢客失败:("+resultinfo.getFailureCount()+")位");
    }

}
