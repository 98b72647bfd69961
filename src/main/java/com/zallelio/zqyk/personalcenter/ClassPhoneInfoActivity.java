/*
 * Shows the phone information layout and does nothing else.
 */
package com.zallelio.zqyk.personalcenter;

import android.app.Activity;
import android.os.Bundle;

import com.zallelio.zqyk.R;

public class ClassPhoneInfoActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //手机信息
        setContentView(R.layout.activity_class_phone);
    }
}
