/*
 * Shows a bottom popup with a poster that can be shared to WeChat or saved to the gallery.
 * onCreate fills the poster's name and shop labels from ACache, then fetches the avatar and a
 * server-drawn QR code into it and wires the buttons. The share buttons draw shapeView into a
 * Bitmap through loadBitmapFromView and pass it to createShare, which posts a share record and, on
 * status 0, hands off to one of three senders that all go through the app-wide wxApi. The save
 * button draws the same view and writes it with saveBitmap. Every request is tagged with the
 * popup, so detaching cancels whatever is still pending.
 */
package com.zallelio.zqyk.wxtools.party;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.zallelio.ImageLoader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.base.BaseRequest;
import com.zallelio.zqyk.callback.JsonCallback;
import com.zallelio.zqyk.entity.SaleEntity;
import com.zallelio.zqyk.response.MyInfoResponseData;
import com.zallelio.zqyk.utils.DateUtils;
import com.zallelio.zqyk.utils.ImageTools;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.XPopHelper;
import com.zallelio.zqyk.wxtools.popularize.ShareRequestEntity;
import com.zallelio.zqyk.wxtools.popularize.ShareResponseEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The view fields are bound in onCreate, so they are null until the popup has been created; the
 * layout comes from getImplLayoutId.
 */
public class BigWheelView extends BottomPopupView {

    public BigWheelView(@NonNull Context context) {
        super(context);
    }

    private ImageView qrImageView;
    private TextView userName;
    private TextView shopName;
    private TextView shopName1;
    private ImageView avatarView;
    /**
     * The poster container: its drawn pixels are what the share and save buttons send or write.
     */
    private View shapeView;

    @Override
    protected void onDetachedFromWindow() {
        // The popup is closed, or its screen is gone: its answers would load images into a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onCreate() {
        qrImageView = findViewById(R.id.qrImageView);
        shapeView = findViewById(R.id.shapeView);
        userName = findViewById(R.id.userName);
        shopName = findViewById(R.id.shopName);
        shopName1 = findViewById(R.id.shopName1);
        avatarView = findViewById(R.id.avatarView);

        // Cached values are read synchronously, so the labels show before any network answer; the
        // second shop label mirrors the first.
        userName.setText(ACache.get(getContext()).getAsString("realname"));
        shopName.setText(ACache.get(getContext()).getAsString("lable"));
        shopName1.setText(shopName.getText());

        // The avatar is replaced only when the answer carries a head image; otherwise the layout's
        // default image stays.
        OkGo.<BaseBean<MyInfoResponseData>>post("https://www.shop.example/apis/QuanYou/mine/getInfo.do").tag(this)
                .execute(new JsonCallback<BaseBean<MyInfoResponseData>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<MyInfoResponseData>> response) {
                        MyInfoResponseData data = response.body().getData();
                        if (data.getHeadImage() != null) {
                            Glide.with(getContext())
                                    .load(data.getHeadImage())
                                    .into(avatarView);
                        }
                    }
                });


        String currentrole = ACache.get(getContext()).getAsString("currentrole");
        String userId = ACache.get(getContext()).getAsString("userId");


        if (currentrole.equals("12")) {
            createQRCode(userId);
        } else {
            createQRCode(userId);
        }

        // Passing -1 makes createShare take the mini program branch, which does not use the
        // captured bitmap.
        findViewById(R.id.wechat_friends).setOnClickListener((v) -> {
            Bitmap bitmap = loadBitmapFromView(shapeView);
            createShare(-1, bitmap);
        });
        // A timeline share with a non-null bitmap ends in shareImageToWx, which posts the poster
        // image itself.
        findViewById(R.id.wechat_pyq).setOnClickListener((v) -> {
            Bitmap bitmap = loadBitmapFromView(shapeView);
            createShare(SendMessageToWX.Req.WXSceneTimeline, bitmap);
        });

        findViewById(R.id.copy_link).setOnClickListener((v) -> Toast.makeText(getContext(), "不知道怎么分享", Toast.LENGTH_LONG).show());
        findViewById(R.id.save_poster).setOnClickListener((v) -> {
            // The cast requires the popup to be shown from a FragmentActivity; PartyActivity, an
            // AppCompatActivity, meets this.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((granted) -> {
                            if (granted) {
                                Bitmap bitmap = loadBitmapFromView(shapeView);
                                saveBitmap(DateUtils.getCurrentTime() + ".jpg", bitmap);
                            } else {
                                Toast.makeText(getContext(), "未开启相应权限", Toast.LENGTH_LONG).show();
                            }
                        });

            } else {
                Bitmap bitmap = loadBitmapFromView(shapeView);
                saveBitmap(DateUtils.getCurrentTime() + ".jpg", bitmap);
            }
        });
        findViewById(R.id.cancel_action).setOnClickListener((v) -> dismiss());

        // Tapping the QR code opens a full-screen viewer of its current drawable, which is
        // destroyed when dismissed.
        qrImageView.setOnClickListener((v) -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(qrImageView, qrImageView.getDrawable(), true, 0, -1, 0, false, Color.BLACK, new ImageLoader()).show();
        });
    }

    /**
     * Lists the salespeople of the cached shop by real name; picking one reloads the QR code with
     * that person's sale id. The index maps straight back into data because saleList is built in
     * the same order.
     */
    private void getSalesListByShopId() {
        String shopid = ACache.get(getContext()).getAsString("shopid");
        OkGo.<BaseBean<List<SaleEntity>>>get("https://www.shop.example/apis/QuanYou/homePage/getSalesListByShopId.do")
                .params("shopId", shopid)
                .tag(this)
                .execute(new JsonCallback<BaseBean<List<SaleEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<List<SaleEntity>>> response) {
                        List<SaleEntity> data = response.body().getData();
                        List<String> saleList = new ArrayList<>();
                        for (SaleEntity entity : data) {
                            saleList.add(entity.getRealName());
                        }
                        XPopHelper.showMenuList(getContext(), "销售", saleList.toArray(new String[saleList.size()]), (index, text) -> {
                            createQRCode("" + data.get(index).getSaleId());
                        });
                    }
                });
    }

    /**
     * Requests a QR image for share type 3 and the given sale id. Only status 0 changes the image;
     * any other status leaves the previous QR code in place.
     */
    private void createQRCode(String userId) {
        OkGo.<BaseBean<String>>get("https://www.shop.example/apis/QuanYou/wxTools/creatQrCode")
                .params("shareType", 3)
                .params("saleId", userId)
                .tag(this)
                .execute(new JsonCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body().getStatus() == 0) {
                            String base64Str = response.body().getData();
                            // The data string carries a prefix before its first comma, and only
                            // the part after it is Base64; for "prefix,payload", "payload" is
                            // decoded.
                            byte[] bytes = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            qrImageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    /**
     * @param type   -1 分享小程序，其他值为微信分享场景
     * @param bitmap 要分享的海报图片，为空时分享网页
     */
    private void createShare(int type, Bitmap bitmap) {
        // The loading popup is dismissed in both onSuccess and onError, so every finished request
        // closes it.
        XPopHelper.showLoading(getContext());
        ShareRequestEntity entity = new ShareRequestEntity();
        // The cached ids must be numeric strings: parseInt throws before any request is sent
        // otherwise. The same user id fills both the creator and the sale fields.
        Integer userId = Integer.parseInt(ACache.get(getContext()).getAsString("userId"));
        Integer shopId = Integer.parseInt(ACache.get(getContext()).getAsString("shopid"));
        entity.setCreateId(userId);
        entity.setSaleId(userId);
        entity.setCreateType(1);
        entity.setSource(2);
        // Type 3 matches the shareType that createQRCode uses for this activity.
        entity.setType(3);
        entity.setShopId(shopId);
        // The entity is wrapped in BaseRequest, serialised by fastjson and sent as a raw JSON body
        // rather than form parameters.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, JSON.toJSONString(new BaseRequest<>(entity)));
        OkGo.<BaseBean<ShareResponseEntity>>post("https://www.shop.example/apis/QuanYou/wxTools/shareTransfer.do")
                .tag(this)
                .upRequestBody(requestBody)
                .execute(new JsonCallback<BaseBean<ShareResponseEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<ShareResponseEntity>> response) {
                        XPopHelper.loadingDismiss();
                        if (response.body().getStatus() == 0) {
                            //生成小程序
                            if (type == -1) {
                                shareMiniProgram(response.body().getData(), WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
                            } else {
                                if (bitmap == null) {
                                    shareWebpage(response.body().getData(), type);
                                } else {
                                    shareImageToWx(bitmap, type);
                                }
                            }
                        } else {
                            // A non-zero status shows the server's message and sends nothing to
                            // WeChat.
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<ShareResponseEntity>> response) {
                        XPopHelper.loadingDismiss();
                        Toast.makeText(getContext(), response.message(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 将View转换成Bitmap
     *
     * @param v View
     * @return bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // A null view yields a null bitmap, which the callers pass on unchecked.
        if (v == null) {
            return null;
        }
        // The bitmap takes the view's current size. Translating by the negative scroll draws the
        // visible part at the origin; with scrollY 40, content at y 40 lands at y 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        return bitmap;

    }


    /**
     * From API 30 on, saving goes through Utils.saveImageToGallery2 and bitName is unused; on
     * older versions the image is written as a quality-100 JPEG named bitName in Pictures/zqyk.
     */
    private void saveBitmap(String bitName, Bitmap bm) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Utils.saveImageToGallery2(getContext(), bm)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        } else {

            String sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk";
            // Creates the zqyk folder on first use; an existing folder is reused.
            FileUtils.createOrExistsDir(sdCardDir);
            File f = new File(sdCardDir, bitName);
            // try-with-resources closes the stream on both success and IOException.
            try (FileOutputStream fOut = new FileOutputStream(f)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                Uri uri = Uri.fromFile(f);
                // The media-scan broadcast makes the new file show up in gallery apps on these
                // older versions.
                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                fOut.flush();
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void shareImageToWx(Bitmap bmp, int type) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 150x150 thumbnail is scaled before recycle, since a recycled bitmap can no longer be
        // read.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The scene is whatever the caller passed, such as WXSceneTimeline from the moments
        // button.
        req.scene = type;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Builds a mini program card whose page path comes from the share response's examples field
     * and always sends it to WXSceneSession.
     */
    private void shareMiniProgram(ShareResponseEntity shareResponseEntity, int miniprogramType) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://about.shop.example/";
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = "MINI_PROGRAM_USER_NAME";
        miniProgramObj.path = shareResponseEntity.getExamples();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title embeds whatever the user name label shows at the moment of sharing.
        msg.title = "『" + userName.getText() + "』邀请你参加幸运大转盘抽奖活动，100中奖。";
        msg.description = "幸运九宫格，抽奖乐翻天";
        // The drawable's bitmap is the one the resources cache shares, so it is left alone; only
        // the zoomed copy with the shop label drawn on it is kept.
        Bitmap bmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.choujiang)).getBitmap();
        // Scaled to 400x320, then the shop label is drawn onto a new bitmap, so the scaled copy
        // can be recycled once it is used.
        Bitmap thumbBmp = ImageTools.zoomBitmap(bmp, 400, 320);
        Bitmap textBmp = ImageTools.drawTextToBitmap(getContext(), thumbBmp, shopName.getText().toString(), 16, 24, Color.WHITE, 18);
        thumbBmp.recycle();
        msg.setThumbImage(textBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Sends a fixed page link with a 150x150 thumbnail to the timeline, whatever type the caller
     * passed; the share response is not read.
     */
    private void shareWebpage(ShareResponseEntity shareResponseEntity, int type) {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://about.shop.example/";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "实物抽奖";
        msg.description = "运九宫格，抽奖乐翻天";
        Bitmap bmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.choujiang)).getBitmap();
        Bitmap thumbBmp = ImageTools.zoomBitmap(bmp, 150, 150);
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Makes a transaction tag from a prefix plus the current milliseconds: "img" at 12345 ms gives
     * "img12345", and a null prefix gives "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_big_wheel;
    }
}
