/*
 * Follows one customer from the default user's intended-customer list into the shop's consultant
 * picker and hands it over, first cancelling the confirmation and then confirming it. After each
 * choice the test asks Screens.ownerOf who holds customer 300003, so a cancelled dialog must leave
 * the owner as it was and a confirmed one must move it to the picked consultant.
 */
package com.zallelio.zqyk.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.work.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Handing a customer to another consultant of the shop, from the customer's details. */
@RunWith(RobolectricTestRunner.class)
public class TransferConsultantTest {

    @Test
    public void customerFromMyListGoesToThePickedConsultant() {
        Activity home = AppDriver.logIn();
        Activity list = Screens.openTool(home, "意向客户");
        ListView rows = list.findViewById(R.id.lv_record);
        // The customer may sit beyond the first page, so the list is pulled up to five times for
        // more; the click below fails if the row never appears.
        for (int pulls = 0; AppDriver.find(rows, "诸葛明") == null && pulls < 5; pulls++) {
            Screens.pullUp(list.findViewById(R.id.refreshlist));
        }
        Screens.clickText(rows, "诸葛明");
        Activity details = AppDriver.follow(list);
        assertEquals(CustomerDetailsMainActivity.class, details.getClass());
        AppDriver.settle();
        details.findViewById(R.id.activity_selectimg_send).performClick();
        // The first choice of the details menu starts the transfer; peeking rather than taking the
        // intent leaves it in place for follow to open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCheck1).performClick();
        Intent started = shadowOf(details).peekNextStartedActivity();
        assertEquals(300003, started.getIntExtra("CustomerId", 0));
        Activity picker = AppDriver.follow(details);
        assertEquals(BatchTransferConsultantListActivity.class, picker.getClass());

        ListView consultants = picker.findViewById(R.id.LVHomeConsultant);
        AppDriver.waitFor(() -> consultants.getAdapter() != null && AppDriver.find(consultants, "李思雨") != null);
        // The picker groups consultants under index letters, so the letter headers appear among
        // the row texts next to the names.
        assertTrue(Screens.texts(consultants).containsAll(Arrays.asList("L", "李思雨", "W", "王晓明")));
        ((EditText) picker.findViewById(R.id.edit_query)).setText("李");
        // Filtering by one surname must drop the other consultant; the wait covers the filter
        // applying after the text changes.
        AppDriver.waitFor(() -> AppDriver.find(consultants, "王晓明") == null);
        Screens.clickText(consultants, "李思雨");

        picker.findViewById(R.id.AddSubimt).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(box.getWindow().getDecorView()).contains("确定将选中的客户转移给 李思雨 吗？"));
        Screens.clickText(box.getWindow().getDecorView(), "取消");
        AppDriver.settle();
        assertFalse(box.isShowing());
        // The owner is read from the data rather than from the screen, so this shows that
        // cancelling changed nothing.
        assertEquals("cancelled: still mine", "王晓明", Screens.ownerOf(home, 300003, 1));

        picker.findViewById(R.id.AddSubimt).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppDriver.waitFor(picker::isFinishing);
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast());
        // The confirmed transfer must now report the picked consultant as owner.
        assertEquals("李思雨", Screens.ownerOf(home, 300003, 1));
    }
}
