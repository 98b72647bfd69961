/*
 * Tests the public pool as a logged-in user. Rows show name, phone and other fields, and the grab
 * button needs at least one ticked customer. Between ticking two customers and grabbing, another
 * user's session grabs one of them through the backend, so the result screen must report one
 * success and one failure. The result screen's left button leads to a list titled as the pool,
 * which must match the backend and no longer hold the grabbed customer, while the intention type
 * now lists it. The second test stops the backend and checks the grab button still asks for a
 * selection after the failed load.
 */
package com.zallelio.zqyk.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The public pool: customers who belong to nobody, and grabbing them. */
@RunWith(RobolectricTestRunner.class)
public class PublicPoolTest {

    @Test
    public void grabbedCustomerLeavesThePoolForMyList() {
        Activity home = AppDriver.logIn();
        Activity pool = Screens.openTool(home, "公海客户");
        assertEquals(CheckPublicSalesAdministrationListActivity.class, pool.getClass());
        ListView rows = pool.findViewById(R.id.lv_record);
        // The list loads asynchronously, so waiting for one name means the rows are shown.
        AppDriver.waitFor(() -> AppDriver.find(rows, "欧阳夏") != null);
        assertTrue(Screens.texts(rows).containsAll(Arrays.asList("欧阳秋", "13503000001", "水电改造", "小区拓客")));

        pool.findViewById(R.id.LinearLayoutCheckCustomers).performClick();
        // Grabbing with nothing ticked is refused with a toast.
        assertEquals("未选择客户", ShadowToast.getTextOfLatestToast());

        tick(rows, "欧阳秋");
        tick(rows, "欧阳夏");
        // meanwhile a consultant of the shop takes one of them on her phone
        AppDriver.post(Screens.logIn("13900139000", "guwen2024"), "/apis/work/robbingCustomers.do",
                "{\"data\":{\"customerIds\":[\"300002\"]}}");
        // The grab sends both ticked customers, and the pool screen finishes and starts the result
        // screen, which follow returns.
        pool.findViewById(R.id.LinearLayoutCheckCustomers).performClick();
        AppDriver.waitFor(pool::isFinishing);
        Activity result = AppDriver.follow(pool);
        assertEquals(ResultCheckPublicSalesAdministrationActivity.class, result.getClass());
        assertEquals(Arrays.asList("抢客成功:(1)位", "欧阳秋", "抢客失败:(1)位", "欧阳夏"), Arrays.asList(
                text(result, R.id.TxtShowSuccess), text(result, R.id.TxtShowSuccessCustomers),
                text(result, R.id.TxtShowFail), text(result, R.id.TxtShowFailCustomers)));

        result.findViewById(R.id.btn_left).performClick();
        Activity list = AppDriver.follow(result);
        AppDriver.settle();
        assertEquals("公海客户", text(list, R.id.TxtShowCheckTitle));
        List<String> inPool = Screens.names(list);
        assertEquals(Screens.backendNames(home, "\"customerStatus\":8", 1), inPool);
        assertFalse(inPool.contains("欧阳秋"));
        Screens.pickType(list, "意向客户");
        List<String> mine = Screens.names(list);
        assertEquals(Screens.backendNames(home, "\"customerStatus\":1", 1), mine);
        assertTrue(mine.contains("欧阳秋"));
        // ownerOf reads customer 300001 through the status-1 list, and its owner must now be the
        // logged-in user's name.
        assertEquals("王晓明", Screens.ownerOf(home, 300001, 1));
    }

    @Test
    public void whenTheListFailedGrabbingAsksForACustomer() {
        Activity home = AppDriver.logIn();
        // With the backend stopped, the list request fails with a network-error toast and leaves
        // no rows to tick.
        AppDriver.backend().stop();
        Activity pool = Screens.openTool(home, "公海客户");
        AppDriver.waitFor(() -> "网络请求异常".equals(ShadowToast.getTextOfLatestToast()));
        pool.findViewById(R.id.LinearLayoutCheckCustomers).performClick();
        assertEquals("未选择客户", ShadowToast.getTextOfLatestToast());
    }

    private static void tick(ListView rows, String name) {
        // Climbs from the view showing the name up to the row that is a direct child of the list,
        // then clicks that row's checkbox; a name that is not shown makes find return null and the
        // walk throw.
        View row = AppDriver.find(rows, name);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        ((CheckBox) row.findViewById(R.id.ImgCheckSubmit)).performClick();
    }

    private static String text(Activity a, int id) {
        // Reads the text of the TextView with this id on the given screen.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
