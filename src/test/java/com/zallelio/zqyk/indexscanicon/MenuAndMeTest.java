/*
 * Robolectric tests of the store switch, the quick menu sheet, the Work tab's tools, the Me tab
 * with its QR code, the settings screen, and device location reporting. Each test logs in through
 * AppDriver, then drives screens through the static helpers at the bottom. texts gathers visible,
 * non-empty texts from a view tree, and viewsWithId gathers every view with one id. The location
 * tests grant permission, take the service intent that the login started, run
 * LocationUploadService under Robolectric, and then poll the position the backend last stored for
 * the seed phone.
 */
package com.zallelio.zqyk.indexscanicon;

import static com.zallelio.zqyk.AppDriver.click;
import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AccountSettingActivity;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.ScodeZQYKAppDownActivity;
import com.zallelio.zqyk.ZqykIsUpdateAppDownActivity;
import com.zallelio.zqyk.currentmap.LocationUploadService;
import com.zallelio.zqyk.customer.WriteFollowUpCustomersListActivity;
import com.zallelio.zqyk.personalcenter.LoginActivity;
import com.zallelio.zqyk.personalcenter.UpdatePassWordTelephoneActivity;
import com.zallelio.zqyk.work.CheckPublicSalesAdministrationListActivity;
import com.zallelio.zqyk.work.SalesAdministrationListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's store switch, quick menu, Work tab, Me tab with settings and log-out, and the location report. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndMeTest {

    @Test
    public void switchingTheStoreShowsTheNewStoreOnTheHomeScreen() {
        Activity home = AppDriver.logIn();
        Activity stores = openStores(home);
        assertEquals("示例家居·滨江店", text(stores, R.id.TxtCurrentName));
        stores.findViewById(R.id.OnClickOnInto).performClick();
        // Before a store is picked, confirming must leave the store screen open.
        assertFalse("confirm does nothing before a store is picked", stores.isFinishing());

        pickStore(stores, "西湖", "示例家居·西湖店");
        assertEquals("已切换到示例家居·西湖店", ShadowToast.getTextOfLatestToast());
        assertEquals("示例家居·西湖店", text(home, R.id.TxtAddressName));
        // The switch is also written to the ACache, where the store id and address must follow the
        // chosen store.
        ACache cache = ACache.get(home);
        assertEquals("102", cache.getAsString("shopid"));
        assertEquals("杭州市西湖区文三路 259 号", cache.getAsString("address"));

        // Switching back restores both the home label and the cached id.
        pickStore(openStores(home), "滨江", "示例家居·滨江店");
        assertEquals("示例家居·滨江店", text(home, R.id.TxtAddressName));
        assertEquals("101", cache.getAsString("shopid"));
    }

    @Test
    public void quickMenuOpensShortcutsAndShowsEachChangeOnReturn() {
        Activity home = AppDriver.logIn();
        home.findViewById(R.id.index_bottom_bar_scan).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        // The sheet fills in its shortcuts after it appears, so the test waits for one known title
        // before checking the rest.
        AppDriver.waitFor(() -> texts(root).contains("写跟进"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("添加客户", "写跟进", "跟进提醒", "意向订单", "配送工单")));
        assertFalse(texts(root).contains("意向客户"));

        clickText(root, "写跟进");
        assertEquals(WriteFollowUpCustomersListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening a shortcut leaves the sheet showing, so the same sheet is used for the toggles
        // below.
        assertTrue(sheet.isShowing());

        assertTrue(toggleShortcut(home, sheet, "意向客户"));
        // The sheet picks up each change made in the shortcut list after returning from it; the
        // asynchronous update is awaited.
        AppDriver.waitFor(() -> texts(root).contains("意向客户"));
        assertFalse(toggleShortcut(home, sheet, "意向客户"));
        AppDriver.waitFor(() -> !texts(root).contains("意向客户"));
    }

    @Test
    public void workTabToolsOpenTheirScreens() {
        Activity home = AppDriver.logIn();
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View list = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> texts(list).contains("营销工具"));
        Map<String, Intent> opened = new HashMap<>();
        // Taps every tool title in the list; each tap must start an activity that the package
        // manager can resolve.
        for (View tool : viewsWithId(list, R.id.TxtTitleName)) {
            click(tool);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertNotNull("tool " + ((TextView) tool).getText() + " opens nothing", intent);
            assertNotNull(home.getPackageManager().resolveActivity(intent, 0));
            opened.put(((TextView) tool).getText().toString(), intent);
        }
        // The map is keyed by title, so 18 means 18 distinct titles; a repeated title would
        // replace the earlier entry.
        assertEquals(18, opened.size());
        assertEquals(CheckPublicSalesAdministrationListActivity.class.getName(), opened.get("公海客户").getComponent().getClassName());
        assertEquals(SalesAdministrationListActivity.class.getName(), opened.get("微信获客").getComponent().getClassName());
        assertEquals(7, opened.get("微信获客").getIntExtra("indextypecheck", 0));
        assertEquals(1, opened.get("意向客户").getIntExtra("indextypecheck", 0));
    }

    @Test
    public void meTabShowsTheProfileAndTheAppDownloadQrCode() throws Exception {
        Activity home = AppDriver.logIn();
        home.findViewById(R.id.index_bottom_bar_me).performClick();
        AppDriver.waitFor(() -> "王晓明".equals(text(home, R.id.mine_name)));
        assertEquals("店长", text(home, R.id.TxtroleNames));
        assertEquals("示例家居·滨江店", text(home, R.id.TxtshopName));
        assertEquals("200000", text(home, R.id.TxtpaymentGoal));
        // settle lets pending work finish before the QR screen is opened.
        AppDriver.settle();

        home.findViewById(R.id.ImageSCodeView).performClick();
        Activity qr = AppDriver.follow(home);
        assertEquals(ScodeZQYKAppDownActivity.class, qr.getClass());
        assertEquals("王晓明", text(qr, R.id.mine_name));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // Copies the shown bitmap's pixels and decodes them with ZXing, so the check covers the
        // image actually drawn rather than the string it came from.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(MyApplication.Companion.getDownloadUrl(), url);
        assertTrue(url, url.startsWith(AppDriver.backend().baseUrl()) && url.endsWith(".apk"));
        // The same URL must also be cached under downurl.
        assertEquals(url, ACache.get(home).getAsString("downurl"));
    }

    @Test
    public void settingsChangePasswordCheckForUpdatesAndLogOut() {
        Activity home = AppDriver.logIn();
        Activity settings = openSettings(home);
        settings.findViewById(R.id.rl_update_password).performClick();
        assertEquals(UpdatePassWordTelephoneActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Each step reopens settings from home, because the step before navigated away from the
        // previous settings screen.
        settings = openSettings(home);
        settings.findViewById(R.id.TxtCopyright).performClick();
        Activity update = AppDriver.follow(settings);
        assertEquals(ZqykIsUpdateAppDownActivity.class, update.getClass());
        update.findViewById(R.id.TxtisCheckButton).performClick();
        // The update check answers asynchronously, so the test waits until the latest dialog is an
        // appcompat AlertDialog.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("检测到有版本更新"));

        settings = openSettings(home);
        settings.findViewById(R.id.Txtexit).performClick();
        Activity login = AppDriver.follow(settings);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("", ACache.get(login).getAsString("token"));
        assertTrue(home.isFinishing());
        // After log-out, a fresh launch must land on the login screen.
        assertEquals(LoginActivity.class, AppDriver.launch().getClass());
    }

    @Test
    public void theDevicePositionIsReportedOnceLocationIsAllowed() {
        // A last known fix that exists when the service starts should be reported without any
        // further update.
        startLocationReports(at(30.2101, 120.2102));
        AppDriver.waitFor(() -> "30.2101".equals(position("lat")));
        assertEquals("120.2102", position("lng"));
    }

    @Test
    public void aNewFixIsReportedWhileTheServiceRuns() {
        LocationManager device = startLocationReports(null);
        // With no last known fix, only a fix pushed to the provider's listeners can be reported.
        shadowOf(device).simulateLocation(at(30.25, 120.17));
        AppDriver.waitFor(() -> "30.25".equals(position("lat")));
        assertEquals("120.17", position("lng"));
    }

    @Test
    public void withoutLocationPermissionNothingIsReported() {
        AppDriver.logIn();
        // Permission was never granted here, so the login must start no service at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    // ---- helpers ----

    private static Activity openStores(Activity home) {
        View open = home.findViewById(R.id.ImgCheckCurrentAddress);
        // The test waits for the switch icon to become visible before tapping it, and then waits
        // for the list to hold the 3 seeded stores.
        AppDriver.waitFor(() -> open.getVisibility() == View.VISIBLE);
        open.performClick();
        Activity stores = AppDriver.follow(home);
        ListView list = stores.findViewById(R.id.LvAddressList);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        return stores;
    }

    /** Searches the store list, picks the only match and confirms. */
    private static void pickStore(Activity stores, String search, String expected) {
        ListView list = stores.findViewById(R.id.LvAddressList);
        ((EditText) stores.findViewById(R.id.EditSelectText)).setText(search);
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(list).contains(expected));
        // Selects the single remaining row, confirms, and waits for the store screen to finish.
        list.performItemClick(list.getChildAt(0), 0, 0);
        stores.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.waitFor(stores::isFinishing);
    }

    /** Opens the shortcut list from the sheet, flips one shortcut, returns; true if it is now on. */
    private static boolean toggleShortcut(Activity home, Dialog sheet, String title) {
        sheet.findViewById(R.id.TxtAddAllMenus).performClick();
        Activity all = AppDriver.follow(home);
        ListView list = all.findViewById(R.id.OpenAllBottomMenuList);
        AppDriver.waitFor(() -> list.getAdapter() != null && find(list, title) != null);
        // The checkbox sits in the same row as the title, so it is found through the title's
        // parent.
        View row = (View) find(list, title).getParent();
        android.widget.CompoundButton on = row.findViewById(R.id.IsOpenCheckBox);
        on.performClick();
        // settle lets the toggle's handling finish before the list is closed.
        AppDriver.settle();
        all.findViewById(R.id.btn_left).performClick();
        assertTrue(all.isFinishing());
        // Returns the checkbox state after the flip: true means the shortcut is now on.
        return on.isChecked();
    }

    private static Activity openSettings(Activity home) {
        home.findViewById(R.id.index_bottom_bar_me).performClick();
        home.findViewById(R.id.LinSet).performClick();
        Activity settings = AppDriver.follow(home);
        assertEquals(AccountSettingActivity.class, settings.getClass());
        return settings;
    }

    /** Logs in with location allowed and runs the service IndexMainActivity started, as the system would. */
    private static LocationManager startLocationReports(Location lastKnown) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before logging in, which makes the login start the
        // reporting service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.logIn();
        // The first service the login started must be the location service; its intent is reused
        // to run that service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationUploadService.class.getName(), started.getComponent().getClassName());
        LocationManager device = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, lastKnown);
        // Robolectric does not run started services by itself, so the service is created and given
        // one start command here.
        Robolectric.buildService(LocationUploadService.class, started).create().startCommand(0, 1);
        return device;
    }

    private static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private static String position(String key) {
        com.alibaba.fastjson.JSONObject p = AppDriver.backend().lastPosition(AppDriver.SEED_PHONE);
        // Returns null until the backend has stored a position, so waitFor keeps polling until
        // then.
        return p == null ? null : p.getString(key);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void clickText(View root, String text) {
        click(find(root, text));
    }

    /**
     * Depth-first collection that includes the root itself; a view that is not a ViewGroup
     * contributes only itself.
     */
    private static List<View> viewsWithId(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(viewsWithId(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    /**
     * Collects in depth-first order and skips any view that is not visible, including all of its
     * children, so texts inside a hidden group never appear.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
