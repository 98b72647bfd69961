/*
 * Shows the activity_transfe_others_completion_order layout on the shared title-bar base activity
 * and adds no behaviour of its own.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import android.os.Bundle;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;

public class TransfeOthersCompletionOrderActivity extends PublicTopTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfe_others_completion_order);
    }
}
