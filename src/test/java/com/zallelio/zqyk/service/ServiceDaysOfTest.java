/*
 * Tests the service-365 tool as a consultant. The first tab must list exactly the order numbers
 * the backend returns for type 1, page 1 of size 10. A service order on the second tab is opened,
 * given a result text and a photo, and submitted. On the third tab it then shows as served, and a
 * read-only screen shows the result, the finisher, a finish time and the single photo. The second
 * test submits an order with no result and checks the refusal both on screen and at the backend.
 */
package com.zallelio.zqyk.service;

import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.CONSULTANT_PASSWORD;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.CONSULTANT_PHONE;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.column;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.openRow;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.openTool;
import static com.zallelio.zqyk.AppDriver.post;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.takePhoto;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.text;
import static com.zallelio.zqyk.aftersaleswork.WorksheetDriver.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Service 365: the orders by tab, recording a service, what the read-only screen then shows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDaysOfTest {

    @Test
    public void recordingAServiceMovesItToServedWhereTheReadOnlyScreenShowsTheRecord() throws Exception {
        Activity home = AppDriver.logIn(CONSULTANT_PHONE, CONSULTANT_PASSWORD);
        Activity list = openTool(home, "服务365");
        assertEquals(ServiceDaysOfTabsListActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.lv_record);
        // values takes orderServicesNo from each backend record, and comparing that list with the
        // row column checks the first tab one to one and in order.
        assertEquals(values(post(list, "/apis/client/work/servicesWorksheet.do",
                "{\"data\":{\"info\":\"\",\"type\":1},\"page\":{\"current\":1,\"size\":10}}"), "orderServicesNo"),
                column(rows, R.id.TxtorderNo));

        list.findViewById(R.id.tv_tab2).performClick();
        AppDriver.settle();
        // openRow opens the row at the index where the order number sits; indexOf gives -1 when
        // the order is not on this tab.
        Activity order = openRow(list, rows, column(rows, R.id.TxtorderNo).indexOf("FW202406140901"));
        assertEquals(UpServiceDaysOfDetailsActivity.class, order.getClass());
        assertEquals("未服务", text(order, R.id.TxtorderAfterStatus));
        assertEquals("一年保养：沙发清洁、五金紧固", text(order, R.id.EditSendUpProducts1));
        ((EditText) order.findViewById(R.id.EditSendUpProducts)).setText("已清洁沙发并紧固五金");
        // takePhoto adds one picture to the upload grid, which is why the served screen later
        // shows exactly one.
        takePhoto(order, order.findViewById(R.id.gViewjpgList));
        order.findViewById(R.id.OnClickOnInto).performClick();
        // A successful submission finishes the screen, so the wait holds until then before the
        // toast is read.
        AppDriver.waitFor(order::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.tv_tab3).performClick();
        AppDriver.settle();
        // The index is looked up again on the served tab because the order sits at a different
        // position there.
        int row = column(rows, R.id.TxtorderNo).indexOf("FW202406140901");
        assertEquals("已服务", column(rows, R.id.TxtdeliveryStatus).get(row));
        Activity served = openRow(list, rows, row);
        // A served order opens a different, read-only screen class from the editable one used
        // before submitting.
        assertEquals(ServiceDaysOfDetailsActivity.class, served.getClass());
        assertEquals("已服务", text(served, R.id.TxtorderAfterStatus));
        assertEquals("已清洁沙发并紧固五金", text(served, R.id.TxtcreateRemarks));
        // The finisher shown is the logged-in consultant.
        assertEquals("李思雨", text(served, R.id.Txtfinishame));
        assertFalse(text(served, R.id.Txtfinishtime).isEmpty());
        assertEquals(1, ((GridView) served.findViewById(R.id.gViewShowjpgList)).getAdapter().getCount());
    }

    @Test
    public void aServiceWithoutAResultIsRefusedAndStaysOpen() throws Exception {
        Activity home = AppDriver.logIn(CONSULTANT_PHONE, CONSULTANT_PASSWORD);
        Activity list = openTool(home, "服务365");
        ListView rows = list.findViewById(R.id.lv_record);
        Activity order = openRow(list, rows, column(rows, R.id.TxtorderNo).indexOf("FW202406140902"));
        // This order is still unassigned when it is opened.
        assertEquals("未指派", text(order, R.id.TxtorderAfterStatus));
        // Submitting with no result text only shows a toast, and the screen stays open.
        order.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.settle();
        assertEquals("请填写服务结果", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        // The backend still reports handleStatus 1 for worksheet 800102, so the refused submission
        // left the record unchanged.
        assertEquals(1, post(order, "/apis/app/work/servicesDetails.do",
                "{\"data\":{\"orderWorksheetId\":800102}}").getIntValue("handleStatus"));
    }
}
