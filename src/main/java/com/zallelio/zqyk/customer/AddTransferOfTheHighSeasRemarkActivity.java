/*
 * Displays a screen for a reason to transfer to the high seas, setting only its layout and title
 * with no input handling.
 */
package com.zallelio.zqyk.customer;

import android.os.Bundle;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;

public class AddTransferOfTheHighSeasRemarkActivity extends PublicTopTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transfer_of_the_high_seas_remark);
        setTitle("转移公海理由");
    }
}
