/*
 * Drives the after-sales order screens through the UI and checks each one against what the backend
 * answers for the same request. The list test compares row columns with records fetched by post
 * for the same tab and page, so it does not hard-code the seed's order numbers. The handling tests
 * follow one seeded order from the open tab to the solved tab and then read it back from the
 * backend. Tests log in either as AppDriver's default user or as WorksheetDriver's consultant, and
 * the two roles see different controls on the same open order.
 */
package com.zallelio.zqyk.aftersaleswork;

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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After-sales orders: the two tabs with paging, handling an order, applying for parts. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    /**
     * Builds the request body the list screen sends for one page of 10 rows: type selects the tab
     * (1 for the first tab, 2 after tv_tab2 is tapped) and current is 1-based, so page(2, 2) asks
     * for the solved tab's records 11 to 20.
     */
    private static String page(int type, int current) {
        return "{\"data\":{\"info\":\"\",\"type\":" + type + "},\"page\":{\"current\":" + current + ",\"size\":10}}";
    }

    @Test
    public void theListShowsOpenAndSolvedOrdersPagesOnAndOpensEditableOrReadOnlyDetails() throws Exception {
        Activity home = AppDriver.logIn();
        Activity list = openTool(home, "售后工单");
        assertEquals(AfterSalesWorkTabsListActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.lv_record);
        // Fetching the page the screen has just loaded yields the expected order numbers, so the
        // check follows the backend's data rather than fixed values.
        JSONObject open = post(list, "/apis/shop/work/afterWorksheet.do", page(1, 1));
        assertEquals(values(open, "orderAfterNo"), column(rows, R.id.TxtorderNo));

        list.findViewById(R.id.tv_tab2).performClick();
        AppDriver.settle();
        JSONObject solved = post(list, "/apis/shop/work/afterWorksheet.do", page(2, 1));
        // The solved tab must have more than one page, or the load-more step below would add no
        // rows to check.
        assertTrue(solved.getIntValue("total") > 10);
        assertEquals(values(solved, "orderAfterNo"), column(rows, R.id.TxtorderNo));
        ((MaterialRefreshLayout) list.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        // Expected rows after loading more are page one followed by page two, because the list
        // appends the next page instead of replacing the current one.
        List<String> both = new ArrayList<>(values(solved, "orderAfterNo"));
        both.addAll(values(post(list, "/apis/shop/work/afterWorksheet.do", page(2, 2)), "orderAfterNo"));
        // Loading more is asynchronous, so the test waits for the row count of both pages before
        // comparing contents.
        AppDriver.waitFor(() -> column(rows, R.id.TxtorderNo).size() == both.size());
        assertEquals(both, column(rows, R.id.TxtorderNo));
        assertEquals("已售后", column(rows, R.id.TxtdeliveryStatus).get(0));

        // A solved order opens the read-only details class, whose submit button is hidden with
        // INVISIBLE rather than GONE.
        Activity readOnly = openRow(list, rows, 0);
        assertEquals(ServerAfterSalesWorkDetailsActivity.class, readOnly.getClass());
        assertEquals(both.get(0), text(readOnly, R.id.TxtorderAfterNo));
        assertEquals(View.INVISIBLE, readOnly.findViewById(R.id.AddSubimt).getVisibility());

        list.findViewById(R.id.tv_tab1).performClick();
        AppDriver.settle();
        // past tab one's only page, its rows stay and no empty view shows
        assertTrue(open.getIntValue("total") <= 10);
        ((MaterialRefreshLayout) list.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        // Settling lets the load-more request for the missing second page return before the checks
        // below.
        AppDriver.settle();
        assertEquals(View.GONE, list.findViewById(R.id.noData).getVisibility());
        assertEquals(values(open, "orderAfterNo"), column(rows, R.id.TxtorderNo));
        // An open order opens the editable details class for any role; what can be done there
        // depends on who is logged in, checked next.
        Activity editable = openRow(list, rows, 0);
        assertEquals(UpServerAfterSalesWorkDetailsActivity.class, editable.getClass());
        assertEquals(values(open, "orderAfterNo").get(0), text(editable, R.id.TxtorderAfterNo));
        // the store manager only looks: no handling area, no parts button
        assertEquals(View.GONE, editable.findViewById(R.id.OnClickOnInto).getVisibility());
        assertEquals(View.GONE, editable.findViewById(R.id.LinearLayoutcurrentrole).getVisibility());
    }

    @Test
    public void aSolvedOrderOffersItsPartsApplicationReadOnly() throws Exception {
        // Picking rows by order number through indexOf keeps the tests independent of row order; a
        // missing number gives -1, and openRow then finds no row view and fails.
        Activity list = openTool(AppDriver.logIn(), "售后工单");
        list.findViewById(R.id.tv_tab2).performClick();
        AppDriver.settle();
        ListView rows = list.findViewById(R.id.lv_record);
        Activity solved = openRow(list, rows, column(rows, R.id.TxtorderNo).indexOf("SH202406080811"));
        assertEquals("已更换合页并调试", text(solved, R.id.EditSendUpProducts));
        // On a solved order the same button leads to the parts details instead of a parts
        // application.
        assertEquals("配件详情", text(solved, R.id.AddSubimt));
        solved.findViewById(R.id.AddSubimt).performClick();
        Activity parts = AppDriver.follow(solved);
        AppDriver.settle();
        assertEquals("柜门合页 2个", text(parts, R.id.TxtpartRemarks));
        assertEquals("李思雨", text(parts, R.id.TxtCreateName));
        // Parts reached from a solved order are shown without their edit button.
        assertEquals(View.INVISIBLE, parts.findViewById(R.id.AddSubimt).getVisibility());
    }

    @Test
    public void handlingAnOrderWithARemarkAndAPhotoSolvesItAndTheReadOnlyScreenShowsWhatWasSaved() throws Exception {
        // Handling needs the consultant account, unlike the default user, whose editable screen
        // hides the handling area.
        Activity home = AppDriver.logIn(CONSULTANT_PHONE, CONSULTANT_PASSWORD);
        Activity list = openTool(home, "售后工单");
        ListView rows = list.findViewById(R.id.lv_record);
        Activity order = openRow(list, rows, column(rows, R.id.TxtorderNo).indexOf("SH202406130801"));
        assertEquals("等待上门", text(order, R.id.TxtorderAfterStatus));
        assertEquals("沙发扶手松动，需要上门加固", text(order, R.id.TxtcreateRemarks));
        assertEquals("李思雨", text(order, R.id.TxtafterName));
        // This seeded order already carries two photos when it is opened.
        assertEquals(2, ((GridView) order.findViewById(R.id.gViewShowjpgList)).getAdapter().getCount());

        ((EditText) order.findViewById(R.id.EditSendUpProducts)).setText("已上门加固扶手，客户确认");
        // takePhoto answers the camera with one picture, which the order needs before it can be
        // submitted.
        takePhoto(order, order.findViewById(R.id.gViewjpgList));
        order.findViewById(R.id.OnClickOnInto).performClick();
        // The screen finishes only after the backend accepts the submission, so waiting on
        // isFinishing covers the round trip.
        AppDriver.waitFor(order::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.tv_tab1).performClick();
        AppDriver.settle();
        // Once solved, the order must leave the first tab and reappear in the second with the
        // solved status.
        assertFalse(column(rows, R.id.TxtorderNo).contains("SH202406130801"));
        list.findViewById(R.id.tv_tab2).performClick();
        AppDriver.settle();
        int row = column(rows, R.id.TxtorderNo).indexOf("SH202406130801");
        assertEquals("已售后", column(rows, R.id.TxtdeliveryStatus).get(row));
        Activity solved = openRow(list, rows, row);
        assertEquals(ServerAfterSalesWorkDetailsActivity.class, solved.getClass());
        assertEquals("已售后", text(solved, R.id.TxtorderAfterStatus));
        assertEquals("已上门加固扶手，客户确认", text(solved, R.id.EditSendUpProducts));
        assertEquals("李思雨", text(solved, R.id.TxtCreateName));
        assertFalse(text(solved, R.id.TxtfinishTime).isEmpty());
        // The read-only grid holds exactly the one photo taken while handling the order.
        assertEquals(1, ((GridView) solved.findViewById(R.id.gViewjpgList)).getAdapter().getCount());
        // Reading the order straight from the backend shows the photo was uploaded: its stored URL
        // lies under the backend's image path, not a local file.
        JSONObject saved = post(solved, "/apis/Vendor/work/afterDetails.do", "{\"data\":{\"orderWorksheetId\":800001}}");
        assertTrue(saved.getString("imgs"), saved.getString("imgs").startsWith(AppDriver.backend().baseUrl() + "/files/img/"));
    }

    @Test
    public void partsAppliedForAnOrderShowInItsPartsDetails() throws Exception {
        Activity home = AppDriver.logIn(CONSULTANT_PHONE, CONSULTANT_PASSWORD);
        Activity list = openTool(home, "售后工单");
        ListView rows = list.findViewById(R.id.lv_record);
        // This open order has no parts application yet, so its button offers to apply for parts.
        Activity order = openRow(list, rows, column(rows, R.id.TxtorderNo).indexOf("SH202406120802"));
        assertEquals("申请配件", text(order, R.id.AddSubimt));
        order.findViewById(R.id.AddSubimt).performClick();
        Activity apply = AppDriver.follow(order);
        assertEquals(AddPartsAfterSalesWorkDetailsActivity.class, apply.getClass());
        AppDriver.settle();

        // Submitting too early shows the validation order: the parts remark is demanded first,
        // then a picture.
        apply.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请选择配件名称", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.EditpartRemarks)).setText("餐桌桌面 1块（橡木色）");
        apply.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        takePhoto(apply, apply.findViewById(R.id.gViewjpgList));
        apply.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.waitFor(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ((MaterialRefreshLayout) order.findViewById(R.id.refresh)).autoRefresh();
        // A refresh reloads the order; the button label switches to parts details only after the
        // reload, so the test waits on it, and the status then reads waiting for parts.
        AppDriver.waitFor(() -> "配件详情".equals(text(order, R.id.AddSubimt)));
        assertEquals("等待配件", text(order, R.id.TxtorderAfterStatus));
        order.findViewById(R.id.AddSubimt).performClick();
        Activity parts = AppDriver.follow(order);
        assertEquals(PartsAfterSalesWorkDetailsActivity.class, parts.getClass());
        AppDriver.settle();
        assertEquals("餐桌桌面 1块（橡木色）", text(parts, R.id.TxtpartRemarks));
        assertEquals("李思雨", text(parts, R.id.TxtCreateName));
        assertEquals(1, ((GridView) parts.findViewById(R.id.gViewjpgList)).getAdapter().getCount());

        // The consultant's own pending application offers an edit button, unlike the read-only
        // parts screen of a solved order.
        assertEquals("编辑", text(parts, R.id.AddSubimt));
        parts.findViewById(R.id.AddSubimt).performClick();
        Activity edit = AppDriver.follow(parts);
        AppDriver.settle();
        assertEquals("餐桌桌面 1块（橡木色）", text(edit, R.id.EditpartRemarks));
        // The edit screen's RecyclerView holds the one saved photo plus a trailing tile, the tile
        // takePhoto taps as the last item.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.gViewjpgList)).getAdapter().getItemCount());
    }
}
