/*
 * Runs the Work tab's WeChat marketing tools end to end under Robolectric against a local backend.
 * Each test logs in, opens a tool from the Work tab and clicks through cards, posters, lists and
 * detail screens. It then checks screen text, rendered pictures, backend rows and what the app
 * hands to the WeChat SDK. A @Before hook wraps the application's IWXAPI so each sendReq request
 * lands in the list sent, which tests read by index in send order. Share codes are compared with
 * pictures fetched straight from the backend, and share records with the last row of its shares
 * table.
 */
package com.zallelio.zqyk.wxtools;

import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.backend.Backend;
import com.zallelio.zqyk.wxapi.WXEntryActivity;
import com.zallelio.zqyk.wxtools.coupon.CouponActivity;
import com.zallelio.zqyk.wxtools.coupon.CouponDetailActivity;
import com.zallelio.zqyk.wxtools.party.PartyActivity;
import com.zallelio.zqyk.wxtools.party.RedEnvelopesActivity;
import com.zallelio.zqyk.wxtools.popularize.PopularizeActivity;
import com.zallelio.zqyk.wxtools.popularize.PopularizeDetailActivity;
import com.zallelio.zqyk.wxtools.popularize.PopularizeEntity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat marketing tools of the Work tab. WeChat is not on this machine, so what a share produces is the
 * request the app hands to the WeChat SDK: the SDK's API object is wrapped to record each request it is given.
 * Pictures are drawn for real (native graphics), so posters and codes can be compared pixel for pixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WxToolsTest {
    /**
     * Requests recorded by the proxy, in the order they were sent. JUnit builds a new test
     * instance for each test, so the list starts empty and sent.get(0) is always that test's first
     * share.
     */
    private final List<SendMessageToWX.Req> sent = new ArrayList<>();

    @Before
    public void recordWhatIsHandedToWeChat() {
        // The real API is kept so that every call still reaches the SDK after it is recorded; the
        // proxy only observes.
        IWXAPI sdk = MyApplication.context.wxApi;
        // The wrapper replaces the field on the shared application object. Any code that reads
        // wxApi afterwards goes through it, so it must be installed before a tool builds a share.
        MyApplication.context.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    // Only sendReq is recorded, matched by name. The cast means any request of
                    // another type would throw a ClassCastException here instead of being
                    // forwarded.
                    if (method.getName().equals("sendReq")) {
                        sent.add((SendMessageToWX.Req) args[0]);
                    }
                    // Forwarding returns the real result to the app. For methods without
                    // parameters, args is null, which Method.invoke accepts.
                    return method.invoke(sdk, args);
                });
    }

    /**
     * The campaign tool lists exactly three cards in a fixed order. Each card's button leads
     * somewhere different: the lucky draw opens a poster dialog, and the other two start screens.
     */
    @Test
    public void theCampaignToolsOpenTheLuckyDrawRedEnvelopesAndCoupons() {
        Activity party = openTool(AppDriver.logIn(), "营销活动");
        assertEquals(PartyActivity.class, party.getClass());
        RecyclerView cards = party.findViewById(R.id.recyclerView);
        assertEquals(3, cards.getAdapter().getItemCount());
        String[][] shown = {{"实物抽奖", "转发分享"}, {"现金红包", "展示抽奖码"}, {"优惠券", "转发分享"}};
        for (int i = 0; i < 3; i++) {
            // card() returns the button, so its parent is the card view that also holds the type
            // label.
            View c = (View) card(cards, i).getParent();
            assertEquals(shown[i][0], text(c.findViewById(R.id.type)));
            assertEquals(shown[i][1], text(c.findViewById(R.id.btn)));
        }

        // The lucky-draw card opens a dialog rather than a new activity, so the latest dialog is
        // inspected.
        card(cards, 0).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertNotNull(poster.findViewById(R.id.wechat_friends));
        // Cancel must dismiss the poster, or the next card clicks would land behind it.
        poster.findViewById(R.id.cancel_action).performClick();
        assertFalse(poster.isShowing());

        card(cards, 1).performClick();
        // getNextStartedActivity consumes the started intent, so each of the two clicks is checked
        // against its own intent.
        assertEquals(RedEnvelopesActivity.class.getName(), shadowOf(party).getNextStartedActivity().getComponent().getClassName());
        card(cards, 2).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(party).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Covers the lucky-draw poster from start to finish: seller and store names, the share code,
     * two friends shares, one moments share, and a save that succeeds followed by one that fails.
     */
    @Test
    public void theLuckyDrawPosterIsSharedToFriendsAndMomentsAndSaved() throws Exception {
        Activity party = openTool(AppDriver.logIn(), "营销活动");
        RecyclerView cards = party.findViewById(R.id.recyclerView);
        card(cards, 0).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("王晓明", text(poster.findViewById(R.id.userName)));
        assertEquals("示例家居·滨江店", text(poster.findViewById(R.id.shopName)));
        assertEquals("示例家居·滨江店", text(poster.findViewById(R.id.shopName1)));
        ImageView qr = poster.findViewById(R.id.qrImageView);
        AppDriver.waitFor(() -> qr.getDrawable() != null);
        // The code is pixel-identical to the backend's code for shareType=3 and saleId=1001, the
        // same saleId that the share record carries below.
        assertTrue(bitmap(qr).sameAs(code("shareType=3&saleId=1001")));

        // The count is taken before sharing, so later checks count only the rows this test adds.
        int shares = AppDriver.backend().rows("shares").size();
        poster.findViewById(R.id.wechat_friends).performClick();
        // The click does not return the request directly, so the test waits until it reaches the
        // recorder.
        AppDriver.waitFor(() -> sent.size() == 1);
        JSONObject share = lastShare();
        assertEquals(3, share.getIntValue("type"));
        assertEquals(1001, share.getIntValue("saleId"));
        SendMessageToWX.Req friends = sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friends.scene);
        WXMiniProgramObject card = (WXMiniProgramObject) friends.message.mediaObject;
        // The mini-program path equals the "examples" field the backend stored for the share,
        // which ties the card to its record.
        assertEquals(share.getString("examples"), card.path);
        assertTrue(card.path, card.path.startsWith("pages/lucky-draw/index?share="));
        assertEquals("『王晓明』邀请你参加幸运大转盘抽奖活动，100中奖。", friends.message.title);
        assertEquals("幸运九宫格，抽奖乐翻天", friends.message.description);
        assertTrue(friends.message.thumbData.length > 0);

        // Sharing to friends again builds an equal card and adds another record.
        poster.findViewById(R.id.wechat_friends).performClick();  // a second card is built the same way
        AppDriver.waitFor(() -> sent.size() == 2);
        // remove(1) uses the int overload and drops the second request, so sent is back to size 1
        // and the moments share below becomes index 1.
        assertEquals(friends.message.title, sent.remove(1).message.title);
        poster.findViewById(R.id.wechat_pyq).performClick();
        AppDriver.waitFor(() -> sent.size() == 2);
        // Three new rows means two friends shares plus one moments share. The coupon poster's
        // moments share adds no row (see that test).
        assertEquals(shares + 3, AppDriver.backend().rows("shares").size());
        SendMessageToWX.Req moments = sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        // A moments share carries an image, not a card. Decoding it shows the picture has the size
        // of the laid-out poster view.
        Bitmap shared = BitmapFactory.decodeByteArray(((WXImageObject) moments.message.mediaObject).imageData, 0,
                ((WXImageObject) moments.message.mediaObject).imageData.length);
        View shape = poster.findViewById(R.id.shapeView);
        assertEquals(shape.getWidth(), shared.getWidth());
        assertEquals(shape.getHeight(), shared.getHeight());

        // Write permission is granted before saving, so the save path runs instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.save_poster).performClick();
        // Pending work is run so that the save's toast has been shown.
        AppDriver.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver media = shadowOf(party.getContentResolver());
        // The latest insert is the poster; its values show where the picture goes and in what
        // format.
        ContentValues saved = media.getInsertStatements().get(media.getInsertStatements().size() - 1).getContentValues();
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/zqyk", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // A successful save deletes nothing.
        assertTrue(media.getDeletedUris().isEmpty());

        // a gallery that can't take the picture: the user is told it was not saved
        // (the resolver numbers its inserts 1, 2, ...)
        android.net.Uri full = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                media.getInsertStatements().size() + 1);
        // This output stream is registered for the id the next insert will get: after N inserts it
        // is N+1, so after one save the next is id 2. Every write throws, which makes the save
        // fail partway.
        media.registerOutputStream(full, new java.io.OutputStream() {
            @Override
            public void write(int b) throws java.io.IOException {
                throw new java.io.IOException("no space left");
            }
        });
        poster.findViewById(R.id.save_poster).performClick();
        AppDriver.settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // On failure, exactly the half-made entry is deleted, and the user sees 保存失败.
        assertEquals(java.util.Collections.singletonList(full), media.getDeletedUris());
    }

    /**
     * The red-envelope screen shows the seller, store and a shareType=4 code. Its window is
     * protected from capture, and the code is replaced after sixty seconds with a toast.
     */
    @Test
    public void theRedEnvelopeCodeIsShownAndRefreshedEveryMinute() throws Exception {
        Activity party = openTool(AppDriver.logIn(), "营销活动");
        RecyclerView cards = party.findViewById(R.id.recyclerView);
        // The code is fetched before the screen opens. If the minute turns between this fetch and
        // the screen's, a second fetch after display matches instead, and the assertion accepts
        // either.
        Bitmap before = code("shareType=4&saleId=1001");
        card(cards, 1).performClick();
        Activity red = AppDriver.follow(party);
        assertEquals(RedEnvelopesActivity.class, red.getClass());
        assertEquals("王晓明", text(red.findViewById(R.id.userName)));
        assertEquals("示例家居·滨江店", text(red.findViewById(R.id.shopName)));
        // FLAG_SECURE must be set on the window so that the code can't be captured from the
        // screen.
        assertTrue((red.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ImageView qr = red.findViewById(R.id.qrImageView);
        AppDriver.waitFor(() -> qr.getDrawable() != null);
        Bitmap first = bitmap(qr);
        assertTrue("the code changes each minute", first.sameAs(before) || first.sameAs(code("shareType=4&saleId=1001")));

        // Advances the main looper's clock by sixty seconds, which runs the refresh that is due
        // after one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AppDriver.waitFor(() -> "二维码已更新".equals(ShadowToast.getTextOfLatestToast()));
        // This compares object identity only. It shows the drawable's bitmap was replaced, not
        // that its pixels differ.
        assertTrue(bitmap(qr) != first);
    }

    /**
     * Coupons load ten per page and then one more, after which no further page is asked for. A row
     * opens its detail, and its button opens a shareable poster.
     */
    @Test
    public void couponsArePagedOpenTheirDetailAndTheirPosterIsShared() throws Exception {
        Activity party = openTool(AppDriver.logIn(), "营销活动");
        RecyclerView cards = party.findViewById(R.id.recyclerView);
        card(cards, 2).performClick();
        Activity coupons = AppDriver.follow(party);
        assertEquals(CouponActivity.class, coupons.getClass());
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = coupons.findViewById(R.id.refresh);
        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(refresh.autoLoadMore());
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 11);
        AppDriver.settle();
        // The second page held one row, fewer than a full page, so the layout treats it as the
        // last and refuses to load again.
        assertFalse("the short second page was the last", refresh.autoLoadMore());

        // The list was not scrolled, so child 0 is the first coupon, the one with id 1202 shared
        // below.
        View row = list.getChildAt(0);
        assertEquals("满2000元使用", text(row.findViewById(R.id.ruleCondition)));
        assertEquals("150元", text(row.findViewById(R.id.amout)));
        assertEquals("使用范围:餐桌椅", text(row.findViewById(R.id.useRange)));
        row.performClick();
        Activity detail = AppDriver.follow(coupons);
        assertEquals(CouponDetailActivity.class, detail.getClass());
        assertEquals("150元", text(detail.findViewById(R.id.amout)));
        assertEquals("满2000元可用", text(detail.findViewById(R.id.ruleCondition)));
        assertEquals("示例家居·滨江店", text(detail.findViewById(R.id.shopName)));
        assertEquals("不与其他优惠同享", text(detail.findViewById(R.id.useRule)));

        // The row's own button opens the poster dialog on the coupon screen, not the detail
        // screen.
        row.findViewById(R.id.btn).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("150", text(poster.findViewById(R.id.amout)));
        ImageView qr = poster.findViewById(R.id.qrImageView);
        AppDriver.waitFor(() -> qr.getDrawable() != null);
        // The code carries shareType=2 and the coupon id 1202 as id.
        assertTrue(bitmap(qr).sameAs(code("shareType=2&saleId=1001&id=1202")));
        poster.findViewById(R.id.wechat_friends).performClick();
        AppDriver.waitFor(() -> sent.size() == 1);
        JSONObject share = lastShare();
        assertEquals(1202, share.getIntValue("couponId"));
        WXMiniProgramObject card = (WXMiniProgramObject) sent.get(0).message.mediaObject;
        assertEquals(share.getString("examples"), card.path);
        assertEquals("您有一张150元的现金消费券未领取，『点击领取』！", sent.get(0).message.title);

        int shares = AppDriver.backend().rows("shares").size();
        poster.findViewById(R.id.wechat_pyq).performClick();
        AppDriver.waitFor(() -> sent.size() == 2);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertTrue(sent.get(1).message.mediaObject instanceof WXImageObject);
        // Unlike the lucky-draw poster, sharing the coupon poster to moments leaves the shares
        // table unchanged.
        assertEquals(shares, AppDriver.backend().rows("shares").size());
    }

    /**
     * A page that fails because the backend is down is asked for again on the next load-more. Once
     * a server answers, the list grows from 10 to 11.
     */
    @Test
    public void aCouponPageThatFailedIsAskedForAgain() throws Exception {
        Activity party = openTool(AppDriver.logIn(), "营销活动");
        card(party.findViewById(R.id.recyclerView), 2).performClick();
        Activity coupons = AppDriver.follow(party);
        RecyclerView list = coupons.findViewById(R.id.recyclerView);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = coupons.findViewById(R.id.refresh);
        // Stopping the backend makes the next page request fail.
        AppDriver.backend().stop();
        assertTrue(refresh.autoLoadMore());
        // The failed request runs to its end before a new server starts.
        AppDriver.settle();
        Backend again = Backend.start();
        try {
            // Points the backend URL property at the new server. The assertion below passes only
            // if the app's next page request reaches it.
            System.setProperty("zqyk.backend.url", again.baseUrl());
            // Logs the seed user in on the new server with a raw call, using the
            // {"data":{phone,pwd}} body of the login route. The response is closed without being
            // read.
            new OkHttpClient().newCall(new Request.Builder().url(again.baseUrl() + "/apis/user/userLogin.do")
                    .post(okhttp3.RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, "{\"data\":{\"phone\":\""
                            + AppDriver.SEED_PHONE + "\",\"pwd\":\"" + AppDriver.SEED_PASSWORD + "\"}}")).build()).execute().close();
            assertTrue(refresh.autoLoadMore());
            AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 11);
        } finally {
            // The extra server is stopped even when an assertion fails.
            again.stop();
        }
    }

    /**
     * The product tool lists two products and opens a poster that is shared like the others. The
     * detail screen is started directly with a product parsed from the backend's list.
     */
    @Test
    public void productPostersAreSharedAndTheDetailScreenOpensWithAProduct() throws Exception {
        Activity products = openTool(AppDriver.logIn(), "商品推广");
        assertEquals(PopularizeActivity.class, products.getClass());
        RecyclerView list = products.findViewById(R.id.recyclerView);
        // Waits for laid-out children as well as the adapter count, because getChildAt(0) needs a
        // row view to exist.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("北欧布艺三人沙发", text(row.findViewById(R.id.name)));
        assertEquals("5999", text(row.findViewById(R.id.sale_price)));
        assertEquals("浏览人数36人", text(row.findViewById(R.id.view_num)));
        assertEquals("新品", text(row.findViewById(R.id.tag1)));

        row.findViewById(R.id.go_detail).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        ImageView cover = poster.findViewById(R.id.cover_image);
        ImageView qr = poster.findViewById(R.id.qrImageView);
        // Cover, code and seller name can arrive separately, so the test waits for all three.
        AppDriver.waitFor(() -> cover.getDrawable() != null && qr.getDrawable() != null
                && "王晓明".equals(text(poster.findViewById(R.id.userName))));
        assertEquals("店长", text(poster.findViewById(R.id.roleName)));
        assertEquals("￥5999", text(poster.findViewById(R.id.sale_price)));
        // The code carries shareType=5 and the product id 1101 as id.
        assertTrue(bitmap(qr).sameAs(code("shareType=5&saleId=1001&id=1101")));
        poster.findViewById(R.id.wechat_friends).performClick();
        AppDriver.waitFor(() -> sent.size() == 1);
        JSONObject share = lastShare();
        assertEquals(1101, share.getIntValue("commodityId"));
        WXMiniProgramObject card = (WXMiniProgramObject) sent.get(0).message.mediaObject;
        assertEquals(share.getString("examples"), card.path);
        assertEquals("北欧布艺三人沙发", sent.get(0).message.title);

        poster.findViewById(R.id.wechat_pyq).performClick();
        AppDriver.waitFor(() -> sent.size() == 2);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertTrue(sent.get(1).message.mediaObject instanceof WXImageObject);

        // The second record of the product list is re-serialized and parsed as a PopularizeEntity,
        // the extra "detail" that the detail screen reads.
        PopularizeEntity product = JSON.parseObject(JSON.toJSONString(JSON.parseObject(get(
                "/apis/QuanYou/wxTools/salesAdministration.do?current=1&size=10&type=1")).getJSONObject("data")
                .getJSONArray("records").get(1)), PopularizeEntity.class);
        // Starts the detail screen directly with that entity instead of from the list.
        Activity detail = AppDriver.start(new Intent(products, PopularizeDetailActivity.class).putExtra("detail", product));
        assertEquals("实木餐桌椅组合", text(detail.findViewById(R.id.name)));
        assertEquals("￥3299", text(detail.findViewById(R.id.sale_price)));
        AppDriver.waitFor(() -> "王晓明".equals(text(detail.findViewById(R.id.userName))));
        assertEquals("示例家居·滨江店", text(detail.findViewById(R.id.shopName)));
    }

    /**
     * Builds the intent that WeChat sends back after a share: a successful answer, the sender
     * package and the SDK's checksum. The entry screen must finish once it has handled that
     * intent.
     */
    @Test
    public void weChatsAnswerIsHandledAndTheEntryScreenCloses() {
        AppDriver.logIn();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // ERR_OK with a transaction name is what a completed mini-program share returns.
        resp.errCode = SendMessageToWX.Resp.ErrCode.ERR_OK;
        resp.transaction = "miniProgram1";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // What WeChat sends back to the app's entry screen: the answer, its sender and the SDK's checksum of it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Activity entry = AppDriver.start(intent);
        // isFinishing is true only if the activity called finish while handling the answer.
        assertTrue(entry.isFinishing());
    }

    /**
     * Logging in with an SMS code instead of a password still gives shares that carry the seller
     * and store ids.
     */
    @Test
    public void afterAnSmsLogInTheSharesStillNameTheSellerAndStore() {
        AppDriver.backend();
        Activity login = AppDriver.launch();
        // Phone login goes through two screens: one for the number, then one for the code and the
        // agreement box.
        login.findViewById(R.id.phoneLoginOnClick).performClick();
        Activity phone = AppDriver.follow(login);
        ((EditText) phone.findViewById(R.id.et_tel)).setText(AppDriver.SEED_PHONE);
        Activity check = clickAndFollow(phone, R.id.btn_start);
        ((CheckBox) check.findViewById(R.id.ischeck_agree)).setChecked(true);
        ((EditText) check.findViewById(R.id.et_tel_code)).setText(AppDriver.backend().lastSmsCode(AppDriver.SEED_PHONE));
        // The code typed in is the last one the backend issued for the seed phone; then the Work
        // tab is opened on the resulting home screen.
        Activity party = openTool(clickAndFollow(check, R.id.btn_start), "营销活动");

        card(party.findViewById(R.id.recyclerView), 0).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        AppDriver.waitFor(() -> ((ImageView) poster.findViewById(R.id.qrImageView)).getDrawable() != null);
        poster.findViewById(R.id.wechat_friends).performClick();
        AppDriver.waitFor(() -> sent.size() == 1);
        // Both ids come from the logged-in user, so they show the SMS login kept the seller and
        // the store.
        assertEquals(1001, lastShare().getIntValue("createId"));
        assertEquals(101, lastShare().getIntValue("shopId"));
    }

    // ---- helpers ----

    private static Activity clickAndFollow(Activity a, int id) {
        // Clicks and then waits until an activity has been started before following it.
        a.findViewById(id).performClick();
        // peekNextStartedActivity does not consume the intent, so follow can still take it.
        AppDriver.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return AppDriver.follow(a);
    }


    /** Opens a tool of the Work tab by its title and follows the screen it starts. */
    private static Activity openTool(Activity home, String title) {
        // Switches the home screen to the Work tab, whose tool list is then searched by title.
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View list = home.findViewById(R.id.LViewRolesList);
        // The list fills in later, so the test waits until the title appears.
        AppDriver.waitFor(() -> find(list, title) != null);
        View tool = find(list, title);
        // Climbs from the matched text to the nearest ancestor with a click listener. If no
        // ancestor has one, the climb leaves the view tree and fails.
        while (!tool.hasOnClickListeners()) {
            tool = (View) tool.getParent();
        }
        tool.performClick();
        return AppDriver.follow(home);
    }

    /** The button of the campaign card at that position, scrolled into view. */
    private static View card(RecyclerView cards, int position) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the card is
        // scrolled into view and layout settles first.
        cards.scrollToPosition(position);
        AppDriver.settle();
        return cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn);
    }

    private static String text(View v) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) v).getText().toString();
    }

    private static Bitmap bitmap(ImageView v) {
        // The drawable must be a BitmapDrawable, as set by the code-drawing screens.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** The share code the backend gives for these query parameters, as a picture. */
    private static Bitmap code(String query) throws Exception {
        // The backend answers JSON whose data is a data URL. split(",")[1] takes the Base64 PNG
        // after the first comma, and a value without a comma throws.
        String data = JSON.parseObject(get("/apis/QuanYou/wxTools/creatQrCode?" + query)).getString("data");
        byte[] png = Base64.decode(data.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static String get(String pathAndQuery) throws Exception {
        // A plain GET with no login, whose body is read fully as a string.
        return new OkHttpClient().newCall(new Request.Builder().url(AppDriver.backend().baseUrl() + pathAndQuery).build())
                .execute().body().string();
    }

    /** The share record the backend kept last. */
    private static JSONObject lastShare() {
        // The table must have at least one row; on an empty table get(-1) throws.
        List<JSONObject> all = AppDriver.backend().rows("shares");
        return all.get(all.size() - 1);
    }
}
