/*
 * Shows a QR image requested from the server for the cached user id and requests it again every 60
 * seconds while the screen is open, alongside the cached name and label and an avatar fetched
 * once. onCreate starts the first createQRCode call; each successful response posts this activity
 * as a Runnable with a 60 second delay, and run calls createQRCode again, so the cycle keeps going
 * one response at a time. createQrCount counts successful responses so only refreshes after the
 * first show a toast. onDestroy cancels requests tagged with this activity and removes the pending
 * Runnable, which ends the cycle.
 */
package com.zallelio.zqyk.wxtools.party;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.entity.SaleEntity;
import com.zallelio.zqyk.response.MyInfoResponseData;
import com.zallelio.zqyk.utils.XPopHelper;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopesActivity extends AppCompatActivity implements Runnable {

    private ImageView qrImageView;
    private FrameLayout expire;
    private TextView userName;
    private TextView shopName;
    private ImageView avatarView;
    /**
     * Created in onCreate without a looper argument, so posted runs execute on the main thread
     * where the views are touched.
     */
    private Handler handler;
    private String userId;
    /**
     * Number of successful QR responses so far; 0 means the next one is the initial load.
     */
    private int createQrCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelopes);
        qrImageView = (ImageView) findViewById(R.id.qrImageView);
        expire = (FrameLayout) findViewById(R.id.expire);
        userName = (TextView) findViewById(R.id.userName);
        shopName = (TextView) findViewById(R.id.shopName);
        avatarView = (ImageView) findViewById(R.id.avatarView);
        String currentrole = ACache.get(this).getAsString("currentrole");
        userId = ACache.get(this).getAsString("userId");
        if (currentrole.equals("12")) {
            createQRCode(userId);
        } else {
            createQRCode(userId);
        }
        // FLAG_SECURE blocks screenshots and display on non-secure outputs, and
        // FLAG_KEEP_SCREEN_ON keeps the display awake while the code is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userName.setText(ACache.get(this).getAsString("realname"));
        shopName.setText(ACache.get(this).getAsString("lable"));

        // The QR request above completes in a later callback, so the handler is assigned before
        // onSuccess posts to it.
        handler = new Handler();

        // Tapping the QR opens a full-screen viewer of whatever drawable the view currently holds.
        qrImageView.setOnClickListener(v -> {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asImageViewer(qrImageView, qrImageView.getDrawable(), true, 0, -1, 0, false, Color.BLACK, new ImageLoader())
                    .show();
        });

        String url = "https://www.service.example/apis/QuanYou/mine/getInfo.do";
        OkGo.<BaseBean<MyInfoResponseData>>post(url)
                .tag(this)
                .execute(new JsonCallback<BaseBean<MyInfoResponseData>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<MyInfoResponseData>> response) {
                        MyInfoResponseData data = response.body().getData();
                        if (data.getHeadImage()!=null){
                            Glide.with(RedEnvelopesActivity.this).load(data.getHeadImage()).into(avatarView);
                        }
                    }
                });
    }

    /**
     * Names and sale entries share index order, so the menu position picks the matching saleId for
     * a new QR.
     */
    private void getSalesListByShopId() {
        String shopid = ACache.get(this).getAsString("shopid");
        String url = "https://www.service.example/apis/QuanYou/homePage/getSalesListByShopId.do";
        OkGo.<BaseBean<List<SaleEntity>>>get(url)
                .tag(this)
                .params("shopId", shopid)
                .execute(new JsonCallback<BaseBean<List<SaleEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<List<SaleEntity>>> response) {
                        List<SaleEntity> data = response.body().getData();
                        List<String> names = new ArrayList<>();
                        for (SaleEntity saleEntity : data) {
                            names.add(saleEntity.getRealName());
                        }
                        XPopHelper.showMenuList(RedEnvelopesActivity.this, "销售", names.toArray(new String[names.size()]), (position, text) -> {
                            createQRCode(data.get(position).getSaleId()+"");
                        });
                    }
                });
    }

    /**
     * The argument is sent as saleId with shareType 4. On status 0 the data string is split on
     * commas and only the second piece is Base64-decoded into a bitmap, so for a value shaped
     * "x,y" only y becomes the image.
     */
    private void createQRCode(String userId) {
        String url = "https://www.service.example/apis/QuanYou/wxTools/creatQrCode";
        OkGo.<BaseBean<String>>get(url).params("shareType", 4)
                .params("saleId", userId)
                .tag(this)
                .execute(new JsonCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body().getStatus() == 0) {
                            byte[] qrBytes = Base64.decode(response.body().getData().split(",")[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
                            qrImageView.setImageBitmap(bitmap);
                        }
                        // The count and the next delayed run are updated whatever the status, so
                        // polling continues after a non-zero status; only onSuccess schedules the
                        // next run.
                        if (createQrCount > 0) {
                            Toast.makeText(RedEnvelopesActivity.this, "二维码已更新", Toast.LENGTH_SHORT).show();
                        }
                        createQrCount++;
                        handler.postDelayed(RedEnvelopesActivity.this,60000);//60秒后执行Runnable中的run方法
                    }
                });
    }


    public void onHeadLeftButtonClick(View view) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps late responses from updating the views of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
        //在handler中删除Runnable对象实现循环定时器的取消
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        createQRCode(userId);
    }
}
