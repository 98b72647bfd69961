/*
 * Builds a bottom popup that renders a coupon poster and lets the user share it through the WeChat
 * open SDK or save it to the gallery. onCreate fills the poster from the coupon entity and cached
 * user values, then starts requests for the avatar and the share QR code, all tagged with this
 * popup so detaching cancels them. Sharing to a chat first posts a share record to the server,
 * then sends a mini-program card. Sharing to moments and saving both rasterize shapeView directly,
 * so the QR code should have loaded before the user taps.
 */
package com.zallelio.zqyk.wxtools.coupon;

import android.Manifest;
import android.app.Activity;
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Popup whose layout is pop_coupon_detail; the coupon passed to the constructor drives every text
 * field, the QR request and the share record.
 */
public class ShareCouponView extends BottomPopupView {

    private ImageView qrImageView;
    /**
     * Root of the poster area; its drawn pixels become the shared and saved image.
     */
    private View shapeView;
    private TextView userName;
    private TextView shopName;
    private TextView couponTime;
    private TextView ruleCondition;
    private TextView useRange;
    private TextView amout;
    /**
     * Read from onCreate and from the click and network callbacks, so it must not be null when the
     * popup is shown.
     */
    private CouponEntity couponEntity;
    private ImageView avatarView;

    public ShareCouponView(@NonNull Context context, CouponEntity couponEntity) {
        super(context);
        this.couponEntity = couponEntity;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The popup is closed, or its screen is gone: its answers would load images into a
        // destroyed activity.
        OkGo.getInstance().cancelTag(this);
        super.onDetachedFromWindow();
    }

    /**
     * Runs once the layout is inflated, so each findViewById here resolves against
     * pop_coupon_detail.
     */
    @Override
    protected void onCreate() {
        qrImageView = findViewById(R.id.qrImageView);
        shapeView = findViewById(R.id.shapeView);
        userName = findViewById(R.id.userName);
        shopName = findViewById(R.id.shopName);
        avatarView = findViewById(R.id.avatarView);
        couponTime = findViewById(R.id.couponTime);
        ruleCondition = findViewById(R.id.ruleCondition);
        useRange = findViewById(R.id.useRange);
        amout = findViewById(R.id.amout);

        // Values cached elsewhere under these keys; a missing key leaves the text empty.
        userName.setText(ACache.get(getContext()).getAsString("realname"));
        shopName.setText(ACache.get(getContext()).getAsString("lable"));

        Date ruleStartTime = DateUtils.getString2Date(couponEntity.getRuleStartTime());
        Date ruleEndTime = DateUtils.getString2Date(couponEntity.getRuleEndTime());
        // When both dates fall in the same year, the end date is shown as month-day only, e.g.
        // start formatted by the default pattern then "~12-31"; across years both use the full
        // default format.
        if (ruleStartTime.getYear() == ruleEndTime.getYear())
            couponTime.setText("活动时间:" + DateUtils.getString2FormatDate(ruleStartTime) + "~" + DateUtils.getString2FormatDate(ruleEndTime, "MM-dd"));
        else
            couponTime.setText("活动时间:" + DateUtils.getString2FormatDate(ruleStartTime) + "~" + DateUtils.getString2FormatDate(ruleEndTime));

        // The surrounding spaces pad the condition label, e.g. 100 gives "  满100元使用  ".
        ruleCondition.setText("  满" + couponEntity.getRuleCondition() + "元使用  ");
        useRange.setText(couponEntity.getUseRange());
        amout.setText(couponEntity.getAmout() + "");


        // Loads the current user's avatar; with no head image the layout's default avatar stays.
        OkGo.<BaseBean<MyInfoResponseData>>post("https://www.vendor.example/apis/QuanYou/mine/getInfo.do")
                .tag(this)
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

        // Role and user id come from the cache; the QR code is generated before any share button
        // can use the poster.
        String currentrole = ACache.get(getContext()).getAsString("currentrole");
        String userId = ACache.get(getContext()).getAsString("userId");
        // 两种角色都用当前用户生成分享码
        if (currentrole.equals("12")) {
            createQRCode(userId);
        }
        else {
            createQRCode(userId);
        }

        // Chat sharing goes through the server first; -1 tells createShare to send a mini-program
        // card.
        findViewById(R.id.wechat_friends).setOnClickListener(v -> {
            createShare(-1, null);
        });
        // Moments sharing skips the server and sends a snapshot of the poster as it is drawn now.
        findViewById(R.id.wechat_pyq).setOnClickListener(v -> {
            Bitmap bitmap = loadBitmapFromView(shapeView);
            shareImageToWx(bitmap, SendMessageToWX.Req.WXSceneTimeline);
        });
        findViewById(R.id.copy_link).setOnClickListener(v -> {
            Toast.makeText(getContext(), "不知道怎么分享", Toast.LENGTH_LONG).show();
        });
        // Saving needs the storage permission granted at runtime from Android 6 onward; earlier
        // versions save immediately. The cast requires the popup's context to be a
        // FragmentActivity.
        findViewById(R.id.save_poster).setOnClickListener(v -> {
            RxPermissions permissions = new RxPermissions((FragmentActivity) getContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Bitmap bitmap = loadBitmapFromView(shapeView);
                                // The coupon's creation time names the file, so saving the same
                                // coupon again reuses that name.
                                saveBitmap(couponEntity.getCreateTime() + ".jpg", bitmap);
                            } else {
                                Toast.makeText(getContext(), "未开启相应权限", Toast.LENGTH_LONG).show();
                            }
                        });
            } else {
                Bitmap bitmap = loadBitmapFromView(shapeView);
                saveBitmap(couponEntity.getCreateTime() + ".jpg", bitmap);
            }
        });
        findViewById(R.id.cancel_action).setOnClickListener(v -> {
            dismiss();
        });

        // Opens a full-screen black viewer of the current QR drawable, destroyed when dismissed.
        qrImageView.setOnClickListener(v -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asImageViewer(qrImageView, qrImageView.getDrawable(), true, 0,
                            -1, 0, false, Color.BLACK, new ImageLoader())
                    .show();
        });

    }

    /**
     * Fetches the shop's sales staff and, after one is picked from a menu, regenerates the QR code
     * for that person's sale id.
     */
    private void getSalesListByShopId() {
        String shopId = ACache.get(getContext()).getAsString("shopid");

        OkGo.<BaseBean<List<SaleEntity>>>get("https://www.vendor.example/apis/QuanYou/homePage/getSalesListByShopId.do")
                .params("shopId", shopId)
                .tag(this)
                .execute(new JsonCallback<BaseBean<List<SaleEntity>>>() {

                    @Override
                    public void onSuccess(Response<BaseBean<List<SaleEntity>>> response) {
                        List<SaleEntity> data = response.body().getData();
                        List<String> menuList = new ArrayList<>();
                        for (SaleEntity entity : data) {
                            menuList.add(entity.getRealName());
                        }
                        // The menu keeps the list order, so position indexes straight back into
                        // data.
                        XPopHelper.showMenuList(getContext(), "销售", menuList.toArray(new String[menuList.size()]), (position, text) -> {
                            createQRCode(data.get(position).getSaleId() + "");
                        });
                    }
                });
    }

    /**
     * Asks the server for a QR code tying this coupon (share type 2) to the given sale id, and
     * shows it in qrImageView.
     */
    private void createQRCode(String saleId) {
        OkGo.<BaseBean<String>>get("https://www.vendor.example/apis/QuanYou/wxTools/creatQrCode")
                .params("shareType", 2)
                .params("saleId", saleId)
                .params("id", couponEntity.getCouponId().intValue())
                .tag(this)
                .execute(new JsonCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        // Only status 0 is handled; other statuses leave the previous image in
                        // place.
                        if (response.body().getStatus() == 0) {
                            // 返回的是 data URI，取逗号后的 Base64 部分
                            byte[] qrBytes = Base64.decode(response.body().getData().split(",")[1], Base64.DEFAULT);
                            // decodeByteArray returns null for bytes that are not an image, which
                            // clears the view.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
                            qrImageView.setImageBitmap(bitmap);
                        }
                    }
                });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_coupon_detail;
    }

    //加载bitmap
    private Bitmap loadBitmapFromView(View v) {
        // Draws the view into a new bitmap at its current size, returning null for a null view; a
        // view not yet laid out has zero size, and createBitmap rejects that.
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the scroll offset makes the capture match what is on screen rather than the
        // content origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    private void saveBitmap(String bitName, Bitmap mbitmap) {
        // From Android 11 the helper writes through the gallery utility; the bitName argument is
        // used only on the older path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {   //Android 11
            if (Utils.saveImageToGallery2(getContext(), mbitmap)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        } else {
            // Older versions write a JPEG at quality 100 into a zqyk folder under public Pictures,
            // creating it if absent.
            String tmpPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath() + "/zqyk";
            FileUtils.createOrExistsDir(tmpPath);

            File file = new File(tmpPath, bitName);
            // try-with-resources closes the stream even when writing fails; an IOException shows
            // the failure toast.
            try (FileOutputStream fout = new FileOutputStream(file)) {
                mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                Uri uri = Uri.fromFile(file);
                // The scan broadcast makes the new file appear in gallery apps.
                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                fout.flush();
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * Records the share on the server, then picks how to send it: action -1 sends a mini-program
     * card, a null bitmap sends a web page to the scene in action, otherwise the bitmap is sent as
     * an image.
     */
    private void createShare(int action, Bitmap bitmap) {
        // The loading dialog is closed in both onSuccess and onError.
        XPopHelper.showLoading(getContext());

        ShareRequestEntity shareRequestEntity = new ShareRequestEntity();
        shareRequestEntity.setCouponId(couponEntity.getCouponId());
        // parseInt throws NumberFormatException if either cached value is missing or not numeric,
        // before any request is made.
        Integer userId = Integer.parseInt(ACache.get(getContext()).getAsString("userId"));
        Integer shopId = Integer.parseInt(ACache.get(getContext()).getAsString("shopid"));

        shareRequestEntity.setCreateId(userId);
        // The current user is recorded as both creator and sales person.
        shareRequestEntity.setSaleId(userId);
        shareRequestEntity.setCreateType(1);
        shareRequestEntity.setSource(2);
        shareRequestEntity.setType(5);

        shareRequestEntity.setShopId(shopId);

        // The entity is wrapped in BaseRequest and serialized as a JSON body.
        RequestBody requestBody = RequestBody.create(Utils.JSONMediaType, JSON.toJSONString(new BaseRequest<>(shareRequestEntity)));
        OkGo.<BaseBean<ShareResponseEntity>>post("https://www.vendor.example/apis/QuanYou/wxTools/shareTransfer.do")
                .tag(this)
                .upRequestBody(requestBody)
                .execute(new JsonCallback<BaseBean<ShareResponseEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<ShareResponseEntity>> response) {
                        XPopHelper.loadingDismiss();
                        if (response.body().getStatus() == 0) {
                            if (action == -1)
                                shareMiniProgram(response.body().getData(), WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
                            else {
                                if (bitmap == null)
                                    shareWebpage(response.body().getData(), action);
                                else
                                    shareImageToWx(bitmap, action);
                            }
                        } else {
                            // Non-zero status shows the server's message and sends nothing.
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
     * Sends a mini-program card to a chat; the page path comes from the share record, and
     * webpageUrl is the fallback for clients that cannot open mini-programs.
     */
    private void shareMiniProgram(ShareResponseEntity shareResponseEntity, int miniprogramType) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://about.vendor.example/"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = miniprogramType;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = shareResponseEntity.getExamples();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = "您有一张" + couponEntity.getAmout() + "元的现金消费券未领取，『点击领取』！";        // 小程序消息title
        msg.description = msg.title;               // 小程序消息desc

        // The card cover is a separate layout inflated off-screen and filled from the popup's own
        // shop name and condition texts, so onCreate must have run first.
        View shopListFragmentView = LayoutInflater.from(getContext()).inflate(R.layout.coupon_share, null);
        TextView shopNameTV = shopListFragmentView.findViewById(R.id.shopName);
        TextView priceTV = shopListFragmentView.findViewById(R.id.priceView);
        TextView ruleConditionTV = shopListFragmentView.findViewById(R.id.ruleCondition);
        shopNameTV.setText(shopName.getText());
        priceTV.setText(couponEntity.getAmout() + "");
        ruleConditionTV.setText(ruleCondition.getText());
        // The inflated view has no parent, so getBitmap has to measure and lay it out before it
        // can be drawn.
        Bitmap bitmap = getBitmap(shopListFragmentView.findViewById(R.id.shapeLayout));

        msg.setThumbImage(bitmap);             // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;      // 目前只支持会话
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Sends a link card titled with the condition text and using the launcher icon scaled to
     * 150×150 as its thumbnail; the scene is fixed to moments.
     */
    private void shareWebpage(ShareResponseEntity shareResponseEntity, int action) {
        WXWebpageObject textObj = new WXWebpageObject();
        textObj.webpageUrl = "http://about.vendor.example/";
        WXMediaMessage msg = new WXMediaMessage(textObj);

        msg.title = ruleCondition.getText().toString();        // 网页消息title
        msg.description = msg.title;               // 网页消息desc

        Bitmap bmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
        Bitmap thumbBmp = ImageTools.zoomBitmap(bmp, 150, 150);
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.context.wxApi.sendReq(req);
    }

    /**
     * Sends a bitmap as an image message to the given scene. The source bitmap is recycled once
     * the 150×150 thumbnail exists, so callers must not reuse it afterwards.
     */
    private void shareImageToWx(Bitmap bitmap, int action) {
        // 用Bitmap初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        // The flag passed with the thumbnail tells the helper it may release the thumbnail after
        // conversion.
        msg.thumbData = Utils.bmpToByteArray(thumBmp, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = action;
        MyApplication.context.wxApi.sendReq(req);

    }

    /**
     * Builds a transaction id from the type followed by the current millisecond time, e.g. "img"
     * plus the millis; a null type gives the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Renders a detached view to a bitmap no larger than the screen; the context must be an
     * Activity for the display metrics lookup.
     */
    public Bitmap getBitmap(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenheight = dm.heightPixels;
        int screenwidth = dm.widthPixels;

        // AT_MOST lets the view wrap its content while capping it at the screen size.
        int measureWidth = View.MeasureSpec.makeMeasureSpec(screenwidth, View.MeasureSpec.AT_MOST);
        int measureHeight = View.MeasureSpec.makeMeasureSpec(screenheight, View.MeasureSpec.AT_MOST);
        // 以屏幕尺寸为上限测量未挂载的view，再按测量结果布局
        view.measure(measureWidth, measureHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // RGB_565 carries no alpha, so transparent areas come out black.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }
}
