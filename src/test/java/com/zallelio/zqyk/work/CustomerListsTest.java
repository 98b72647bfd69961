/*
 * Tests the customer lists reached from the Work tab through the Screens helpers. Each check
 * compares the names the list adapter holds with names fetched from the same backend endpoint for
 * the same status, filter and page, so the screen must show the backend's pages in order. The
 * first test changes the type, loads a second page, filters by consultant and opens a row. The
 * second drives the search screen by name, by phone and with empty text, then changes the type
 * while keeping a search text.
 */
package com.zallelio.zqyk.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;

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
        Activity list = Screens.openTool(home, "意向客户");
        assertEquals(SalesAdministrationListActivity.class, list.getClass());
        assertEquals("意向客户", ((TextView) list.findViewById(R.id.TxtShowCheckTitle)).getText().toString());
        // Waiting for equality covers the asynchronous first load, and status 1 is the type the
        // tool opens with.
        AppDriver.waitFor(() -> Screens.names(list).equals(Screens.backendNames(home, "\"customerStatus\":1", 1)));

        Screens.pickType(list, "无效客户");
        List<String> invalid = Screens.backendNames(home, "\"customerStatus\":6", 1);
        // The invalid type has a full first page of ten names, so a pull-up has a second page to
        // load.
        assertEquals(10, invalid.size());
        AppDriver.waitFor(() -> Screens.names(list).equals(invalid));
        Screens.pullUp(list.findViewById(R.id.refreshlist));
        // After the pull-up the list must equal page one followed by page two.
        invalid.addAll(Screens.backendNames(home, "\"customerStatus\":6", 2));
        AppDriver.waitFor(() -> Screens.names(list).equals(invalid));
        assertTrue(invalid.contains("令狐静"));

        Screens.pickType(list, "意向客户");
        AppDriver.settle();
        // Switching back must restart at page one instead of keeping two loaded pages.
        assertEquals("a type change lists the new type from its first page",
                Screens.backendNames(home, "\"customerStatus\":1", 1), Screens.names(list));

        // The filter panel holds roles on the left and their people on the right, and confirming
        // filters the list by the chosen person.
        list.findViewById(R.id.LotCheckDataTime).performClick();
        View panel = list.findViewById(R.id.showpanel);
        AppDriver.settle();
        Screens.clickRow(panel.findViewById(R.id.lv), "家居顾问");
        Screens.clickRow(panel.findViewById(R.id.lvListView), "李思雨");
        Screens.clickText(panel, "确定");
        AppDriver.settle();
        // The filter button shows the chosen person's name followed by a slash.
        assertEquals("李思雨/", ((TextView) list.findViewById(R.id.btnCheckType)).getText().toString());
        // Her customers are fetched with her salesId, and the list must show exactly that page.
        List<String> hers = Screens.backendNames(home, "\"customerStatus\":1,\"salesId\":1002", 1);
        assertTrue(hers.contains("陈静"));
        assertEquals(hers, Screens.names(list));

        ListView rows = list.findViewById(R.id.lv_record);
        Screens.clickText(rows, "陈静");
        // Tapping a row starts the customer detail screen; the intent is only read here, and it
        // must carry the customer's id and phone as extras.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailsMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3005, open.getIntExtra("customerId", 0));
        assertEquals("13700000005", open.getStringExtra("customerphone"));
    }

    @Test
    public void searchFindsCustomersOfATypeByNameOrPhone() {
        Activity home = AppDriver.logIn();
        Activity list = Screens.openTool(home, "意向客户");
        list.findViewById(R.id.ImgViewFind).performClick();
        Activity search = AppDriver.follow(list);
        assertEquals(SalesAdministrationListSelectActivity.class, search.getClass());
        assertEquals("意向客户", ((TextView) search.findViewById(R.id.TxtShowCheckTitle)).getText().toString());
        EditText box = search.findViewById(R.id.EditTextSelect);

        // Typing searches without any button, by a name fragment or by a full phone number.
        box.setText("诸葛");
        AppDriver.settle();
        assertEquals(Arrays.asList("诸葛明"), Screens.names(search));
        box.setText("13700000002");
        AppDriver.settle();
        assertEquals(Arrays.asList("李娜"), Screens.names(search));
        box.setText("");
        AppDriver.settle();
        // An empty search shows no rows rather than the whole type.
        assertEquals("an empty search shows nothing", 0, Screens.names(search).size());

        // A phone fragment with the invalid type and a pull-up yields twelve names over two pages,
        // and the list must equal both pages in order.
        box.setText("1350300");
        AppDriver.settle();
        Screens.pickType(search, "无效客户");
        Screens.pullUp(search.findViewById(R.id.refreshlist));
        List<String> invalid = Screens.backendNames(home, "\"customerStatus\":6,\"info\":\"1350300\"", 1);
        invalid.addAll(Screens.backendNames(home, "\"customerStatus\":6,\"info\":\"1350300\"", 2));
        assertEquals(12, invalid.size());
        assertEquals(invalid, Screens.names(search));
        // A type change keeps the search text and starts again from page one of the new type.
        Screens.pickType(search, "公海客户");
        assertEquals("a type change searches the new type from its first page",
                Screens.backendNames(home, "\"customerStatus\":8,\"info\":\"1350300\"", 1), Screens.names(search));
    }
}
