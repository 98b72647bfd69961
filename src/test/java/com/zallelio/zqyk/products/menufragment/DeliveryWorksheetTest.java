/*
 * Drives the delivery-worksheet tool of a logged-in app against the test backend and checks each
 * of its three tabs by reading the texts of the visible rows. The default tab holds undelivered
 * worksheets. The second holds delivered ones whose goods are not installed, paged in by ten. The
 * third holds installed ones. The search box filters the active tab and keeps its text across a
 * tab switch, so the third tab is checked first with the name filter still set and then with it
 * cleared.
 */
package com.zallelio.zqyk.products.menufragment;

import static com.zallelio.zqyk.order.IntentionOrderTest.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delivery worksheet list: its tabs, paging and search. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryWorksheetTest {

    @Test
    public void eachTabListsItsWorksheetsPageByPage() {
        // openTool is given the tool title and returns the screen it starts; settle lets the first
        // page load into the list.
        Activity list = openTool(AppDriver.logIn(), "配送工单");
        assertEquals(DistributionWorksheetTabsListActivity.class, list.getClass());
        AppDriver.settle();
        ListView rows = list.findViewById(R.id.lv_record);
        assertTrue(column(rows, R.id.TxtorderNo).contains("DD202406100002"));
        // The default tab lists worksheets not yet delivered, so no row may carry the delivered
        // status.
        assertTrue(column(rows, R.id.TxtdeliveryStatus).stream().allMatch(s -> !s.equals("已配送")));

        list.findViewById(R.id.tv_tab2).performClick();
        AppDriver.settle();
        // getChildCount counts the rows laid out, and ten is one backend page.
        assertEquals(10, rows.getChildCount());
        assertTrue(column(rows, R.id.TxtdeliveryStatus).stream().allMatch("已配送"::equals));
        assertFalse(column(rows, R.id.TxthandleStatus).contains("已安装"));
        ((MaterialRefreshLayout) list.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        AppDriver.waitFor(() -> rows.getCount() > 10);
        AppDriver.settle();
        List<String> done = column(rows, R.id.TxtcustomerName);
        // Customers of the second page must show beside those of the first, so at least twelve
        // rows are expected after loading more.
        assertTrue(done.size() >= 12);
        assertTrue(done.contains("王芳") && done.contains("刘洋"));

        ((EditText) list.findViewById(R.id.et_tel_code)).setText("王芳");
        // Typing filters the active tab without any button, so after settling every row must be
        // the searched customer.
        AppDriver.settle();
        assertTrue(column(rows, R.id.TxtcustomerName).stream().allMatch("王芳"::equals));
        // The non-empty check matters because allMatch is also true on an empty list.
        assertFalse(column(rows, R.id.TxtcustomerName).isEmpty());

        list.findViewById(R.id.tv_tab3).performClick();
        AppDriver.settle();
        // The search text survives the tab switch, so the installed tab, filtered by a customer
        // whose goods are not installed, is empty.
        assertEquals("王芳's delivered goods are not installed yet", 0, rows.getCount());
        ((EditText) list.findViewById(R.id.et_tel_code)).setText("");
        // Clearing the box lists the whole tab again, where every row is both delivered and
        // installed.
        AppDriver.settle();
        assertTrue(column(rows, R.id.TxtcustomerName).contains("刘洋"));
        assertTrue(column(rows, R.id.TxthandleStatus).stream().allMatch("已安装"::equals));
        assertTrue(column(rows, R.id.TxtdeliveryStatus).stream().allMatch("已配送"::equals));
    }

    /** The texts a view of each row shows. */
    private static List<String> column(ListView rows, int id) {
        // Reads the given view's text from each child view of the list, that is only the rows
        // currently laid out, in on-screen order; a row without that view makes the cast or
        // getText throw.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
