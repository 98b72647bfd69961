package com.zallelio.zqyk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.base.AppManager;
import com.zallelio.zqyk.indexscanicon.IndexMainActivity;
import com.zallelio.zqyk.personalcenter.UpdatePassWordTelephoneActivity;

public class AccountSettingActivity extends PublicTopTitleActivity {

  LinearLayout rl_update_password;
  LinearLayout TxtCopyright;
  TextView Txtexit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_set);

    // The base class's views belong to its own layout, which the call above replaced, so the title
    // is looked up again here.
    mTitle = findViewById(R.id.tv_title);
    mTitle.setText("设置");

    rl_update_password = findViewById(R.id.rl_update_password);
    rl_update_password.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent1 = new Intent(AccountSettingActivity.this, UpdatePassWordTelephoneActivity.class);
        startActivity(intent1);
        // The settings screen closes, so going back from the next screen skips it.
        finish();
      }
    });

    Txtexit = findViewById(R.id.Txtexit);
    Txtexit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logging out overwrites the token with an empty string rather than removing it.
        ACache.get(AccountSettingActivity.this).put("token", "");
        Intent intent1 = new Intent(AccountSettingActivity.this, IndexMainActivity.class);
        startActivity(intent1);
        // AppManager then finishes every activity it tracks, and the new screen was started before
        // this.
        AppManager.INSTANCE.finishAllActivity();
      }
    });

//检测更新
    TxtCopyright = findViewById(R.id.TxtCopyright);

    TxtCopyright.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent1 = new Intent(AccountSettingActivity.this, ZqykIsUpdateAppDownActivity.class);
        startActivity(intent1);
        finish();
      }
    });
  }
}
