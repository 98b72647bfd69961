package com.zallelio.zqyk.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer lists reached from the Work tab: by type, filtered, paged, and a row opens the customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListsTest {

    @Test
    public void listsMyCustomersByTypeAndFilterPagesAndOpensARow() {
        Activity home = AppDriver.logIn();
        Activity list = openTool(home, "意向客户");
        assertEquals(SalesAdministrationListActivity.class, list.getClass());
        assertEquals("意向客户", ((TextView) list.findViewById(R.id.TxtShowCheckTitle)).getText().toString());
        AppDriver.waitFor(() -> names(list).equals(backendNames(home, "\"customerStatus\":1", 1)));

        pickType(list, "无效客户");
        List<String> invalid = backendNames(home, "\"customerStatus\":6", 1);
        assertEquals(10, invalid.size());
        AppDriver.waitFor(() -> names(list).equals(invalid));
        pullUp(list.findViewById(R.id.refreshlist));
        invalid.addAll(backendNames(home, "\"customerStatus\":6", 2));
        AppDriver.waitFor(() -> names(list).equals(invalid));
        assertTrue(invalid.contains("令狐静"));

        pickType(list, "意向客户");
        AppDriver.settle();
        assertEquals("a type change lists the new type from its first page",
                backendNames(home, "\"customerStatus\":1", 1), names(list));

        list.findViewById(R.id.LotCheckDataTime).performClick();
        View panel = list.findViewById(R.id.showpanel);
        AppDriver.settle();
        clickRow(panel.findViewById(R.id.lv), "家居顾问");
        clickRow(panel.findViewById(R.id.lvListView), "李思雨");
        Screens.clickText(panel, "确定");
        AppDriver.settle();
        assertEquals("李思雨/", ((TextView) list.findViewById(R.id.btnCheckType)).getText().toString());
        List<String> hers = backendNames(home, "\"customerStatus\":1,\"salesId\":1002", 1);
        assertTrue(hers.contains("陈静"));
        assertEquals(hers, names(list));

        ListView rows = list.findViewById(R.id.lv_record);
        Screens.clickText(rows, "陈静");
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailsMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3005, open.getIntExtra("customerId", 0));
        assertEquals("13700000005", open.getStringExtra("customerphone"));
    }

    @Test
    public void searchFindsCustomersOfATypeByNameOrPhone() {
        Activity home = AppDriver.logIn();
        Activity list = openTool(home, "意向客户");
        list.findViewById(R.id.ImgViewFind).performClick();
        Activity search = AppDriver.follow(list);
        assertEquals(SalesAdministrationListSelectActivity.class, search.getClass());
        assertEquals("意向客户", ((TextView) search.findViewById(R.id.TxtShowCheckTitle)).getText().toString());
        EditText box = search.findViewById(R.id.EditTextSelect);

        box.setText("诸葛");
        AppDriver.settle();
        assertEquals(Arrays.asList("诸葛明"), names(search));
        box.setText("13700000002");
        AppDriver.settle();
        assertEquals(Arrays.asList("李娜"), names(search));
        box.setText("");
        AppDriver.settle();
        assertEquals("an empty search shows nothing", 0, names(search).size());

        box.setText("1350300");
        pickType(search, "无效客户");
        pullUp(search.findViewById(R.id.refreshlist));
        List<String> invalid = backendNames(home, "\"customerStatus\":6,\"info\":\"1350300\"", 1);
        invalid.addAll(backendNames(home, "\"customerStatus\":6,\"info\":\"1350300\"", 2));
        assertEquals(12, invalid.size());
        assertEquals(invalid, names(search));
        pickType(search, "公海客户");
        assertEquals("a type change searches the new type from its first page",
                backendNames(home, "\"customerStatus\":8,\"info\":\"1350300\"", 1), names(search));
    }

    // ---- helpers ----

    /** Opens one of the Work tab's tools by its title. */
    static Activity openTool(Activity home, String title) {
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View tools = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> Screens.find(tools, title) != null);
        Screens.clickText(tools, title);
        Activity screen = AppDriver.follow(home);
        AppDriver.settle();
        return screen;
    }

    /** Opens the type panel from the title and picks a type. */
    static void pickType(Activity list, String type) {
        list.findViewById(R.id.TxtShowCheckTitle).performClick();
        Screens.clickText(list.findViewById(R.id.panel), type);
        AppDriver.settle();
    }

    /** The customer names the list shows, in order. */
    static List<String> names(Activity list) {
        List<String> out = new ArrayList<>();
        ListView rows = list.findViewById(R.id.lv_record);
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            out.add(((com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData) rows.getAdapter().getItem(i)).getCustomerName());
        }
        return out;
    }

    /** The names of one page of the backend's list for these conditions. */
    static List<String> backendNames(Activity app, String conditions, int page) {
        JSONObject data = Screens.post(app, "/apis/app/work/salesAdministration.do",
                "{\"data\":{" + conditions + "},\"page\":{\"current\":" + page + ",\"size\":10}}");
        List<String> out = new ArrayList<>();
        for (Object o : data.getJSONArray("records")) {
            out.add(((JSONObject) o).getString("customerName"));
        }
        return out;
    }

    /** Taps the row of a list that shows this text. */
    static void clickRow(ListView list, String text) {
        AppDriver.waitFor(() -> Screens.find(list, text) != null);
        View v = Screens.find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
    }

    /** Scrolls the list to its end and pulls it up, as a finger does to load more. */
    static void pullUp(View refresh) {
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) refresh).getChildAt(0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400f, 0));
        AppDriver.settle();
    }
}
