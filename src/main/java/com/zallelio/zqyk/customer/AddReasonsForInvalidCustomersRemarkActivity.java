/*
 * Displays a screen for an invalid-customer reason, reusing the intentional-products layout and
 * setting only a title, with no input handling here.
 */
package com.zallelio.zqyk.customer;

import android.os.Bundle;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;

public class AddReasonsForInvalidCustomersRemarkActivity extends PublicTopTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adding_intentional_products_activity);
        setTitle("申请无效客户理由");
    }
}
