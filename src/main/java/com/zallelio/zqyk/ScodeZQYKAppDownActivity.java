/*
 * Shows the signed-in user's name and head image from ACache beside an 860 by 860 pixel QR code
 * that encodes the app download URL from MyApplication.
 */
package com.zallelio.zqyk;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.widget.ZXingUtils;

public class ScodeZQYKAppDownActivity extends PublicTopTitleActivity {

    ImageView iv_qr_code;
    ImageView mine_headImage;
    TextView mine_name;

    String strname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scode_zqyk_app_down);
        iv_qr_code = (ImageView) findViewById(R.id.iv_qr_code);
        mine_name = (TextView) findViewById(R.id.mine_name);

        strname = ACache.get(this).getAsString("realname");
        mine_name.setText(strname);
        Bitmap bitmap = ZXingUtils.createQRImage(MyApplication.Companion.getDownloadUrl(),860,860);
        iv_qr_code.setImageBitmap(bitmap);

        mine_headImage = (ImageView) findViewById(R.id.mine_headImage);
        String stringExtra = ACache.get(ScodeZQYKAppDownActivity.this).getAsString("headimg");
        // A stored "null" text means no head image, so a bundled mipmap is shown; any other value
        // is loaded by Glide as an image source.
        if (stringExtra.equals("null")){
            mine_headImage.setBackgroundResource(R.mipmap.p1);
        } else {
            Glide.with(this).load(stringExtra).into(mine_headImage);
        }
    }
}
