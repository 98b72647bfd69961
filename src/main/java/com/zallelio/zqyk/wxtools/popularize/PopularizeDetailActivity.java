/*
 * Shows one promoted product passed in through the intent, fills a poster view with its images,
 * prices, up to four labels, the current user's profile and a QR code, then lets the user share
 * the poster to a WeChat chat. The user shares the poster either as a snapshot image or as a mini
 * program card. onCreate runs initView before initData, because initData writes into the view
 * fields that initView looks up. The profile and QR code come from two asynchronous requests
 * tagged with this activity, so onDestroy can cancel whichever are still pending. Both share paths
 * build a SendMessageToWX request and hand it to the app-wide wxApi.
 */
package com.zallelio.zqyk.wxtools.popularize;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.response.MyInfoResponseData;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.XPopHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PopularizeDetailActivity extends AppCompatActivity {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private ImageView coverImageView;
    private TextView nameView;
    private TextView salePriceView;
    private TextView originalPriceView;
    private ImageView avatarView;
    private TextView userNameView;
    private TextView roleNameView;
    private TextView shopNameView;
    private ImageView qrImageView;
    /**
     * The container drawn into a bitmap when the user shares the poster as an image, so its
     * children are what the recipient sees.
     */
    private View shapeView;
    /**
     * Holds the two extra cover images; made visible only when mainImage splits into more than
     * three entries.
     */
    private View subImageLayout;
    private ImageView coverImage1;
    private ImageView coverImage2;
    private TextView tag1;
    private TextView tag2;
    private TextView tag3;
    private TextView tag4;
    /**
     * Read from the "detail" extra in initData and used again by shareMiniProgram for the product
     * name and commodity id.
     */
    private PopularizeEntity popularizeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, or every findViewById there returns null.
        setContentView(R.layout.activity_coupon_detail);
        initView();
        initData();
    }

    /**
     * Closes the screen; it is public with a single View parameter, the form a layout click
     * handler needs.
     */
    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity in initData, before the activity is torn
        // down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void initData() {
        // The caller must put a PopularizeEntity under "detail"; it is dereferenced on the next
        // line with no null check.
        popularizeEntity = getIntent().getParcelableExtra("detail");
        if (popularizeEntity.getMainImage() != null) {
            // mainImage is a semicolon-separated list: "a;b;c;d" gives four entries, so the first
            // three fill the main and two sub views, while "a;b" hides the sub layout and shows
            // coverImage instead; a null mainImage leaves the cover empty.
            String[] split = popularizeEntity.getMainImage().split(";");
            if (split.length > 3) {
                subImageLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(split[0]).into(coverImageView);
                Glide.with(this).load(split[1]).into(coverImage1);
                Glide.with(this).load(split[2]).into(coverImage2);
            } else {
                subImageLayout.setVisibility(View.GONE);
                Glide.with(this).load(popularizeEntity.getCoverImage()).into(coverImageView);
            }
        }
        nameView.setText(popularizeEntity.getName());
        // Prefixes the yuan sign; the original price below is shown as given, with the
        // strike-through set in initView.
        salePriceView.setText("￥" + popularizeEntity.getSalePrice());
        originalPriceView.setText(popularizeEntity.getOriginalPrice());
        // labelNames is comma-separated and Java's split drops trailing empty parts, so "A,B," has
        // length 2 and shows two tags, while an empty string has length 1 and shows one blank tag.
        String[] split = popularizeEntity.getLabelNames().split(",");
        switch (split.length) {
            case 1:
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.GONE);
                tag3.setVisibility(View.GONE);
                tag4.setVisibility(View.GONE);

                tag1.setText(split[0]);
                break;
            case 2:
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.GONE);
                tag4.setVisibility(View.GONE);

                tag1.setText(split[0]);
                tag2.setText(split[1]);
                break;
            case 3:
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.VISIBLE);
                tag4.setVisibility(View.GONE);

                tag1.setText(split[0]);
                tag2.setText(split[1]);
                tag3.setText(split[2]);
                break;
            case 4:
            // Four to six labels all show only the first four; seven or more fall through to
            // default and hide every tag.
            case 5:
            case 6:
                tag1.setVisibility(View.VISIBLE);
                tag2.setVisibility(View.VISIBLE);
                tag3.setVisibility(View.VISIBLE);
                tag4.setVisibility(View.VISIBLE);

                tag1.setText(split[0]);
                tag2.setText(split[1]);
                tag3.setText(split[2]);
                tag4.setText(split[3]);
                break;
            default:
                tag1.setVisibility(View.GONE);
                tag2.setVisibility(View.GONE);
                tag3.setVisibility(View.GONE);
                tag4.setVisibility(View.GONE);
                break;
        }

        // Fetches the current user's profile; the avatar is loaded only when a head image is
        // present, while name, role and shop are always written.
        OkGo.<BaseBean<MyInfoResponseData>>post("https://www.shop.example/apis/QuanYou/mine/getInfo.do")
                .tag(this)
                .execute(new JsonCallback<BaseBean<MyInfoResponseData>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<MyInfoResponseData>> response) {
                        MyInfoResponseData data = response.body().getData();
                        if (data.getHeadImage() != null) {
                            Glide.with(PopularizeDetailActivity.this).load(data.getHeadImage()).into(avatarView);
                        }

                        userNameView.setText(data.getRealName());
                        roleNameView.setText(data.getRoleNames());
                        shopNameView.setText(data.getShopName());
                    }
                });

        // Requests the share QR code with shareType 1; only status 0 is treated as success, and
        // any other status leaves the QR view unchanged.
        OkGo.<BaseBean<String>>get("https://www.shop.example/apis/QuanYou/wxTools/creatQrCode")
                .params("shareType", 1)
                .tag(this)
                .execute(new JsonCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body().getStatus() == 0) {
                            // data is a data URI: the Base64 payload follows the comma
                            byte[] decode = Base64.decode(response.body().getData().split(",")[1], Base64.DEFAULT);
                            // BitmapFactory returns null when the bytes are not a decodable image,
                            // in which case the view is cleared.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            qrImageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    private void initView() {
        // Reuses the shared title bar: the title is shown with its compound drawables removed and
        // the right-hand text becomes the share button.
        TextView title = (TextView) findViewById(R.id.TxtShowCheckTitle);
        title.setVisibility(View.VISIBLE);
        title.setText("产品推荐");
        title.setCompoundDrawables(null, null, null, null);

        TextView share = (TextView) findViewById(R.id.AddSubimt);
        share.setVisibility(View.VISIBLE);
        share.setText("分享");
        share.setOnClickListener(v -> {
            // Positions follow the item order: 0 is the image, 1 the mini program.
            XPopHelper.showMenuList(this, "分享", new String[]{"图片", "小程序"}, (position, text) -> {
                // The snapshot is taken at click time, so it holds only the images and profile
                // data that have finished loading by then.
                if (position == 0) {
                    //图片
                    shareImageToWx(loadBitmapFromView(shapeView));
                } else if (position == 1) {
                    //小程序
                    shareMiniProgram();
                }

            });
        });

        coverImageView = (ImageView) findViewById(R.id.cover_image);
        nameView = (TextView) findViewById(R.id.name);
        salePriceView = (TextView) findViewById(R.id.sale_price);
        originalPriceView = (TextView) findViewById(R.id.original_price);
        // Replaces the paint's flags with strike-through so the original price appears crossed
        // out.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        avatarView = (ImageView) findViewById(R.id.avatarView);
        userNameView = (TextView) findViewById(R.id.userName);
        roleNameView = (TextView) findViewById(R.id.roleName);
        shopNameView = (TextView) findViewById(R.id.shopName);
        qrImageView = (ImageView) findViewById(R.id.qrImageView);
        shapeView = findViewById(R.id.shapeView);
        subImageLayout = findViewById(R.id.sub_image_layout);
        coverImage1 = (ImageView) findViewById(R.id.cover_image_1);
        coverImage2 = (ImageView) findViewById(R.id.cover_image_2);

        tag1 = (TextView) findViewById(R.id.tag1);
        tag2 = (TextView) findViewById(R.id.tag2);
        tag3 = (TextView) findViewById(R.id.tag3);
        tag4 = (TextView) findViewById(R.id.tag4);
    }

    /**
     * The bitmap takes the view's current size, so the view must already be laid out; a width or
     * height of 0 makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View view) {
        if (null == view) {
            return null;
        }

        // ARGB_4444 uses two bytes per pixel, half of ARGB_8888, at the cost of colour depth.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative scroll offset draws the visible scrolled region at the bitmap's
        // origin.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 转换bitmap 为jpeg格式并保存并且通知媒体扫描，以便于在系统相册中能看到
     *
     * @param name 保存的文件名
     * @param bt   bitmap
     */
    private File saveBitmap(String name, Bitmap bt) {
        // Saves under the app's own external pictures directory in a zqyk/images subfolder,
        // creating the folders if needed.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk" + "/images";
        FileUtils.createOrExistsDir(path);
        File file = new File(path, name);
        // Try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bt.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            Uri uri = Uri.fromFile(file);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            fOut.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The file is returned even when writing failed, so callers such as sharePic only check
        // that it exists.
        return file;
    }

    /**
     * 分享图片
     */
    private boolean sharePic(File shareFile) {
        // Returns false only for a missing file; otherwise it returns true whether or not a
        // chooser was shown.
        if (!shareFile.exists()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.zallelio.zqyk.fileProvider", shareFile);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
        }
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "分享");
        // The chooser starts only when at least one app can handle the send intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        }

        // True means the intent was built, not that the user completed a share.
        return true;
    }

    /**
     * 分享图片到微信好友
     */
    private void shareImageToWx(Bitmap bmp) {
        // The image object is built from the full bitmap before the thumbnail is made.
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is scaled to a fixed 150×150 with filtering, whatever the aspect ratio,
        // and is created before recycle because a recycled bitmap cannot be scaled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends to a single chat rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Makes a per-request id from a type prefix and the current time, for example "img" at 12345
     * ms gives "img12345"; a null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享小程序
     */
    private void shareMiniProgram() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Builds the mini program page path with share=1, the cached "shopid" and "userId" values,
        // and the product's commodityId as query parameters.
        miniProgramObj.webpageUrl = "pages/goods-detail/index?share=1&shopId=" + ACache.get(this).getAsString("shopid")
                + "&saleId=" + ACache.get(this).getAsString("userId")
                + "&id=" + popularizeEntity.getCommodityId();
        // Targets the release build of the mini program.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        // The same page string serves as both webpageUrl and path.
        miniProgramObj.path = miniProgramObj.webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title and description both carry the product name.
        msg.title = popularizeEntity.getName();
        msg.description = popularizeEntity.getName();
        // The cover is used as the thumbnail only when it is a loaded BitmapDrawable; otherwise
        // no thumbnail is set.
        if (coverImageView.getDrawable() instanceof BitmapDrawable) {
            msg.setThumbImage(((BitmapDrawable) coverImageView.getDrawable()).getBitmap());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "miniProgram" prefix keeps these transaction ids apart from the image shares.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.context.wxApi.sendReq(req);
    }

}
