/*
 * Shows a full-screen promotion card for one product and lets the user share it to WeChat or save
 * it as a poster image. The card holds cover images, name, prices, labels, the current user's
 * profile and a QR code. onCreate binds the views first, then initData fills them from the
 * PopularizeEntity and starts the profile and QR requests. Every request is tagged with this
 * popup, so onDetachedFromWindow cancels any still pending. Share buttons go through createShare,
 * which posts a share record first and, when the server answers with status 0, picks a
 * mini-program, webpage or image share. The poster image is shapeView drawn into a bitmap, used
 * both for saving and for the timeline image share.
 */
package com.zallelio.zqyk.wxtools.popularize;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zallelio.zqyk.utils.ImageTools;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.utils.XPopHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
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

public class SharePopularizeView extends FullScreenPopupView {
    private ImageView coverImageView;
    private TextView nameView, salePriceView, originalPriceView;
    private ImageView avatarView;
    private TextView userNameView, roleNameView, shopNameView;
    private ImageView qrImageView;
    /**
     * The card region that loadBitmapFromView renders for the poster, both when saving and when
     * sharing an image.
     */
    private View shapeView;
    /**
     * Set once in the constructor and read by initData and by every share path, so it must not be
     * null.
     */
    private PopularizeEntity popularizeEntity;
    /**
     * Visible only when the main image list has more than three entries; hidden otherwise.
     */
    private View subImageLayout;
    private ImageView coverImage1, coverImage2;
    private TextView tag1, tag2, tag3, tag4;
    private View coverLayout;


    /**
     * The layout is not inflated yet at this point, so only the entity is stored; the views are
     * bound later in onCreate.
     */
    public SharePopularizeView(Context context, PopularizeEntity popularizeEntity) {
        super(context);
        this.popularizeEntity = popularizeEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_popularize_detail;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The popup is closed, or its screen is gone: its answers would load images into a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onCreate() {
        // initView must run first, because initData writes into the view fields that initView
        // assigns and would hit null fields otherwise.
        initView();
        initData();
    }

    private void initData() {

        if (popularizeEntity.getMainImage() != null) {
            // mainImage is a semicolon-separated list. For example, "a;b;c;d" splits into 4 parts:
            // a goes on the main cover, b and c go on the two sub images, and d is not shown. With
            // 3 or fewer parts the separate coverImage is loaded instead and the cover area is set
            // to dp_256 high. A null mainImage skips both branches and loads no cover.
            String[] split = popularizeEntity.getMainImage().split(";");
            if (split.length > 3) {
                subImageLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(split[0]).into(coverImageView);

                Glide.with(this).load(split[1]).into(coverImage1);
                Glide.with(this).load(split[2]).into(coverImage2);
            } else {
                subImageLayout.setVisibility(View.GONE);
                Glide.with(this).load(popularizeEntity.getCoverImage()).into(coverImageView);
                coverLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.dp_256);
            }
        }
        nameView.setText(popularizeEntity.getName());
        salePriceView.setText("￥" + popularizeEntity.getSalePrice());
        originalPriceView.setText("￥" + popularizeEntity.getOriginalPrice());


        // labelNames must not be null, or split throws. The number of comma-separated parts picks
        // the case below.
        String labelNames = popularizeEntity.getLabelNames();
        String[] split = labelNames.split(",");
        // Counts 1 to 3 show that many tags. Counts 4 to 6 show only the first four, so
        // "a,b,c,d,e" shows a to d and drops e. Any other count, including 7 or more, hides all
        // four tags.
        switch (split.length) {
            default:
                tag1.setVisibility(View.GONE);
                tag2.setVisibility(View.GONE);
                tag3.setVisibility(View.GONE);
                tag4.setVisibility(View.GONE);
                break;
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

        }

        // Fills the profile block. onSuccess reads the data without a null check. The avatar loads
        // only when headImage is present, and the shop name comes from the cached "lable" value
        // rather than from this response.
        OkGo.<BaseBean<MyInfoResponseData>>post("https://www.sample-shop.example/apis/QuanYou/mine/getInfo.do")
                .tag(this)
                .execute(new JsonCallback<BaseBean<MyInfoResponseData>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<MyInfoResponseData>> response) {
                        MyInfoResponseData data = response.body().getData();
                        if (data.getHeadImage() != null) {
                            Glide.with(getContext()).load(data.getHeadImage()).into(avatarView);
                        }
                        userNameView.setText(data.getRealName());
                        roleNameView.setText(data.getRoleNames());
                        shopNameView.setText(ACache.get(getContext()).getAsString("lable"));
                    }
                });

        // currentrole must be cached, or equals throws. Both branches request the QR code with the
        // current user's id.
        String role = ACache.get(getContext()).getAsString("currentrole");
        String userId = ACache.get(getContext()).getAsString("userId");
        if (role.equals("12")) {
            createQRCode(userId);
        } else {
            createQRCode(userId);
        }

        // Opens a full-screen viewer of whatever the QR view currently shows. Before createQRCode
        // succeeds, that is whatever the layout set.
        qrImageView.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asImageViewer(qrImageView, ((ImageView) v).getDrawable(), true, 0, -1, 0, false, Color.BLACK, new ImageLoader())
                    .show();
        });
    }

    private void initView() {
        coverImageView = findViewById(R.id.cover_image);
        nameView = findViewById(R.id.name);
        salePriceView = findViewById(R.id.sale_price);
        originalPriceView = findViewById(R.id.original_price);
        // ORs the strike-through flag into the existing paint flags, so the other flags are kept.
        originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        avatarView = findViewById(R.id.avatarView);
        userNameView = findViewById(R.id.userName);
        roleNameView = findViewById(R.id.roleName);
        shopNameView = findViewById(R.id.shopName);
        qrImageView = findViewById(R.id.qrImageView);
        shapeView = findViewById(R.id.shapeView);
        subImageLayout = findViewById(R.id.sub_image_layout);
        coverImage1 = findViewById(R.id.cover_image_1);
        coverImage2 = findViewById(R.id.cover_image_2);

        tag1 = findViewById(R.id.tag1);
        tag2 = findViewById(R.id.tag2);
        tag3 = findViewById(R.id.tag3);
        tag4 = findViewById(R.id.tag4);

        coverLayout = findViewById(R.id.cover_layout);

        // Scene -1 is the marker that createShare treats as a mini-program share to a chat.
        findViewById(R.id.wechat_friends).setOnClickListener(v -> {
            createShare(-1, null);
        });
        // The poster is captured at click time, before the share request is sent, and is later
        // shared as an image.
        findViewById(R.id.wechat_pyq).setOnClickListener(v -> createShare(SendMessageToWX.Req.WXSceneTimeline, loadBitmapFromView(shapeView)));
        // With a null bitmap, createShare takes the webpage path.
        findViewById(R.id.copy_link).setOnClickListener(v -> createShare(SendMessageToWX.Req.WXSceneTimeline, null));
        // The cast requires the popup's context to be a FragmentActivity, or it throws. On M and
        // above the storage permission is asked for at runtime; below M the poster is saved
        // directly.
        findViewById(R.id.save_poster).setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // 已经获取权限
                                Bitmap bitmap = loadBitmapFromView(shapeView);
                                saveBitmap(popularizeEntity.getName() + ".jpg", bitmap);
                            } else {
                                // 未获取权限
                                Toast.makeText(getContext(), "未开启相应权限", Toast.LENGTH_LONG).show();
                            }
                        });
            } else {
                Bitmap bitmap = loadBitmapFromView(shapeView);
                saveBitmap(popularizeEntity.getName() + ".jpg", bitmap);
            }
        });
        findViewById(R.id.cancel_action).setOnClickListener(v -> dismiss());
    }

    /**
     * The bitmap takes the view's current size. A view not yet laid out has zero size, and
     * createBitmap throws for zero. ARGB_4444 uses 2 bytes per pixel, so a 1080x1920 view takes
     * about 4 MB instead of about 8 MB with ARGB_8888.
     */
    private Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        //把一个View绘制到一个bitmap上
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * On API 30+ the image goes through Utils.saveImageToGallery2 and name is not passed on. Below
     * that it is written as JPEG quality 100 to Pictures/zqyk/<name>. A file of the same name is
     * overwritten. A toast tells whether the image was saved.
     */
    private void saveBitmap(String name, Bitmap bitm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Utils.saveImageToGallery2(getContext(), bitm)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/zqyk";
            FileUtils.createOrExistsDir(path);
            File file = new File(path, name);
            // try-with-resources closes the stream on success and on failure. An IOException, for
            // example when the file cannot be opened, ends in the failure toast.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Uri uri = Uri.fromFile(file);// 传一个文件路径过去
                // 最后通知图库更新
                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                fos.flush();
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The bitmap passed in is recycled here, so the caller must not use it afterwards.
     */
    private void shareImageToWx(Bitmap bmp, int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 150x150 thumbnail has to be made before recycle, because a recycled bitmap can no
        // longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Gives the type followed by the current time in milliseconds, such as "img" plus the millis.
     * A null type gives only the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Loads the sales staff of the cached shop and shows their real names in a menu. ls is built
     * in the same order as data, so a menu position indexes data directly, and picking an entry
     * requests the QR code again for that person's saleId.
     */
    private void getSalesListByShopId() {
        String shopId = ACache.get(getContext()).getAsString("shopid");
        OkGo.<BaseBean<List<SaleEntity>>>get("https://www.sample-shop.example/apis/QuanYou/homePage/getSalesListByShopId.do")
                .params("shopId", shopId).tag(this)
                .execute(new JsonCallback<BaseBean<List<SaleEntity>>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<List<SaleEntity>>> response) {
                        List<SaleEntity> data = response.body().getData();
                        List<String> ls = new ArrayList<>();
                        for (SaleEntity d : data) {
                            ls.add(d.getRealName());
                        }

                        XPopHelper.showMenuList(getContext(), "销售",
                                ls.toArray(new String[ls.size()]), (position, text) -> {
                                    createQRCode(data.get(position).getSaleId() + "");
                                });
                    }
                });
    }

    /**
     * The QR code depends on both the given saleId and the product's commodityId.
     */
    private void createQRCode(String saleId) {
        OkGo.<BaseBean<String>>get("https://www.sample-shop.example/apis/QuanYou/wxTools/creatQrCode")
                .params("shareType", 5)
                .params("saleId", saleId)
                .params("id", popularizeEntity.getCommodityId())
                .tag(SharePopularizeView.this)
                .execute(new JsonCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        // On any other status the QR view is left as it is and no message is
                        // shown.
                        if (response.body().getStatus() == 0) {
                            //成功
                            String value = response.body().getData();
                            // The text before the first comma is dropped and the next segment is
                            // Base64-decoded. A value without a comma throws
                            // ArrayIndexOutOfBoundsException.
                            byte[] decode = Base64.decode(value.split(",")[1], Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

                            qrImageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    /**
     * scene is -1 for a mini-program share, otherwise a WeChat scene. With scene set, bmp picks
     * the path: null shares a webpage, and a bitmap shares that image.
     */
    private void createShare(int scene, Bitmap bmp) {
        XPopHelper.showLoading(getContext());
        ShareRequestEntity entity = new ShareRequestEntity();
        entity.setCommodityId(popularizeEntity.getCommodityId());
        // userId and shopid must be cached as numbers. parseInt throws NumberFormatException on a
        // missing or non-numeric value, before any request is sent.
        Integer userId = Integer.parseInt(ACache.get(getContext()).getAsString("userId"));
        Integer shopId = Integer.parseInt(ACache.get(getContext()).getAsString("shopid"));
        entity.setCreateId(userId);
        // The current user is sent as both creator and sale id.
        entity.setSaleId(userId);
        entity.setCreateType(1);
        entity.setSource(2);
        entity.setType(2);
        entity.setShopId(shopId);

        // The entity is wrapped in BaseRequest, serialised with fastjson and sent as the raw JSON
        // body.
        final RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, JSON.toJSONString(new BaseRequest(entity)));
        OkGo.<BaseBean<ShareResponseEntity>>post("https://www.sample-shop.example/apis/QuanYou/wxTools/shareTransfer.do")
                .tag(this)
                .upRequestBody(requestBody)
                .execute(new JsonCallback<BaseBean<ShareResponseEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<ShareResponseEntity>> response) {
                        // The loading indicator shown at the start is dismissed in both onSuccess
                        // and onError.
                        XPopHelper.loadingDismiss();
                        if (response.body().getStatus() == 0) {
                            // Scene -1 always goes to the mini-program share. Any other scene
                            // shares a webpage when no bitmap was given, and the captured image
                            // otherwise.
                            if (scene == -1) {
                                shareMiniProgram(response.body().getData(), WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
                            } else {
                                if (bmp == null) {
                                    shareWebpage(response.body().getData(), scene);
                                } else {
                                    shareImageToWx(bmp, scene);
                                }
                            }
                        } else {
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
     * Sends to a chat session whatever the caller's scene. The mini-program path is the response's
     * examples field.
     */
    private void shareMiniProgram(ShareResponseEntity entity, int miniprogramType) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://about.sample-shop.example/"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = entity.getExamples();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = popularizeEntity.getName();
        msg.description = popularizeEntity.getName();

        // The cover view must hold a BitmapDrawable. Any other drawable fails the cast, and an
        // empty view gives null here.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) coverImageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        msg.setThumbImage(ImageTools.zoomBitmap(bitmap, 200, 200)); // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Shares the fixed page with the product name as both title and description and a 150x150
     * thumbnail from the cover. It goes to the timeline.
     */
    private void shareWebpage(ShareResponseEntity entity, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://about.sample-shop.example/";

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = popularizeEntity.getName();
        msg.description = popularizeEntity.getName();
        // The same BitmapDrawable requirement as in shareMiniProgram applies to the cover view
        // here.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) coverImageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();

        msg.setThumbImage(ImageTools.zoomBitmap(bitmap, 150, 150));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.context.wxApi.sendReq(req);
    }
}
