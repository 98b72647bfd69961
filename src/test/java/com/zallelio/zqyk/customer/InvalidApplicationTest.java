/*
 * Drives a customer's details screen through an application to mark the customer invalid, as the
 * consultant who owns that customer. It opens the action dialog, follows to the reason screen, and
 * checks that confirming without a remark is refused. It then submits a remark padded with spaces
 * and checks what the backend stored: the customer's status, the newest audit row for the
 * customer, and that the message list does not name the customer. It ends by refreshing the
 * details screen and checking the status label and that the mark action is gone.
 */
package com.zallelio.zqyk.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.CustomerDetailsTest;
import com.zallelio.zqyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Applying, from a customer's details, to mark the customer invalid. */
@RunWith(RobolectricTestRunner.class)
public class InvalidApplicationTest {

    /**
     * Taps the actions button and returns whatever dialog Robolectric recorded last, so the click
     * has to show its dialog synchronously or an older one comes back.
     */
    private static Dialog openActions(CustomerDetailsMainActivity details) {
        details.findViewById(R.id.activity_selectimg_send).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theReasonIsSentAndTheApplicationAwaitsReview() throws Exception {
        // the consultant who owns the customer applies
        CustomerDetailsMainActivity details = CustomerDetailsTest.openCustomer(
                AppDriver.logIn("13900139000", "guwen2024"), 200006, "曹亮", "13502000006");
        Dialog actions = openActions(details);
        assertTrue(actions.findViewById(R.id.btnCheck2).isShown());
        actions.findViewById(R.id.btnCheck2).performClick();
        Activity reason = AppDriver.follow(details);
        assertEquals("申请标记无效理由", CustomerDetailsTest.text(reason, R.id.tv_title));

        // The remark field is still empty here, so confirming should only raise a toast and leave
        // the screen open.
        reason.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("申请标记无效理由备注", CustomerDetailsTest.latestToast());
        assertFalse(reason.isFinishing());

        ((EditText) reason.findViewById(R.id.EditpartRemarks)).setText("  号码已停机，客户无法联系  ");
        // The remark set just above has spaces at both ends, and the audit row further down
        // expects them trimmed off.
        reason.findViewById(R.id.OnClickOnInto).performClick();
        // Submitting completes asynchronously, so the finish is awaited before the toast is read.
        AppDriver.waitFor(reason::isFinishing);
        assertEquals("申请标记成功", CustomerDetailsTest.latestToast());

        assertEquals(4, CustomerDetailsTest.stored(200006).getJSONObject("basicInfo").getIntValue("customerStatus"));
        // Keeps the last audit row for customer 200006 in row order, so a later row replaces an
        // earlier one; if no row matches, kept stays null and the next assertion fails with a
        // NullPointerException.
        JSONObject kept = null;
        for (JSONObject a : AppDriver.backend().rows("auditLogs")) {
            kept = a.getIntValue("customerId") == 200006 ? a : kept;
        }
        assertEquals(3, kept.getIntValue("type"));
        assertEquals(0, kept.getIntValue("reviewerStatus"));
        assertEquals("号码已停机，客户无法联系", kept.getString("createRemarks"));
        // The application itself must add nothing about this customer to the first page of
        // messages.
        assertFalse("the audit messages hold review results only", CustomerDetailsTest.post("/apis/QuanYou/mine/appMyMessage.do",
                "{\"page\":{\"current\":1,\"size\":10}}").getJSONArray("records").toString().contains("曹亮"));

        // Refreshing reloads the details from the backend, which is what makes the new status
        // visible.
        CustomerDetailsTest.pullToRefresh(details);
        assertEquals("标记无效中", CustomerDetailsTest.text(details, R.id.TxtcustomerStatus));
        assertEquals(View.GONE, details.findViewById(R.id.TxtnotHandleDay).getVisibility());
        assertEquals("only intention customers can be marked", View.GONE,
                openActions(details).findViewById(R.id.btnCheck2).getVisibility());
    }
}
