package com.zallelio.zqyk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zallelio.zqyk.databinding.ActivityAboutBinding;

import java.util.regex.Matcher;

/**
 * 关于我们: the app name and version, the company phone and e-mail. Tapping the version row checks
 * for a new version; tapping the phone opens the dialer and tapping the e-mail opens a mail app.
 */
public class AboutRongCloudActivity extends PublicTopTitleActivity {

    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("关于我们");

        String versionName = versionName();
        binding.sealtalkVersion.setText(getApplicationInfo().loadLabel(getPackageManager()));
        binding.textVersion.setText(versionName.length() > 0 ? "V" + versionName : "");

        binding.rlVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutRongCloudActivity.this, ZqykIsUpdateAppDownActivity.class));
            }
        });
        binding.txtcompanytel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = binding.txtcompanytel.getText().toString().replaceAll("[^0-9+\\-]", "");
                if (tel.length() > 0) {
                    open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
            }
        });
        binding.txtemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Matcher email = Patterns.EMAIL_ADDRESS.matcher(binding.txtemail.getText());
                if (email.find()) {
                    open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.group())));
                }
            }
        });
    }

    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
