/*
 * Drives one customer's details screen through the real login and the 意向客户 list, then checks it
 * against the backend's answers. Besides the tests, the class holds static helpers that
 * CallRecordingTest also uses: openCustomer, post, stored and storedFollowUps read the backend
 * with the app's token, and latestToast and click help read and tap dialogs and toasts. The tests
 * cover three things: the fields shown on opening, edits made with the inline pickers and rating
 * bar, and the call confirmation dialog.
 */
package com.zallelio.zqyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.work.Screens;
import com.zallelio.zqyk.widget.datechoosedialog.WheelView;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One customer's details screen: what it shows, the inline progress edits, and the call button. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsTest {

    /**
     * Logs in and opens the customer's details as the user does: the Work tab's 意向客户 list, then the
     * customer's row (pulling the list up for more pages until it shows); waits until they have loaded.
     */
    public static CustomerDetailsMainActivity openCustomer(int customerId, String name, String phone) {
        return openCustomer(AppDriver.logIn(), customerId, name, phone);
    }

    /** The same, from the home screen of whoever logged in. */
    public static CustomerDetailsMainActivity openCustomer(Activity home, int customerId, String name, String phone) {
        Activity list = Screens.openTool(home, "意向客户");
        ListView rows = list.findViewById(R.id.lv_record);
        // Stops as soon as the name shows; after ten pulls it stops regardless, and the click
        // below is left to deal with a missing row.
        for (int pulls = 0; AppDriver.find(rows, name) == null && pulls < 10; pulls++) {
            Screens.pullUp(list.findViewById(R.id.refreshlist));
        }
        Screens.clickText(rows, name);
        // follow starts the activity the row's click asked for; the cast fails if that was not the
        // details screen.
        CustomerDetailsMainActivity details = (CustomerDetailsMainActivity) AppDriver.follow(list);
        assertEquals(customerId, details.getDetailsCustomerId());
        assertEquals(phone, details.getCustomerphone());
        // The name appearing in the header means the details answer has been applied; settle then
        // waits for any other requests the screen sent.
        AppDriver.waitFor(() -> details.binding.TxtshowcustomerName.getText().toString().equals(name));
        AppDriver.settle();
        return details;
    }

    /** Posts to the backend as the app does (its token) and returns the answer's data. */
    public static JSONObject post(String path, String json) throws Exception {
        return AppDriver.post(RuntimeEnvironment.getApplication(), path, json);
    }

    /** What the backend holds about the customer: {basicInfo, systemInfo}. */
    public static JSONObject stored(int customerId) throws Exception {
        // The body wraps the id as {"data":{"customerId":id}}; post checks status "0" and returns
        // the data object.
        return post("/apis/store/customerDetails/informationDetails.do", "{\"data\":{\"customerId\":" + customerId + "}}");
    }

    /** The customer's follow-ups as the backend lists them, newest first. */
    public static List<JSONObject> storedFollowUps(int customerId) throws Exception {
        // Asks for the first page of up to 50 entries. Each record is one day holding its
        // follow-ups in followUpDTOS, so flattening keeps the newest-first order. For example,
        // days with 2 and 1 entries give a list of 3.
        JSONObject page = post("/apis/store/customerDetails/followUpList.do",
                "{\"data\":{\"customerId\":" + customerId + "},\"page\":{\"current\":1,\"size\":50}}");
        List<JSONObject> out = new ArrayList<>();
        for (Object day : page.getJSONArray("records")) {
            out.addAll(((JSONObject) day).getJSONArray("followUpDTOS").toJavaList(JSONObject.class));
        }
        return out;
    }

    /**
     * Fails with a ClassCastException if the view with this id is not a TextView.
     */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view (e.g. a dialog's window), in view order. */
    public static List<String> texts(View view) {
        // Unlike AppDriver.texts, hints are not collected; a view that is not VISIBLE hides its
        // whole subtree.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The latest toast's text, also when it shows its text in a view of its own (utilcode's ToastUtils). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A plain toast has its text recorded by the shadow, which is returned as it is, and so is
        // null when no toast was shown. A toast that only has a custom view has its view's texts
        // joined with nothing between them.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /** Taps the shown view under root whose text is the given one. */
    public static void click(View root, String text) {
        // isShown also requires every ancestor to be visible, which is stricter than the per-view
        // check in texts.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                // Goes only into the first child whose shown texts include the text. If the tap
                // inside that child fails, it throws, and later children are not tried.
                if (!texts(child).contains(text)) {
                    continue;
                }
                click(child, text);
                return;
            }
        }
        // Reached when no child shows the text, and also when root is a TextView with that text
        // that is not shown.
        throw new AssertionError("nothing shows " + text);
    }

    /** Pulls the screen down to reload it, and waits for the answers. */
    public static void pullToRefresh(Activity screen) {
        ((MaterialRefreshLayout) screen.findViewById(R.id.refresh)).autoRefresh();
        // autoRefresh starts the reload requests; settle waits until they are answered and
        // handled.
        AppDriver.settle();
    }

    @Test
    public void openingACustomerShowsTheHeadProfileFollowUpsAndOrders() throws Exception {
        CustomerDetailsMainActivity details = openCustomer(200001, "周明", "13502000001");
        assertEquals("客户详情", text(details, R.id.tv_title));
        assertEquals("意向客户", text(details, R.id.TxtcustomerStatus));
        assertEquals("王晓明", text(details, R.id.TxtsalesName));
        assertEquals("初次来访", text(details, R.id.TxthandleStatus));
        assertEquals("木工吊顶", text(details, R.id.TxtfitmentStatus));
        // The screen shows the date four days ahead followed by one space.
        assertEquals(LocalDate.now().plusDays(4) + " ", text(details, R.id.TxtnextHandleTime));
        assertEquals(2f, details.binding.Barlevel.getRating(), 0f);
        // 30 days to the high seas, counted from the last follow-up (yesterday's WeChat one in the seed)
        LocalDate last = LocalDate.parse(storedFollowUps(200001).get(0).getString("createTime").substring(0, 10));
        // The remaining days are 30 minus the days since the last follow-up; a follow-up made
        // yesterday gives 剩余29天.
        assertEquals("剩余" + (30 - ChronoUnit.DAYS.between(last, LocalDate.now())) + "天", text(details, R.id.TxtnotHandleDay));

        List<String> history = AppDriver.texts(details);
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertTrue(history.toString(), history.containsAll(Arrays.asList(yesterday, "微信", "微信发送餐桌图册",
                "拜访", "客户到店看样", "电话", "电话预约到店", "李思雨")));
        // Entries appear in view order, so the newer WeChat follow-up is listed above the phone
        // one.
        assertTrue(history.indexOf("微信发送餐桌图册") < history.indexOf("电话预约到店"));

        // This tab shows the included profile panel, whose texts are checked next.
        details.findViewById(R.id.tv_upload).performClick();
        assertEquals(View.VISIBLE, details.binding.includedetailsinfo.getRoot().getVisibility());
        assertTrue(AppDriver.texts(details).containsAll(Arrays.asList("13502000001", "滨江区江汉路 100 号 5-301",
                "卖场接待", "想再添一张实木餐桌", LocalDate.now().plusDays(4) + " 10:00:00")));

        // The orders tab loads from the backend, hence the settle; the follow-up history is no
        // longer shown.
        details.findViewById(R.id.tv_finishorder).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.texts(details).containsAll(Arrays.asList("DD202404280201", "23800")));
        assertFalse(AppDriver.texts(details).contains("微信发送餐桌图册"));
    }

    @Test
    public void progressEditsSendWhatTheUserPicksAndShowAfterReload() throws Exception {
        CustomerDetailsMainActivity details = openCustomer(200002, "吴芳", "13502000002");
        String created = stored(200002).getJSONObject("systemInfo").getString("createTime");
        pullToRefresh(details);
        // An updateTime still equal to createTime shows that opening and reloading wrote nothing.
        assertEquals("opening and reloading change nothing", created,
                stored(200002).getJSONObject("systemInfo").getString("updateTime"));

        details.findViewById(R.id.TxthandleStatus).performClick();
        // Picking a handle status sends it at once; btnCheck3 is stored as handleStatus 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheck3).performClick();
        details.findViewById(R.id.TxtfitmentStatus).performClick();
        // Button positions are not the stored codes: btnCheck5 is stored as fitmentStatus 4,
        // btnCheck6 as 5 and btnCheck1 as 8.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheck5).performClick();
        AppDriver.settle();
        assertEquals(4, stored(200002).getJSONObject("basicInfo").getIntValue("fitmentStatus"));
        // Touching the fourth star stores level 4.
        tapStar(details.binding.Barlevel, 4);
        AppDriver.settle();
        assertEquals("the star equal to the fitment code just picked is sent too", 4,
                stored(200002).getJSONObject("basicInfo").getIntValue("level"));

        details.findViewById(R.id.TxtfitmentStatus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheck6).performClick();
        AppDriver.settle();
        assertEquals(5, stored(200002).getJSONObject("basicInfo").getIntValue("fitmentStatus"));
        details.findViewById(R.id.TxtfitmentStatus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheck1).performClick();
        AppDriver.settle();
        JSONObject basic = stored(200002).getJSONObject("basicInfo");
        assertEquals(3, basic.getIntValue("handleStatus"));
        assertEquals(8, basic.getIntValue("fitmentStatus"));

        details.findViewById(R.id.TxtnextHandleTime).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((WheelView) dates.findViewById(R.id.wheelview4)).setSelectedIndex(15);
        dates.findViewById(R.id.positiveButton).performClick();
        AppDriver.settle();
        String next = LocalDate.now().plusDays(6) + " 15:00:00";
        assertEquals(next, stored(200002).getJSONObject("systemInfo").getString("nextHandleTime"));

        pullToRefresh(details);
        // After the reload, the stored codes are shown as text: handleStatus 3 as 意向购买 and
        // fitmentStatus 8 as 暂未开工.
        assertEquals("意向购买", text(details, R.id.TxthandleStatus));
        assertEquals("暂未开工", text(details, R.id.TxtfitmentStatus));
        assertEquals(4f, details.binding.Barlevel.getRating(), 0f);
        assertEquals(next, text(details, R.id.TxtnextHandleTime1));
    }

    /** Touches the rating bar on its n-th star, as a finger would. */
    private static void tapStar(SimpleRatingBar bar, int n) {
        float density = bar.getResources().getDisplayMetrics().density;
        // Stars are taken to be 34 dp apart, and the touch lands 14 dp into the n-th one. For n =
        // 4 at density 1, x is the left padding plus 116.
        float x = bar.getPaddingLeft() + ((n - 1) * 34 + 14) * density;
        long now = SystemClock.uptimeMillis();
        // A down followed by an up 50 ms later at the same point, 10 px from the top, forms a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void callingAsksFirstThenDialsTheCustomerAndKeepsNumberAndTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerDetailsMainActivity details = openCustomer(200001, "周明", "13502000001");
        // Taken before the tap, so the call time the app stores must be at or after it.
        long before = System.currentTimeMillis();

        details.findViewById(R.id.index_bottom_bar_me).performClick();
        // Tapping the call button may send requests, so settle runs before the dialog is read.
        AppDriver.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> asked = texts(confirm.getWindow().getDecorView());
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList("姓名:周明", "电话:13502000001")));
        // peek leaves the intent queued, unlike getNextStartedActivity, which is used after the
        // confirmation.
        assertEquals("no call before the confirmation", null, shadowOf(details).peekNextStartedActivity());

        click(confirm.getWindow().getDecorView(), "确定");
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13502000001", call.getDataString());
        // The dialled number and the time of the call are kept in static fields of Utils.
        assertEquals("13502000001", Utils._phoneNumber);
        assertTrue(Utils.callTime >= before);
    }
}
