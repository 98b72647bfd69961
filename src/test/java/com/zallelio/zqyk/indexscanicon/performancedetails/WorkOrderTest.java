/*
 * Checks the worksheet screens: the waiting and finished lists reached from home tiles or the Work
 * tab, their detail screens, and completing a delivery or installation. Tests open a list with
 * openTile or WorksheetDriver.openTool, find a row by text it shows with row, and open it with
 * openRowOf or AppDriver.follow. Expected values come straight from the backend through data or
 * details, which send the token the app keeps in ACache. Completing runs complete, then takePhoto,
 * then submit, then re-reads the worksheet. logInAt must run before login so that permissions and
 * a GPS fix are already present.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.cjj.MaterialRefreshLayout;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.aftersaleswork.WorksheetDriver;
import com.zallelio.zqyk.response.ShowChildrenDataList;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Worksheets from the home tiles and the Work tab: waiting and finished lists, their details, completing them. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {
    /**
     * The account used by the tests that complete worksheets; logInAt picks its password by
     * comparing the phone with this value.
     */
    private static final String ADVISER = "13900139000";

    @Test
    public void remindersListEachTypesWaitingWorksheetsWithCountsPagingAndSearch() {
        // LinearLayout2 is the waiting-worksheets tile, and the list opens on the delivery tab.
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout2);
        ListView rows = list.findViewById(R.id.lv_record);
        // Per-type waiting counts from the backend; keys and badges line up by index.
        JSONObject counts = data(list, "index/worksheetCautionDetails", "{\"data\":\"\"}");
        String[] keys = {"deliveryCount", "installCount", "afterCount", "servicesCount"};
        int[] badges = {R.id.TxtNumber1, R.id.TxtNumber2, R.id.TxtNumber3, R.id.TxtNumber4};
        // Waits for the first badge to match before comparing all four.
        AppDriver.waitFor(() -> text(list, R.id.TxtNumber1).equals(counts.getString("deliveryCount")));
        for (int i = 0; i < 4; i++) {
            assertEquals(counts.getString(keys[i]), text(list, badges[i]));
        }
        assertEquals("配送工单", text(list, R.id.tv_tab1));
        assertEquals("服务365", text(list, R.id.tv_tab4));

        int deliveries = counts.getIntValue("deliveryCount");
        // More than one page of deliveries is needed so that loading more can be seen; the first
        // page holds 10.
        assertTrue(deliveries > 10);
        AppDriver.waitFor(() -> count(rows) == 10);
        AppDriver.settle();
        ((SmartRefreshLayout) list.findViewById(R.id.refreshlist)).autoLoadMore();
        AppDriver.waitFor(() -> count(rows) == deliveries);
        // row() searches only the list's current child views, so it finds only rows that are laid
        // out.
        row(rows, "郑浩").performClick();
        // Checks only the intent it started: the delivery detail screen and a worksheet id
        // beginning "PS".
        Intent delivery = shadowOf(list).getNextStartedActivity();
        assertEquals(PSCompletionOfWorkOrderFinishListDetailsActivity.class.getName(), delivery.getComponent().getClassName());
        assertTrue(delivery.getStringExtra("workid").startsWith("PS"));

        // RelativeLayout2 to RelativeLayout4 switch to the installation, after-sales and service
        // tabs.
        list.findViewById(R.id.RelativeLayout2).performClick();
        AppDriver.waitFor(() -> count(rows) == counts.getIntValue("installCount") && row(rows, "王芳") != null);
        assertTrue(texts(row(rows, "王芳")).containsAll(java.util.Arrays.asList("待安装", "已配送")));
        row(rows, "王芳").performClick();
        assertEquals(CompletionOfWorkOrderFinishListDetailsActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        list.findViewById(R.id.RelativeLayout3).performClick();
        AppDriver.waitFor(() -> count(rows) == counts.getIntValue("afterCount") && texts(rows).contains("等待配件"));

        list.findViewById(R.id.RelativeLayout4).performClick();
        AppDriver.waitFor(() -> count(rows) == counts.getIntValue("servicesCount") && texts(rows).contains("FW202406140902"));
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("未指派", "未服务")));
        ((EditText) list.findViewById(R.id.et_tel_code)).setText("没有这个客户");
        AppDriver.waitFor(() -> list.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void finishedWorksheetsShowTheirGoodsPhotosAndWhereTheyWereDeliveredAndInstalled() {
        // LinearLayout3 is the finished-worksheets tile.
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout3);
        ListView rows = list.findViewById(R.id.lv_record);
        AppDriver.waitFor(() -> row(rows, "何静") != null && !text(list, R.id.TxtNumber1).isEmpty());
        assertTrue(texts(row(rows, "何静")).contains("已配送"));
        row(rows, "何静").performClick();
        Activity delivery = AppDriver.follow(list);
        assertEquals(WorkOrderFinishListDetailsActivity.class, delivery.getClass());
        AppDriver.waitFor(() -> "PS202406037004".equals(text(delivery, R.id.TxtorderWorksheetNo)));
        assertEquals("货物完好，放在客厅", text(delivery, R.id.EditSendUpProducts));
        assertEquals("张师傅", text(delivery, R.id.TxtCreateName));
        assertTrue(AppDriver.texts(delivery).containsAll(java.util.Arrays.asList("北欧布艺三人沙发", "定制衣柜")));
        // The delivery has two photos; the map shows two markers and centres on the last one.
        assertEquals(2, ((GridView) delivery.findViewById(R.id.gViewjpgList)).getAdapter().getCount());
        assertMarkers(delivery, new LatLng(30.2101, 120.2188), new LatLng(30.2093, 120.2105));

        list.findViewById(R.id.RelativeLayout2).performClick();
        AppDriver.waitFor(() -> row(rows, "何静") != null && texts(row(rows, "何静")).contains("已安装"));
        // The backend's finished-install count of 0 is awaited before the row is opened.
        AppDriver.waitFor(() -> data(list, "index/worksheetFinishDetails", "{\"data\":\"\"}").getIntValue("installCount") == 0);
        row(rows, "何静").performClick();
        Activity install = AppDriver.follow(list);
        assertEquals(IntentionWorkOrderFinishListDetailsActivity.class, install.getClass());
        AppDriver.waitFor(() -> "AZ202406147005".equals(text(install, R.id.TxtorderWorksheetNo)));
        assertEquals("已安装", text(install, R.id.TxtinstallStatus));
        assertEquals("衣柜安装完毕，已调平", text(install, R.id.EditSendUpProducts));
        assertEquals(1, ((GridView) install.findViewById(R.id.gViewjpgList)).getAdapter().getCount());
        assertMarkers(install, new LatLng(30.2101, 120.2188), new LatLng(30.2093, 120.2105));
    }

    @Test
    public void finishedServicesOpenOnTheTabOfTheirMenuEntryAndKeepTheirRowsPastTheLastPage() {
        Activity home = AppDriver.logIn();
        // A menu entry with id 250 and this title is passed as the childrenList extra; the list
        // opens on tab 4 named after it.
        ShowChildrenDataList services = new ShowChildrenDataList();
        services.setId(250);
        services.setTitle("服务完成");
        Activity list = AppDriver.start(new Intent(home, FinishWorkOrderReminderTabsListActivity.class)
                .putExtra("childrenList", new java.util.ArrayList<>(java.util.Collections.singletonList(services))));
        ListView rows = list.findViewById(R.id.lv_record);
        // Type 4 is the finished-service list; its total must fit in one page of 10 for the next
        // check.
        int total = data(list, "index/worksheetFinishList", "{\"data\":{\"type\":4,\"info\":\"\"},\"page\":{\"current\":1,\"size\":10}}")
                .getIntValue("total");
        assertTrue(total > 0 && total <= 10);
        AppDriver.waitFor(() -> count(rows) == total);
        assertEquals("服务完成", text(list, R.id.tv_tab4));
        assertEquals(0xFF5DCD86, ((TextView) list.findViewById(R.id.tv_tab4)).getCurrentTextColor());

        ((MaterialRefreshLayout) list.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        AppDriver.settle();
        assertEquals(total, count(rows));
    }

    @Test
    public void completingADeliveryUploadsItsPhotoAndRecordsWhereItWasDone() throws Exception {
        // Sets permissions and a GPS location before logging in, so completion can record this
        // position.
        Activity home = logInAt(ADVISER, 30.2011, 120.2022);
        Activity list = openTile(home, R.id.LinearLayout2);
        Activity sheet = openRowOf(list, "吴敏");
        AppDriver.waitFor(() -> "PS202406147001".equals(text(sheet, R.id.TxtorderWorksheetNo)));
        assertEquals("待配送", text(sheet, R.id.TxtdeliveryStatus));
        assertTrue(sheet.findViewById(R.id.OnClickOnInto).isShown());

        // Completion should toast success, set status 4 and store the remark, the position and an
        // image URL on the test backend.
        JSONObject saved = complete(sheet, "PS202406147001", "已送达，客户当面验收");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, saved.getIntValue("deliveryStatus"));
        assertEquals("已送达，客户当面验收", saved.getString("deliveryFinishRemarks"));
        assertEquals(30.2011, saved.getDoubleValue("deliveryLat"), 1e-6);
        assertEquals(120.2022, saved.getDoubleValue("deliveryLng"), 1e-6);
        assertTrue(saved.getString("deliveryFinishImgs").startsWith(AppDriver.backend().baseUrl()));

        // Reopens the waiting list; its row count must match the backend's new delivery count.
        Activity waiting = openTile(home, R.id.LinearLayout2);
        ListView still = waiting.findViewById(R.id.lv_record);
        // `list` serves here only as a context for reading the token.
        AppDriver.waitFor(() -> count(still) == data(list, "index/worksheetCautionDetails", "{\"data\":\"\"}").getIntValue("deliveryCount"));
        AppDriver.settle();
        assertEquals(null, row(still, "吴敏"));
        Activity finished = openTile(home, R.id.LinearLayout3);
        ListView done = finished.findViewById(R.id.lv_record);
        AppDriver.waitFor(() -> row(done, "吴敏") != null);
    }

    @Test
    public void aDeliveryIsCompletedBeforeAnyLocationFix() throws Exception {
        // Grants camera and storage but not location, and sets no GPS fix; completion must still
        // succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity list = openTile(AppDriver.logIn(ADVISER, "guwen2024"), R.id.LinearLayout2);
        Activity sheet = openRowOf(list, "吴敏");
        AppDriver.waitFor(() -> "PS202406147001".equals(text(sheet, R.id.TxtorderWorksheetNo)));
        assertEquals(4, complete(sheet, "PS202406147001", "已送达").getIntValue("deliveryStatus"));
    }

    @Test
    public void completingAnInstallationOfDeliveredGoodsRecordsItsPhotoAndPlace() throws Exception {
        Activity home = logInAt(ADVISER, 30.1988, 120.2049);
        Activity list = openTile(home, R.id.LinearLayout2);
        ListView rows = list.findViewById(R.id.lv_record);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlist);
        // Waits for the delivery tab's first load to end before switching to the installation tab.
        AppDriver.waitFor(() -> !refresh.isRefreshing());
        AppDriver.settle();
        list.findViewById(R.id.RelativeLayout2).performClick();
        AppDriver.waitFor(() -> row(rows, "冯雪") != null);
        row(rows, "冯雪").performClick();
        Activity sheet = AppDriver.follow(list);
        AppDriver.waitFor(() -> "AZ202406147003".equals(text(sheet, R.id.TxtorderWorksheetNo)));
        assertEquals("已配送", text(sheet, R.id.TxtdeliveryStatus));
        assertEquals("待安装", text(sheet, R.id.TxtinstallStatus));

        JSONObject done = complete(sheet, "AZ202406147003", "衣柜已安装调平");
        assertEquals(4, done.getIntValue("installStatus"));
        assertEquals("衣柜已安装调平", done.getString("installFinishRemarks"));
        assertEquals("李思雨", done.getString("installFinishUser"));
        assertEquals(30.1988, done.getDoubleValue("installLat"), 1e-6);
        // Photos are stored as one string separated by ';', so one photo gives one part.
        assertEquals(1, done.getString("installFinishImgs").split(";").length);
    }

    @Test
    public void wangFangsDeliveryAndInstallationFromTheWorkTabShowTheirGoodsAndAreCompleted() throws Exception {
        Activity home = logInAt(ADVISER, 30.2075, 120.2131);
        // Each entry: tool name, worksheet number, goods count, first goods name, status key and
        // finished-list type.
        String[][] sheets = {{"配送工单", "PS202406140601", "13", "北欧布艺三人沙发", "deliveryStatus", "1"},
                {"安装工单", "AZ202406140003", "7", "真皮转角沙发", "installStatus", "2"}};
        for (String[] w : sheets) {
            Activity list = WorksheetDriver.openTool(home, w[0]);
            ListView rows = list.findViewById(R.id.lv_record);
            Activity sheet = WorksheetDriver.openRow(list, rows, WorksheetDriver.column(rows, R.id.TxtcustomerName).indexOf("王芳"));
            AppDriver.waitFor(() -> w[1].equals(text(sheet, R.id.TxtorderWorksheetNo)));
            ListView goods = sheet.findViewById(R.id.LViewOrderList);
            assertEquals(Integer.parseInt(w[2]), goods.getAdapter().getCount());
            assertEquals(w[3], ((TextView) goods.getAdapter().getView(0, null, goods).findViewById(R.id.Txtname)).getText().toString());

            // The remark uses the first two characters of the tool name.
            JSONObject done = complete(sheet, w[1], "王芳的家具已" + w[0].substring(0, 2));
            assertEquals(4, done.getIntValue(w[4]));
            // The location key comes from the status key, for example deliveryStatus gives
            // deliveryLat.
            assertEquals(30.2075, done.getDoubleValue(w[4].replace("Status", "Lat")), 1e-6);
            // Searching the finished list of that type by worksheet number must find exactly this
            // worksheet.
            assertEquals(1, data(list, "index/worksheetFinishList", "{\"data\":{\"type\":" + w[5] + ",\"info\":\"" + w[1]
                    + "\"},\"page\":{\"current\":1,\"size\":10}}").getIntValue("total"));
        }
    }

    @Test
    public void aStoreManagerOnlyViewsAWaitingDelivery() {
        // The default login account sees the delivery with both the role panel and the submit
        // button hidden.
        Activity list = openTile(AppDriver.logIn(), R.id.LinearLayout2);
        Activity sheet = openRowOf(list, "郑浩");
        AppDriver.waitFor(() -> "郑浩".equals(text(sheet, R.id.TxtcustomerName)));
        assertEquals(View.GONE, sheet.findViewById(R.id.LinearLayoutcurrentrole).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.OnClickOnInto).getVisibility());
    }

    @Test
    public void installationListShowsWaitingTodaysAndAllFinishedInstallations() {
        Activity list = WorksheetDriver.openTool(AppDriver.logIn(), "安装工单");
        assertEquals(InstallationWorkOrderTabsActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.lv_record);
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3};
        // Tabs 1 to 3 each fetch their backend total with a page size of 100.
        for (int tab = 1; tab <= 3; tab++) {
            list.findViewById(tabs[tab - 1]).performClick();
            int total = data(list, "work/installWorksheet", "{\"data\":{\"type\":" + tab + "},\"page\":{\"current\":1,\"size\":100}}")
                    .getIntValue("total");
            // Parsed as count == total && ((row != null) == (total > 0 && adapter present && name
            // shown)), so the named row must appear exactly when the tab lists it.
            AppDriver.waitFor(() -> count(rows) == total && row(rows, "何静") != null == (total > 0 && rows.getAdapter() != null
                    && texts(rows).contains("何静")));
            AppDriver.settle();
        }
        // After the loop the third tab is active, and it must show the finished installation.
        AppDriver.waitFor(() -> row(rows, "何静") != null);
        assertTrue(texts(row(rows, "何静")).containsAll(java.util.Arrays.asList("完成时间:", "已安装", "已配送")));
        row(rows, "何静").performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(IntentionWorkOrderFinishListDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("AZ202406147005", opened.getStringExtra("workid"));
    }

    @Test
    public void screensNothingStartsOpenWithTheirLayouts() {
        // Both screens are started with no extras and must still lay out; a tab click recolours
        // that tab and the list stays empty.
        Activity tabs = Robolectric.buildActivity(CompletionOfWorkFinishOrderTabsActivity.class).setup().get();
        assertEquals("配送工单", text(tabs, R.id.tv_tab1));
        tabs.findViewById(R.id.tv_tab2).performClick();
        assertEquals(0xFF5DCD86, ((TextView) tabs.findViewById(R.id.tv_tab2)).getCurrentTextColor());
        assertEquals(0, count(tabs.findViewById(R.id.lv_record)));
        Activity transfer = Robolectric.buildActivity(TransfeOthersCompletionOrderActivity.class).setup().get();
        assertNotNull(((ViewGroup) transfer.findViewById(android.R.id.content)).getChildAt(0));
    }

    // ---- helpers (DealOrderTest uses them too) ----

    /** Grants location, camera and storage, puts the device at (lat, lng) and logs in. */
    private static Activity logInAt(String phone, double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager device = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS and sets a last-known fix stamped with the current time, for the app to
        // read.
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The adviser uses its own password; every other phone uses the seed password.
        return AppDriver.logIn(phone, phone.equals(ADVISER) ? "guwen2024" : AppDriver.SEED_PASSWORD);
    }

    /** Waits for the customer's row in the list screen, taps it and returns the screen it opens. */
    static Activity openRowOf(Activity list, String customer) {
        ListView rows = list.findViewById(R.id.lv_record);
        AppDriver.waitFor(() -> row(rows, customer) != null);
        row(rows, customer).performClick();
        return AppDriver.follow(list);
    }

    /** Taps the add cell of the photo grid and answers the camera with a picture. */
    private static void takePhoto(Activity sheet) throws Exception {
        RecyclerView photos = sheet.findViewById(R.id.gViewjpgList);
        // Before any photo the grid holds one cell, the add cell; after the camera answers it
        // holds the photo plus that cell.
        AppDriver.waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        AppDriver.settle();
        Intent camera = shadowOf(sheet).getNextStartedActivity();
        // The add cell must start an image-capture intent, which AppDriver.answerCamera then
        // answers with a picture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        AppDriver.answerCamera(sheet, camera);
        AppDriver.waitFor(() -> photos.getAdapter().getItemCount() == 2);
    }

    /** Finishes the open worksheet with a camera photo and the remark; returns what the backend then holds of it. */
    private static JSONObject complete(Activity sheet, String worksheetNo, String remark) throws Exception {
        takePhoto(sheet);
        ((EditText) sheet.findViewById(R.id.EditSendUpProducts)).setText(remark);
        sheet.findViewById(R.id.OnClickOnInto).performClick();
        // Waits until the sheet finishes after submitting, then reads the backend's state rather
        // than the screen's.
        AppDriver.waitFor(sheet::isFinishing);
        return details(sheet, worksheetNo);
    }

    /**
     * Compares markers in the given order within 1e-4 and checks that the camera targets the last
     * position; needs at least one position.
     */
    private static void assertMarkers(Activity screen, LatLng... where) {
        com.amap.api.maps.AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(where.length, markers.size());
        for (int i = 0; i < where.length; i++) {
            assertEquals(where[i].latitude, markers.get(i).getPosition().latitude, 1e-4);
            assertEquals(where[i].longitude, markers.get(i).getPosition().longitude, 1e-4);
        }
        LatLng last = where[where.length - 1];
        assertEquals(last.latitude, map.getCameraPosition().target.latitude, 1e-4);
        assertEquals(last.longitude, map.getCameraPosition().target.longitude, 1e-4);
    }

    /**
     * Looks up the worksheet by its number with orderId 0 and returns "data" without checking
     * status, unlike data().
     */
    private static JSONObject details(Activity any, String worksheetNo) {
        return JSON.parseObject(post(any, "index/deliveryAndInstallDetails",
                "{\"data\":{\"orderId\":0,\"orderWorksheetNo\":\"" + worksheetNo + "\"}}")).getJSONObject("data");
    }

    /** Waits for the home tiles and taps one; returns the screen it opens. */
    static Activity openTile(Activity home, int tile) {
        // Waits until the tile is shown and the home title has text before tapping.
        AppDriver.waitFor(() -> home.findViewById(tile) != null && home.findViewById(tile).isShown()
                && text(home, R.id.TxtTitle1).length() > 0);
        home.findViewById(tile).performClick();
        return AppDriver.follow(home);
    }

    /** Posts to the backend as the app does (with its token) and returns the answer's data. */
    static JSONObject data(Activity any, String action, String json) {
        JSONObject answer = JSON.parseObject(post(any, action, json));
        // Fails unless status is "0", using msg as the failure message.
        assertEquals(answer.getString("msg"), "0", answer.getString("status"));
        return answer.getJSONObject("data");
    }

    private static String post(Activity any, String action, String json) {
        // The URL is the backend base plus /apis/app/, the action and .do; the token is read from
        // ACache at call time.
        Request request = new Request.Builder().url(AppDriver.backend().baseUrl() + "/apis/app/" + action + ".do")
                .header("Authorization", "Bearer " + ACache.get(any).getAsString("token"))
                .post(RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, json)).build();
        try {
            // A blocking call on the test thread; an IOException becomes an AssertionError so the
            // test fails.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static int count(ListView list) {
        // A list without an adapter counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The list's row that shows this text, or null. */
    static View row(ListView list, String shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), shown) != null) {
                // Returns the first laid-out child whose subtree contains a view showing the text.
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> texts(View v) {
        List<String> out = new java.util.ArrayList<>();
        // Unlike the ReportsTest version, a view that is not VISIBLE is skipped together with its
        // whole subtree.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static String text(Activity screen, int id) {
        // The view must exist and be a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

}
