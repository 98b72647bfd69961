package com.zallelio.zqyk.work;

import static com.zallelio.zqyk.AppDriver.click;
import static com.zallelio.zqyk.AppDriver.find;
import static com.zallelio.zqyk.AppDriver.post;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;
import com.zallelio.zqyk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;

import java.util.ArrayList;
import java.util.List;


/** Small helpers of the customer-list and consultant tests: find, click and read views; ask the backend. */
public final class Screens {
    private Screens() {
    }

    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        click(v);
    }

    /** The texts the shown views hold, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** A session of another user, as their own phone would hold. */
    public static String logIn(String phone, String password) {
        return post((String) null, "/apis/user/userLogin.do",
                "{\"data\":{\"phone\":\"" + phone + "\",\"pwd\":\"" + password + "\"}}").getString("token");
    }

    /** The owner's name of a customer as the backend now holds it (read through the list of that status), or null. */
    public static String ownerOf(Activity app, int customerId, int status) {
        JSONObject page = post(app, "/apis/app/work/salesAdministration.do",
                "{\"data\":{\"customerStatus\":" + status + "},\"page\":{\"current\":1,\"size\":1000}}");
        for (Object o : page.getJSONArray("records")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("customerId") == customerId) {
                return r.getString("salesName");
            }
        }
        return null;
    }


    /** Opens one of the Work tab's tools by its title. */
    public static Activity openTool(Activity home, String title) {
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View tools = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> find(tools, title) != null);
        clickText(tools, title);
        Activity screen = AppDriver.follow(home);
        AppDriver.settle();
        return screen;
    }

    /** Opens the type panel from the title and picks a type. */
    public static void pickType(Activity list, String type) {
        list.findViewById(R.id.TxtShowCheckTitle).performClick();
        clickText(list.findViewById(R.id.panel), type);
        AppDriver.settle();
    }

    /** The customer names the list shows, in order. */
    public static List<String> names(Activity list) {
        List<String> out = new ArrayList<>();
        ListView rows = list.findViewById(R.id.lv_record);
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            out.add(((com.zallelio.zqyk.response.TradingReminderFinishOrderRecordsData) rows.getAdapter().getItem(i)).getCustomerName());
        }
        return out;
    }

    /** The names of one page of the backend's list for these conditions. */
    public static List<String> backendNames(Activity app, String conditions, int page) {
        JSONObject data = post(app, "/apis/app/work/salesAdministration.do",
                "{\"data\":{" + conditions + "},\"page\":{\"current\":" + page + ",\"size\":10}}");
        List<String> out = new ArrayList<>();
        for (Object o : data.getJSONArray("records")) {
            out.add(((JSONObject) o).getString("customerName"));
        }
        return out;
    }

    /** Taps the row of a list that shows this text. */
    public static void clickRow(ListView list, String text) {
        AppDriver.waitFor(() -> find(list, text) != null);
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
    }

    /** Scrolls the list to its end and pulls it up, as a finger does to load more. */
    public static void pullUp(View refresh) {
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
