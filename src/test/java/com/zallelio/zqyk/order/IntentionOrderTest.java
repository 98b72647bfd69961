/*
 * Drives the app's intention-order screens under Robolectric from a logged-in home screen and
 * asserts what the seeded backend data makes them show. The first test lists customers, narrows
 * them with the panel's star filter, and opens the search screen. The second edits one customer's
 * order lines, price and remarks, then reads the stored order back from the backend over HTTP.
 * Public static helpers walk from the Work tab to a tool or an order, tap rows by their visible
 * text, and launch screens one after another. next keeps each controller it builds in a shared
 * map, so a later next can pause the starting screen and backTo can resume it.
 */
package com.zallelio.zqyk.order;

import static com.zallelio.zqyk.AppDriver.click;
import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Intention orders: the list and its search, and one customer's order with -/+, delete and submit. */
@RunWith(RobolectricTestRunner.class)
public class IntentionOrderTest {

    @Test
    public void listsAndSearchesTheCustomersWithIntentionGoods() {
        Activity list = openTool(AppDriver.logIn(), "意向订单");
        assertEquals(IntentionOrderListActivity.class, list.getClass());
        // Settling lets the list's backend request answer and its rows render before the texts are
        // read.
        AppDriver.settle();
        List<String> shown = AppDriver.texts(list);
        // shown.toString() is the failure message, so a miss prints every visible text.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张伟", "13700000001", "李娜", "王晓明", "陈静")));
        // 孙丽 is listed under another store, so the list must be limited to the user's store.
        assertFalse("another store's customer", shown.contains("孙丽"));

        // The button opens showpanel. The left list picks the 客户星级 criterion, the right list picks
        // the 4星 value, and 确定 applies them.
        list.findViewById(R.id.LotCheckDataTime).performClick();
        View panel = list.findViewById(R.id.showpanel);
        itemClick(panel.findViewById(R.id.lv), "客户星级");
        itemClick(panel.findViewById(R.id.lvListView), "4星");
        click(find(panel, "确定"));
        AppDriver.settle();
        // The type button then echoes the chosen value followed by a slash.
        assertEquals("4星/", ((TextView) list.findViewById(R.id.btnCheckType)).getText().toString());
        View rows = list.findViewById(R.id.lv_record);
        // Of the checked names, only 李娜 stays after the four-star filter.
        assertTrue(find(rows, "李娜") != null && find(rows, "张伟") == null && find(rows, "陈静") == null);

        list.findViewById(R.id.ImgViewFind).performClick();
        // The find icon starts the search screen and finishes the list, so the list does not stay
        // underneath.
        Activity search = AppDriver.follow(list);
        assertEquals(IntentionOrderSelectListActivity.class, search.getClass());
        assertTrue(list.isFinishing());
        ((EditText) search.findViewById(R.id.et_select)).setText("李");
        // Typing 李 filters the results without any button press; settling lets the answer arrive.
        AppDriver.settle();
        shown = AppDriver.texts(search);
        assertTrue(shown.toString(), shown.contains("李娜") && !shown.contains("张伟"));
    }

    @Test
    public void aCustomersOrderDeletesALineChangesAnotherAndSubmitsOnLeaving() {
        Activity order = openOrder("李娜");
        ListView lines = order.findViewById(R.id.lv_record);
        // 李娜's order holds two lines, 软包餐椅 and 实木餐桌, and shows a total of 6000.
        assertEquals(2, lines.getChildCount());
        assertEquals("6000", ((TextView) order.findViewById(R.id.TxtallPrice)).getText().toString());

        // + on the chairs changes only that line: it becomes 5 while the table keeps 1.
        line(lines, "软包餐椅").findViewById(R.id.ImageViewAdd).performClick();
        AppDriver.settle();
        assertEquals("5", quantity(lines, "软包餐椅"));
        assertEquals("the other line keeps its quantity", "1", quantity(lines, "实木餐桌"));

        // - on the table, which is at quantity 1, asks to delete the line instead of lowering it,
        // and the positive button confirms.
        line(lines, "实木餐桌").findViewById(R.id.ImageViewJian).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该商品吗?", shadow(ask));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lines.getChildCount());
        // With the table removed, the total is recomputed from the chairs alone and shows 2796.
        assertEquals("2796", ((TextView) order.findViewById(R.id.TxtallPrice)).getText().toString());

        View chairs = line(lines, "软包餐椅");
        chairs.findViewById(R.id.ImageViewAdd).performClick();
        AppDriver.settle();
        ((EditText) chairs.findViewById(R.id.Txtprice)).setText("650");
        ((EditText) order.findViewById(R.id.TxtallPrice)).setText("");
        // Leaving with unsubmitted edits opens a dialog. Its negative button submits, and an empty
        // total is refused with a toast while the screen stays open.
        order.findViewById(R.id.btn_left).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertEquals("请输入整数价格", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        ((EditText) order.findViewById(R.id.TxtallPrice)).setText("3200");
        ((EditText) order.findViewById(R.id.ShowLinearLayout).findViewById(R.id.Txtremarks)).setText("周六送货");
        assertEquals("5", quantity(lines, "软包餐椅"));

        // With a whole-number total and a remark filled in, the same leave dialog is tried again.
        order.findViewById(R.id.btn_left).performClick();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您编辑的内容未提交，是否提交后退出？？", shadow(leave));
        // The positive button is the cancel choice, so the screen is not finishing.
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse("取消 stays", order.isFinishing());
        order.findViewById(R.id.btn_left).performClick();
        // Submitting now succeeds: a toast is shown and the screen finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());

        // The stored order for customer 3002 is fetched from the backend to check what the submit
        // wrote: the total, the remark, a single remaining line, and that line's quantity and unit
        // price.
        JSONObject held = call("index/getIntentionOrder", "{\"data\":{\"customerId\":3002}}");
        assertEquals(3200, held.getIntValue("totalPrice"));
        assertEquals("周六送货", held.getString("remarks"));
        JSONObject kept = held.getJSONArray("waitDetermineOrderInfoDTOS").getJSONObject(0);
        assertEquals(1, held.getJSONArray("waitDetermineOrderInfoDTOS").size());
        assertEquals(5, kept.getIntValue("quantity"));
        assertEquals(650, kept.getIntValue("price"));
    }

    // ---- helpers shared with the goods picker tests ----

    private static final Map<Activity, ActivityController<? extends Activity>> SHOWN = new HashMap<>();

    /** From the app's start: the Work tab's 意向订单, then the named customer's intention order. */
    public static Activity openOrder(String customer) {
        // Tapping the customer's name starts the order screen, and next launches it and registers
        // its controller.
        Activity list = openTool(AppDriver.logIn(), "意向订单");
        AppDriver.settle();
        click(find(list.getWindow().getDecorView(), customer));
        Activity order = next(list);
        AppDriver.settle();
        return order;
    }

    /**
     * From the app's start: the Work tab's 意向客户, its search, the customer's row, then the 意向订单 cell of
     * the customer's details.
     */
    public static Activity openOrderFromCustomer(String customer) {
        // Goes through the 意向客户 tool. Its find icon opens a search screen, where typing the name
        // lists matching rows once the backend answers.
        Activity list = openTool(AppDriver.logIn(), "意向客户");
        list.findViewById(R.id.ImgViewFind).performClick();
        Activity search = AppDriver.follow(list);
        ((EditText) search.findViewById(R.id.EditTextSelect)).setText(customer);
        AppDriver.waitFor(() -> find(search.findViewById(R.id.lv_record), customer) != null);
        click(find(search.findViewById(R.id.lv_record), customer));
        Activity details = next(search);
        AppDriver.settle();
        // On the details screen, the order cell is the view with id index_bottom_bar_home_image.
        details.findViewById(R.id.index_bottom_bar_home_image).performClick();
        Activity order = next(details);
        AppDriver.settle();
        return order;
    }

    /** Starts the screen the given one started, pausing that one as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        // Called with a class-wide map: getNextStartedActivity consumes the queued intent, so each
        // started screen can be followed once. If nothing was started, the intent is null and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Only screens launched through this method are in SHOWN, so screens reached by
            // AppDriver.follow are not paused.
            if (SHOWN.containsKey(from)) {
                SHOWN.get(from).pause();
            }
            // setup() runs create, start, resume and visible. The controller is stored in SHOWN,
            // keyed by its activity, so later next and backTo calls can drive it.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            SHOWN.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The screen on top finished: the one under it (started with {@link #next}) comes back. */
    public static void backTo(Activity under) {
        // under must have been launched by next. Otherwise SHOWN holds no controller for it and
        // the lookup yields null.
        SHOWN.get(under).resume();
        AppDriver.settle();
    }

    /** Opens a tool of the home screen's Work tab by its title. */
    public static Activity openTool(Activity home, String title) {
        // The Work tab's tool list fills asynchronously, so the helper waits for the title to
        // appear, clicks it, and follows the screen it starts.
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View tools = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> find(tools, title) != null);
        click(find(tools, title));
        return AppDriver.follow(home);
    }

    /** Taps the row of a list or grid that shows this text. */
    public static void itemClick(AbsListView list, String text) {
        // Waits for the text, then passes the matching child's index as both position and id. That
        // index equals the adapter position only while the list's first visible row is its first
        // row. If no child matches after the wait, the method returns without clicking.
        AppDriver.waitFor(() -> find(list, text) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), i, i);
                AppDriver.settle();
                return;
            }
        }
    }

    /** The row of the intention-goods list that shows this goods name. */
    public static View line(ListView lines, String name) {
        // Searches only the rows currently laid out as children; a name not among them fails the
        // test.
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (find(lines.getChildAt(i), name) != null) {
                return lines.getChildAt(i);
            }
        }
        throw new AssertionError("no line " + name);
    }

    /** The data of the backend's answer to an action, posted with the app's token. */
    public static JSONObject call(String action, String body) {
        // The URL is the backend's base, then /apis/, the action and .do; for example,
        // index/getIntentionOrder becomes base/apis/index/getIntentionOrder.do. The token the app
        // cached at log-in is sent as a bearer header.
        Request request = new Request.Builder().url(AppDriver.backend().baseUrl() + "/apis/" + action + ".do")
                .header("Authorization", "Bearer " + ACache.get(RuntimeEnvironment.getApplication()).getAsString("token"))
                .post(RequestBody.create(Utils.JSONMediaType, body)).build();
        // try-with-resources closes the response. A status other than "0" fails with the backend's
        // msg as the message, and I/O errors become assertion errors.
        try (okhttp3.Response answer = new OkHttpClient().newCall(request).execute()) {
            JSONObject o = JSON.parseObject(answer.body().string());
            assertEquals(o.getString("msg"), "0", o.getString("status"));
            return o.getJSONObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the quantity text from the Txtquantity view of the named line.
     */
    private static String quantity(ListView lines, String goods) {
        return ((TextView) line(lines, goods).findViewById(R.id.Txtquantity)).getText().toString();
    }

    /**
     * Reads a dialog's message text through its Robolectric shadow.
     */
    private static String shadow(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog).getMessage().toString();
    }
}
