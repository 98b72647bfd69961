/*
 * Tests deal orders opened from the home tile LinearLayout1, using WorkOrderTest helpers to open
 * tiles and rows, read list counts and texts, and query backend data directly. The first test
 * checks paging in steps of 10, the source filter panel and the phone number search. The second
 * adds a photo and a file to an order, deletes its existing file and saves. The third saves after
 * a deletion alone. Saved results are read back through index/dealOrderDetails, and the stored
 * URLs are fetched with OkHttp to check their content.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.count;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.data;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.openRowOf;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.openTile;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.row;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.text;
import static com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.CurrentPageParams;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Deal orders from the home tile: paging, the filter panel, the search, and saving an order's photos and files. */
@RunWith(RobolectricTestRunner.class)
public class DealOrderTest {

    @After
    public void clearFilter() {
        // Empties the static filter list after every test, pass or fail, so a filter chosen in one
        // test does not carry into the next.
        CurrentPageParams.entityListOK.clear();
    }

    @Test
    public void dealOrdersPageFilterBySourceAndSearch() {
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout1);
        ListView rows = list.findViewById(R.id.lv_record);
        // Asks for up to 100 rows in one page to learn the total; more than 10 is needed so a
        // second page exists.
        int total = data(list, "index/dealOrderList", "{\"data\":{},\"page\":{\"current\":1,\"size\":100}}").getIntValue("total");
        assertTrue(total > 10);
        AppDriver.waitFor(() -> count(rows) == 10);
        ((MaterialRefreshLayout) list.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        // Loading more adds up to 10 rows: a total of 14 gives 14 rows, and a total of 30 gives
        // 20.
        AppDriver.waitFor(() -> count(rows) == Math.min(20, total));

        // LotCheckDataTime opens the filter panel panelGroup1 with its options list.
        list.findViewById(R.id.LotCheckDataTime).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.panelGroup1).getVisibility());
        ListView options = list.findViewById(R.id.lvListView);
        // Options arrive after a request, so the test waits for the row.
        AppDriver.waitFor(() -> row(options, "网络渠道") != null);
        View option = row(options, "网络渠道");
        // The row's index among the ListView's children is passed as the click position.
        options.performItemClick(option, options.indexOfChild(option), 0);
        // The chosen option shows on btnCheckType, followed by a slash.
        assertEquals("网络渠道/", text(list, R.id.btnCheckType));
        ((View) options.getParent()).findViewById(R.id.TxtClickTypeid).performClick();
        // The expected count is the backend's total for resourcesStatus 4, the filter the test
        // pairs with 网络渠道.
        int online = data(list, "index/dealOrderList", "{\"data\":{\"resourcesStatus\":4},\"page\":{\"current\":1,\"size\":100}}")
                .getIntValue("total");
        // The panel must close and the list must reload with only the filtered orders; both are
        // awaited together.
        AppDriver.waitFor(() -> list.findViewById(R.id.panelGroup1).getVisibility() == View.GONE && count(rows) == online);
        assertTrue(texts(rows).contains("吴敏") && texts(rows).contains("冯雪"));
        assertTrue(!texts(rows).contains("郑浩"));

        list.findViewById(R.id.ImgViewFind).performClick();
        Activity search = AppDriver.follow(list);
        ((EditText) search.findViewById(R.id.EditTextSelect)).setText("13507000003");
        ListView found = search.findViewById(R.id.lv_record);
        // The search filters as the number is typed, and one match is expected.
        AppDriver.waitFor(() -> count(found) == 1);
        row(found, "冯雪").performClick();
        Activity order = AppDriver.follow(search);
        // The detail fills in after a request, so the order number is polled.
        AppDriver.waitFor(() -> "DD202406057002".equals(text(order, R.id.TxtorderNo)));
        assertTrue(AppDriver.texts(order).contains("定制衣柜"));
    }

    @Test
    public void savingAnOrderUploadsTheNewPhotoAndFileAndKeepsTheirAddresses() throws Exception {
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout1);
        Activity order = openRowOf(list, "吴敏");
        RecyclerView photos = order.findViewById(R.id.lv_recordfilesimage);
        // Waits for the adapter and three photo cells before any cell is clicked.
        AppDriver.waitFor(() -> photos.getAdapter() != null && photos.getChildCount() == 3);
        assertEquals("吴敏", text(order, R.id.TxtcustomerName));
        assertEquals("12998", text(order, R.id.TxtrealityPayment));
        assertTrue(AppDriver.texts(order).containsAll(java.util.Arrays.asList("北欧布艺三人沙发", "实木双人床", "购销合同.pdf")));

        // A real 64 by 48 PNG filled with one colour is written to the cache directory, so the app
        // has a readable file to upload.
        File picture = new File(order.getCacheDir(), "sofa.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The third cell opens a choice dialog; item 1 starts an ACTION_PICK intent.
        photos.getChildAt(2).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the file back as the picker's result, and the photo list grows to 4.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == 4);

        File contract = new File(order.getCacheDir(), "contract.txt");
        Files.write(contract.toPath(), "补充协议：送货上门".getBytes(StandardCharsets.UTF_8));
        // ImgAddFile starts a chooser whose result is fed the text file's URI.
        order.findViewById(R.id.ImgAddFile).performClick();
        Intent choose = shadowOf(order).getNextStartedActivity();
        shadowOf(order).receiveResult(choose, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(contract)));
        ListView files = order.findViewById(R.id.noScrollgridviewfile);
        AppDriver.waitFor(() -> row(files, "contract.txt") != null);
        // Deleting 购销合同.pdf needs confirmation through the dialog's positive button.
        row(files, "购销合同.pdf").findViewById(R.id.TxtDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        order.findViewById(R.id.AddSubimt).performClick();
        // Saving uploads the files, and the activity finishes when done.
        AppDriver.waitFor(order::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = data(list, "index/dealOrderDetails", "{\"data\":{\"orderId\":700001}}");
        // imgs is a semicolon-separated list, with 3 URLs after saving; fetching the first must
        // return bytes.
        String[] urls = saved.getString("imgs").split(";");
        assertEquals(3, urls.length);
        assertTrue(fetch(urls[0]).length > 0);
        JSONArray sites = saved.getJSONArray("accessorySites");
        // Only contract.txt remains, since the pdf was deleted, and its stored site must serve the
        // written text.
        assertEquals(1, sites.size());
        assertEquals("contract.txt", sites.getJSONObject(0).getString("description"));
        assertEquals("补充协议：送货上门", new String(fetch(sites.getJSONObject(0).getString("site")), StandardCharsets.UTF_8));
    }

    @Test
    public void removingAFileAloneIsSavedToo() {
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout1);
        Activity order = openRowOf(list, "吴敏");
        ListView files = order.findViewById(R.id.noScrollgridviewfile);
        AppDriver.waitFor(() -> row(files, "购销合同.pdf") != null);
        row(files, "购销合同.pdf").findViewById(R.id.TxtDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion take effect before saving.
        AppDriver.settle();

        order.findViewById(R.id.AddSubimt).performClick();
        AppDriver.waitFor(order::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONArray sites = data(list, "index/dealOrderDetails", "{\"data\":{\"orderId\":700001}}").getJSONArray("accessorySites");
        // With no files left, accessorySites may come back absent or empty, and either passes.
        assertTrue(sites == null || sites.isEmpty());
    }

    private static byte[] fetch(String url) throws Exception {
        // Blocking GET on the test thread with a new client; the whole body is read into memory.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }
}
