package com.zallelio.zqyk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
        // The title bar of layout_base on top, this screen's views below it.
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(getLayoutInflater().inflate(R.layout.layout_base, page, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = ActivityAboutBinding.inflate(getLayoutInflater(), page, false);
        page.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("关于我们");
        AddSubimt = (TextView) findViewById(R.id.AddSubimt);
        AddSubimt.setVisibility(View.INVISIBLE);
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeadLeftButtonClick(v);
            }
        });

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
