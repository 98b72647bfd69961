/*
 * Shows a version-update screen whose button asks a server whether a newer build exists. The click
 * calls checkUpdate, which shows a loading popup, posts a request and, when the reply arrives,
 * always dismisses the popup before doing anything else. On a successful reply it parses the JSON
 * and compares data.version with the installed versionCode. A higher server number opens an alert
 * whose button launches data.url through ACTION_VIEW, and any other number shows a toast. A failed
 * request shows a different toast instead.
 */
package com.zallelio.zqyk;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ZqykIsUpdateAppDownActivity extends PublicTopTitleActivity {

    TextView TxtisCheckButton,versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zqyk_is_update_app_down);


        TextView title= findViewById(R.id.tv_title);
        title.setText("版本更新");

        versionText = findViewById(R.id.versionText);
        // The label is a fixed string and is not read from the installed package, so it can differ
        // from the versionCode compared in checkUpdate.
        versionText.setText("v1.0.19-20210527");


        TxtisCheckButton = findViewById(R.id.TxtisCheckButton);
        TxtisCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
    }


    private void checkUpdate(){
        // The popup is kept in a final local so both callbacks can dismiss it.
        final BasePopupView basePopupView = new XPopup.Builder(ZqykIsUpdateAppDownActivity.this)
                .asLoading().show();

        // The request sends the fixed values type=1 and version=1 whatever build is installed, so
        // the decision is made locally against versionCode.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.example/gg/checkUpdate")
                .tag(this).isMultipart(true)
                .params("type", "1")
                .params("version", "1");

        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                basePopupView.dismiss();

                String body = null;
                if (response != null){
                    body = response.body();
                }
                // A null body becomes the text "null", so the null check below is what stops a
                // reply that yields no object.
                JSONObject res = JSON.parseObject(String.valueOf(body));
                if (res == null){
                    return;
                }
                String code = res.getString("code");
                // Only the code "0" is handled; any other code leaves the screen unchanged, with
                // no message.
                if ("0".equals(code)){
                    JSONObject data = res.getJSONObject("data");

                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = getPackageManager().getPackageInfo(
                                getPackageName(),0
                        );

                        int newVersion = data.getInteger("version");
                        int nowVersion = packageInfo.versionCode;

                        // The comparison is strict: a server version of 20 against an installed 19
                        // shows the dialog, while 19 against 19 counts as current and shows the
                        // toast.
                        if (newVersion > nowVersion) {
                            new AlertDialog.Builder(ZqykIsUpdateAppDownActivity.this).
                                    setMessage(
                                            data.getString("describe")
                                    ).setTitle("检测到有版本更新")
                                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The URL is read only when the button is pressed,
                                            // from the same data object that supplied the
                                            // description.
                                            String Weburl = data.getString("url");
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(Weburl));
                                            startActivity(intent);
                                        }
                                    }).show();
                        }else {
                            Toast.makeText(ZqykIsUpdateAppDownActivity.this, "当前已是最新版本", Toast.LENGTH_LONG).show();
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                basePopupView.dismiss();
                Toast.makeText(ZqykIsUpdateAppDownActivity.this, "检查更新失败", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Returns versionCode as text in slot 0 and versionName in slot 1; if the package lookup
     * throws, both slots stay null.
     */
    private String[] getVersionInfo() {
        String[] versions = new String[2];
        PackageInfo packageInfo = null;
        PackageManager packageService = getPackageManager();
        try {
            packageInfo = packageService.getPackageInfo(getPackageName(),0);
        versions[0] = String.valueOf(packageInfo.versionCode);
        versions[1] = packageInfo.versionName;
        return versions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versions;
    }

}
