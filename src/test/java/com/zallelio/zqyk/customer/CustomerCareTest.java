/*
 * Exercises the customer screens from the home screen: adding and editing customers, the four
 * follow-up reminder tiles with their lists and search, and writing follow-ups with photos. Each
 * test taps views as a user would and then checks the outcome twice, once on screen and once by
 * asking the backend through post, mostly via customer(), which finds a record by name in the
 * reminder lists and loads its full form. Helpers share only TILES, which maps each tile index to
 * its button and counter, and the static list filter cleared before each test.
 */
package com.zallelio.zqyk.customer;

import static com.zallelio.zqyk.AppDriver.post;
import static com.zallelio.zqyk.AppDriver.click;
import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.CurrentPageParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing customers, the follow-up reminders and their customer lists, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CustomerCareTest {
    /**
     * Phone of the seeded consultant; logged in with it, the add form comes prefilled with her as
     * owner, while the default login must pick an owner.
     */
    private static final String CONSULTANT = "13900139000";
    /**
     * Each row pairs a reminder tile's clickable layout with the counter it shows, in the index
     * order openTile and the tile test use: 0 overdue for follow-up, 1 due within three days, 2
     * added within three days, 3 soon moving to the public pool. Counter ids do not follow layout
     * order, e.g. tile 0 reads TxtNumber4.
     */
    private static final int[][] TILES = {{R.id.LinearLayout1, R.id.TxtNumber4}, {R.id.LinearLayout2, R.id.TxtNumber2},
            {R.id.LinearLayout3, R.id.TxtNumber1}, {R.id.LinearLayout4, R.id.TxtNumber3}};

    /** A fresh app process has no list filter; the static one outlives each test's app (another test may set it). */
    @Before
    public void noListFilter() {
        CurrentPageParams.entityListOK.clear();
    }

    @Test
    public void aConsultantAddsACustomerWhoThenShowsAmongTheNewOnes() {
        Activity home = AppDriver.logIn(CONSULTANT, "guwen2024");
        Activity add = openFromQuickMenu(home, "添加客户");
        assertEquals(AddCustomerDetailsActivity.class, add.getClass());
        // With the consultant logged in, the owner field already shows her name.
        assertEquals("李思雨", text(add, R.id.TxtsalesId));

        type(add, R.id.EditcustomerName, "卫东");
        type(add, R.id.Editphone, "13504000101");
        type(add, R.id.Editaddress, "滨江区网商路 599 号");
        // The chosen button's position is not always the stored code: resources btnCheck2 is saved
        // as 2 and handling btnCheck1 as 1, but fitment btnCheck3 is saved as 2, as the backend
        // checks below show.
        pick(add, R.id.TxtresourcesStatus, R.id.btnCheck2);
        pick(add, R.id.TxtfitmentStatus, R.id.btnCheck3);
        pick(add, R.id.TxthandleStatus, R.id.btnCheck1);
        assertEquals("卖场接待", text(add, R.id.TxtresourcesStatus));
        assertEquals("瓷砖卫浴", text(add, R.id.TxtfitmentStatus));
        // tapStar computes the touch point from the star width, so touching star 4 must come back
        // as level 4.
        tapStar(add.findViewById(R.id.Barlevel), 4);
        add.findViewById(R.id.LotCheckDataTime).performClick();
        // Confirming the date dialog unchanged keeps its preselected date; the text is read back
        // so the test needs no fixed date.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        String next = text(add, R.id.TxtnextHandleTime);
        writeRemark(add, "想要一套沙发");
        assertEquals("想要一套沙发", text(add, R.id.Editremarks));

        add.findViewById(R.id.AddSubimt).performClick();
        AppDriver.waitFor(add::isFinishing);
        assertEquals("新增意向客户成功", ShadowToast.getTextOfLatestToast());
        // The saved record is found by name through the reminder lists, then compared field by
        // field with what was typed and picked.
        JSONObject row = customer(home, "卫东");
        assertEquals("13504000101", row.getString("phone"));
        assertEquals("滨江区网商路 599 号", row.getString("address"));
        assertEquals(2, row.getIntValue("resourcesStatus"));
        assertEquals(2, row.getIntValue("fitmentStatus"));
        assertEquals(1, row.getIntValue("handleStatus"));
        assertEquals(4, row.getIntValue("level"));
        // The date is stored here exactly as the form shows it, unlike the follow-up writer, whose
        // saved date gets a time appended.
        assertEquals(next, row.getString("nextHandleTime"));
        assertEquals("想要一套沙发", row.getString("remarks"));
        assertEquals("李思雨", row.getString("salesName"));

        // Tile 2 lists recently added customers, so the new one must appear there; openRow returns
        // the intent so its customerId extra can be checked before starting it.
        Activity newOnes = openTile(openReminders(home), 2);
        Intent details = openRow(newOnes, "卫东");
        assertEquals(row.getIntValue("customerId"), details.getIntExtra("customerId", 0));
        Activity shown = AppDriver.start(details);
        // The details screen fills the name after its own load, hence the wait.
        AppDriver.waitFor(() -> "卫东".equals(text(shown, R.id.TxtshowcustomerName)));
    }

    @Test
    public void addingNeedsPhoneAddressNameAndTheManagerPicksTheOwner() {
        Activity home = AppDriver.logIn();
        Activity add = openFromQuickMenu(home, "添加客户");
        // Logged in as the default user, the owner field starts empty.
        assertEquals("", text(add, R.id.TxtsalesId));
        // Each step types one more field and expects the next missing one to be reported: with
        // nothing typed the phone is asked for, then the address, then the name, and last the
        // owner. A null value means the step types nothing.
        Object[][] steps = {{"请输入电话号码", 0, null}, {"请输入地址", R.id.Editphone, "13504000102"},
                {"请输入客户名称", R.id.Editaddress, "滨江区聚才路 1 号"}, {"请选择归属人员", R.id.EditcustomerName, "褚明"}};
        for (Object[] step : steps) {
            if (step[2] != null) {
                type(add, (Integer) step[1], (String) step[2]);
            }
            add.findViewById(R.id.AddSubimt).performClick();
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // A refused form stays open, so the next step fills the same form.
            assertFalse(add.isFinishing());
        }

        // Tapping the owner field opens the consultant picker; confirming a choice finishes the
        // picker and writes the name back into the form.
        add.findViewById(R.id.TxtsalesId).performClick();
        Activity picker = AppDriver.follow(add);
        ListView people = picker.findViewById(R.id.LVHomeConsultant);
        AppDriver.waitFor(() -> people.getAdapter() != null && find(people, "李思雨") != null);
        click(find(people, "李思雨"));
        picker.findViewById(R.id.AddSubimt).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("李思雨", text(add, R.id.TxtsalesId));
        add.findViewById(R.id.AddSubimt).performClick();
        AppDriver.waitFor(add::isFinishing);
        assertEquals("新增意向客户成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李思雨", customer(home, "褚明").getString("salesName"));
    }

    @Test
    public void aPhoneOfAnExistingCustomerIsRefusedWithTheServersReason() {
        Activity home = AppDriver.logIn(CONSULTANT, "guwen2024");
        Activity add = openFromQuickMenu(home, "添加客户");
        type(add, R.id.EditcustomerName, "重名");
        type(add, R.id.Editphone, "13504000002");
        type(add, R.id.Editaddress, "滨江区");
        add.findViewById(R.id.AddSubimt).performClick();
        // Settling lets the request return; the form stays open so the phone can be corrected.
        AppDriver.settle();
        assertEquals("该手机号已是本店客户：郑敏", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void anEditedCustomerShowsTheChangesWhenReopened() {
        Activity home = AppDriver.logIn();
        // Tile 1 lists a seeded customer whose details screen is started from the row's intent.
        Activity details = AppDriver.start(openRow(openTile(openReminders(home), 1), "何琳"));
        assertEquals(CustomerDetailsMainActivity.class, details.getClass());
        Activity edit = openEditor(details);
        assertEquals("13504000004", text(edit, R.id.Editphone));
        assertEquals("意向购买", text(edit, R.id.TxthandleStatus));
        assertEquals("预算二十万", text(edit, R.id.Editremarks));

        // Clearing the name makes validation fail before any request; the edit then goes on in the
        // same open form.
        type(edit, R.id.EditcustomerName, "");
        edit.findViewById(R.id.AddSubimt).performClick();
        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.EditcustomerName, "何琳琳");
        type(edit, R.id.Editaddress, "滨江区秋溢路 288 号 2-101");
        pick(edit, R.id.TxtfitmentStatus, R.id.btnCheck4);
        pick(edit, R.id.TxthandleStatus, R.id.btnCheck4);
        tapStar(edit.findViewById(R.id.Barlevel), 5);
        writeRemark(edit, "预算三十万");
        edit.findViewById(R.id.AddSubimt).performClick();
        AppDriver.waitFor(edit::isFinishing);
        assertEquals("修改意向客户成功", ShadowToast.getTextOfLatestToast());

        // Reading customer 400004 back proves the save reached the backend.
        JSONObject row = post(home, "/apis/store/customerDetails/getCustomer.do", "{\"data\":{\"customerId\":400004}}");
        assertEquals("何琳琳", row.getString("customerName"));
        // Fitment btnCheck4 is stored as 3 while handling btnCheck4 stays 4, the same offset seen
        // when adding.
        assertEquals(3, row.getIntValue("fitmentStatus"));
        assertEquals(4, row.getIntValue("handleStatus"));
        assertEquals(5, row.getIntValue("level"));
        // Reopening the editor from the same details screen loads the form anew, so it must show
        // the saved values.
        edit = openEditor(details);
        assertEquals("何琳琳", text(edit, R.id.EditcustomerName));
        assertEquals("滨江区秋溢路 288 号 2-101", text(edit, R.id.Editaddress));
        assertEquals("木工吊顶", text(edit, R.id.TxtfitmentStatus));
        assertEquals("初步报价", text(edit, R.id.TxthandleStatus));
        // Compared with zero tolerance, since touching the fifth star sets the rating to exactly
        // 5.
        assertEquals(5f, ((com.iarcuschin.simpleratingbar.SimpleRatingBar) edit.findViewById(R.id.Barlevel)).getRating(), 0f);
        assertEquals("预算三十万", text(edit, R.id.Editremarks));
    }

    @Test
    public void eachReminderTileCountsTheCustomersItsListShows() {
        Activity home = AppDriver.logIn();
        Activity reminders = openReminders(home);
        // The reminders header counter is checked against a fixed seed total.
        assertEquals("5", text(reminders, R.id.Txtmessage));
        String[] titles = {"超过7天未跟进的意向客户", "计划3天内需跟进的意向客户", "3天内新增的意向客户", "5天内将划入公海的意向客户"};
        String[][] among = {{"吴刚", "冯涛"}, {"郑敏"}, {"郑敏"}, {"吴刚"}};
        for (int t = 0; t < 4; t++) {
            int count = Integer.parseInt(text(reminders, TILES[t][1]));
            Activity list = openTile(reminders, t);
            assertEquals(titles[t], text(list, R.id.tv_title));
            ListView rows = list.findViewById(R.id.LVFollowUpCustomerList);
            // A list shows one page of at most 10 rows, so a tile counting 12 gives 10 rows and a
            // tile counting 3 gives 3.
            assertEquals(Math.min(count, 10), rows.getAdapter().getCount());
            // Named seed customers that each list must include; one customer may appear in several
            // lists.
            for (String name : among[t]) {
                assertTrue(name + " in " + titles[t], names(rows).contains(name));
            }
        }
        // The last tile must not list this customer, although the first tile does.
        assertFalse(names(openTile(reminders, 3).findViewById(R.id.LVFollowUpCustomerList)).contains("冯涛"));
    }

    @Test
    public void aReminderListIsSearchedAndAnEmptyResultSaysSo() {
        Activity home = AppDriver.logIn();
        Activity list = openTile(openReminders(home), 0);
        ListView rows = list.findViewById(R.id.LVFollowUpCustomerList);
        // The search field matches phone numbers, so a full number narrows the list to one
        // customer.
        type(list, R.id.et_select, "13504000003");
        AppDriver.settle();
        assertEquals(java.util.Arrays.asList("冯涛"), names(rows));
        type(list, R.id.et_select, "没有这个人");
        AppDriver.settle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgwushuju).getVisibility());
        // With no match the list loses its adapter altogether and the empty image shows instead.
        assertEquals(null, rows.getAdapter());
        // Part of an address matches again and hides the empty image.
        type(list, R.id.et_select, "月明路");
        AppDriver.settle();
        assertEquals(View.GONE, list.findViewById(R.id.imgwushuju).getVisibility());
        Intent details = openRow(list, "冯涛");
        assertEquals(CustomerDetailsMainActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(400003, details.getIntExtra("customerId", 0));
    }

    @Test
    public void theFollowUpListsSearchFindsByPhoneOrAddressAndOpensTheDetails() {
        Activity home = AppDriver.logIn();
        Activity list = openFromQuickMenu(home, "写跟进");
        list.findViewById(R.id.ImgViewFind).performClick();
        Activity search = AppDriver.follow(list);
        // Opening the search replaces the follow-up list, which finishes.
        assertTrue(list.isFinishing());
        assertEquals("搜索跟进客户", text(search, R.id.tv_title));
        ListView rows = search.findViewById(R.id.LVFollowUpCustomerList);
        View row = null;
        // The same customer must be the only hit both for part of her address and for her phone;
        // row keeps the last hit so it can be opened after the loop.
        for (String part : new String[]{"火炬大道 581", "13504000002"}) {
            type(search, R.id.et_select, part);
            AppDriver.settle();
            assertEquals(part, 1, rows.getAdapter().getCount());
            row = rows.getAdapter().getView(0, null, rows);
            assertEquals("郑敏", ((TextView) row.findViewById(R.id.TxtUserName)).getText().toString());
        }
        row.findViewById(R.id.main_show).performClick();
        // The row click is checked through the started intent, without starting the details
        // screen.
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(CustomerDetailsMainActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(400002, details.getIntExtra("customerId", 0));
    }

    @Test
    public void aFollowUpWithTheMostPhotosShowsInTheCustomersFollowUpsAndOnTheHomeCard() throws Exception {
        Activity home = AppDriver.logIn();
        // The home card count is read before writing, so the test does not depend on how many
        // follow-ups exist already.
        int before = count(home, R.id.TxtWx);
        Activity details = AppDriver.start(openRow(openTile(openReminders(home), 2), "钱峰"));
        AppDriver.settle();
        // On the details screen this bottom-bar button opens the follow-up writer, prefilled from
        // the customer.
        details.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        Activity write = AppDriver.follow(details);
        assertEquals("13504000005", text(write, R.id.TxtPhone));
        assertEquals("王晓明", text(write, R.id.TxtFollowName));
        assertEquals("多次来访", text(write, R.id.TxthandleStatus));
        RecyclerView grid = write.findViewById(R.id.gViewjpgList);
        // Six photos fill the grid; addPhoto waits for min(cells + 1, 6) items, so the sixth photo
        // replaces the add tile and the count stays 6.
        for (int k = 1; k <= 6; k++) {
            addPhoto(write, k);
        }
        assertEquals("six photos and no add tile", 6, grid.getAdapter().getItemCount());
        type(write, R.id.edtremark, "发了六张沙发实拍图");
        pick(write, R.id.TxthandleStatus, R.id.btnCheck3);
        write.findViewById(R.id.TxtnextHandleTime).performClick();
        // The date dialog's confirm button is found by its text and keeps the preselected date.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String next = text(write, R.id.TxtnextHandleTime);

        write.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.waitFor(write::isFinishing);
        // showedToast passes if the text was shown at any point, not only as the latest toast.
        assertTrue(ShadowToast.showedToast("跟进成功"));
        AppDriver.settle();
        List<String> photos = photosOf(details, "发了六张沙发实拍图");
        assertEquals(6, photos.size());
        // Downloads the sixth photo from its saved URL; a JPEG starts with bytes FF D8, so the PNG
        // the test supplied must have been re-encoded before upload.
        byte[] jpeg = new OkHttpClient().newCall(new Request.Builder().url(photos.get(5)).build()).execute().body().bytes();
        assertTrue("uploaded as compressed JPEG", (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
        JSONObject row = customer(home, "钱峰");
        assertEquals(3, row.getIntValue("handleStatus"));
        // The writer shows only a date, and the stored value has midnight appended to it.
        assertEquals(next + " 00:00:00", row.getString("nextHandleTime"));
        // A fresh launch reloads the home card, which must now count one more.
        assertEquals(before + 1, count(AppDriver.launch(), R.id.TxtWx));
    }

    @Test
    public void aFollowUpNeedsANoteOrPhotosAndAVisitItsCameraPhoto() throws Exception {
        Activity home = AppDriver.logIn();
        int visits = count(home, R.id.txtBF);
        Activity write = openFollowUp(home, "钱峰");
        // With neither note nor photo the submit is refused.
        write.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请输入备注或上传图片", ShadowToast.getTextOfLatestToast());
        addPhoto(write, 1);
        // The second type needs a camera photo; switching to it clears the gallery photo, leaving
        // only the add tile.
        write.findViewById(R.id.TxtType2).performClick();
        RecyclerView grid = write.findViewById(R.id.gViewjpgList);
        assertEquals("switching the type drops the photos", 1, grid.getAdapter().getItemCount());
        write.findViewById(R.id.OnClickOnInto).performClick();
        assertEquals("请上传上传图片", ShadowToast.getTextOfLatestToast());

        // This type's add tile goes to the camera, so the camera permission is granted along with
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With no photos left, the add tile is the grid's first child.
        grid.getChildAt(0).performClick();
        ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // For this type the menu offers only taking a photo or cancelling, no gallery.
        assertEquals(Arrays.asList("拍照", "取消"), Arrays.asList(menu.getItems()));
        menu.clickOnItem(0);
        Intent camera = shadowOf(write).getNextStartedActivityForResult().intent;
        AppDriver.answerCamera(write, camera);
        // Two items: the camera photo plus the add tile.
        AppDriver.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        write.findViewById(R.id.OnClickOnInto).performClick();
        AppDriver.waitFor(write::isFinishing);
        // A visit follow-up raises the visit counter rather than the one used by the other tests.
        assertEquals(visits + 1, count(AppDriver.launch(), R.id.txtBF));
    }

    @Test
    public void leavingWithAnUnsentNoteAsksFirstAndSaveSendsIt() {
        Activity home = AppDriver.logIn();
        int before = count(home, R.id.TxtWx);
        Activity write = openFollowUp(home, "钱峰");
        type(write, R.id.edtremark, "客户说周末再来");
        // Leaving with an unsent note asks first; the screen stays open until the dialog is
        // answered.
        write.findViewById(R.id.btn_left).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您编辑上传的内容未保存，是否保存后退出？", shadowOf(ask).getMessage().toString());
        assertFalse(write.isFinishing());
        // The positive button saves and sends the note, then the screen finishes.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(write::isFinishing);
        assertTrue(ShadowToast.showedToast("跟进成功"));
        assertEquals(before + 1, count(AppDriver.launch(), R.id.TxtWx));
    }

    // ---- helpers ----

    /** Opens a shortcut of the home screen's quick-menu sheet. */
    static Activity openFromQuickMenu(Activity home, String title) {
        // This bottom-bar button opens the quick-menu sheet as a dialog; the shortcut is looked up
        // by title once the sheet has laid out.
        home.findViewById(R.id.index_bottom_bar_scan).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.waitFor(() -> find(sheet, title) != null);
        click(find(sheet, title));
        Activity opened = AppDriver.follow(home);
        AppDriver.settle();
        return opened;
    }

    /** Opens the write screen from the row of the customer in the follow-up list (quick menu 写跟进). */
    static Activity openFollowUp(Activity home, String name) {
        Activity list = openFromQuickMenu(home, "写跟进");
        ListView rows = list.findViewById(R.id.lv_record);
        // Rows are built through the adapter rather than read from visible children, so customers
        // below the fold are found too; a list without an adapter ends in the AssertionError
        // below.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (name.equals(((TextView) row.findViewById(R.id.TxtUserName)).getText().toString())) {
                row.findViewById(R.id.main_show).performClick();
                Activity write = AppDriver.follow(list);
                assertEquals(WriteFollowCustomerUpActivity.class, write.getClass());
                assertEquals(name, text(write, R.id.TxtCustomerName));
                return write;
            }
        }
        throw new AssertionError(name + " not in the follow-up list");
    }

    /** The photo URLs of the follow-up with this note, as the details screen's follow-up tab shows it. */
    static List<String> photosOf(Activity details, String note) {
        // Follow-ups are grouped by day: each day row holds a nested list of follow-ups, and each
        // follow-up holds a photo grid whose items are URLs.
        ListView days = details.findViewById(R.id.lv_record);
        for (int d = 0; d < days.getAdapter().getCount(); d++) {
            ListView items = days.getAdapter().getView(d, null, days).findViewById(R.id.LViewMessage);
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                View item = items.getAdapter().getView(i, null, items);
                if (note.equals(((TextView) item.findViewById(R.id.home_info)).getText().toString())) {
                    android.widget.Adapter grid = ((android.widget.GridView) item.findViewById(R.id.gViewjpgList)).getAdapter();
                    List<String> urls = new ArrayList<>();
                    for (int k = 0; k < grid.getCount(); k++) {
                        urls.add((String) grid.getItem(k));
                        // Each URL must lie under the backend's image path, showing the photo was
                        // uploaded rather than kept as a local file.
                        assertTrue(urls.get(k), urls.get(k).startsWith(AppDriver.backend().baseUrl() + "/files/img/"));
                    }
                    return urls;
                }
            }
        }
        throw new AssertionError("no follow-up " + note);
    }

    /** Taps the add tile, picks the gallery and returns a picture of the test's own making. */
    static void addPhoto(Activity write, int k) {
        Application app = RuntimeEnvironment.getApplication();
        // The gallery path needs only storage permissions, not the camera.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = write.findViewById(R.id.gViewjpgList);
        int cells = grid.getAdapter().getItemCount();
        // The last cell is the add tile, and item 1 of its menu picks from the gallery.
        grid.getChildAt(cells - 1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Each k gives its own file and size, 64·k by 48 pixels, e.g. 128 by 48 for k = 2, so the
        // six pictures differ.
        File photo = new File(app.getCacheDir(), "photo" + k + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64 * k, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Delivers the file's URI as the gallery's answer to the pick request.
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for both adapter count and laid-out children, since the next call taps the last
        // child; the count stops growing at 6.
        AppDriver.waitFor(() -> grid.getAdapter().getItemCount() == Math.min(cells + 1, 6) && grid.getChildCount() == grid.getAdapter().getItemCount());
    }

    /** A count of today's follow-ups on the home screen's follow-up card (TxtWx WeChat, txtBF visits). */
    static int count(Activity home, int id) {
        TextView shown = home.findViewById(id);
        // The card is filled after a request, so the test waits for any text before parsing; a
        // non-numeric text would throw NumberFormatException.
        AppDriver.waitFor(() -> shown.getText().length() > 0);
        return Integer.parseInt(shown.getText().toString());
    }

    static Activity openReminders(Activity home) {
        // Settling first lets the home screen finish loading before its tile is tapped.
        AppDriver.settle();
        home.findViewById(R.id.LinearLayout4).performClick();
        Activity reminders = AppDriver.follow(home);
        AppDriver.settle();
        assertEquals(FollowUpRemindersActivity.class, reminders.getClass());
        return reminders;
    }

    static Activity openTile(Activity reminders, int tile) {
        reminders.findViewById(TILES[tile][0]).performClick();
        Activity list = AppDriver.follow(reminders);
        AppDriver.settle();
        return list;
    }

    /** Taps the list row showing the name; returns what it started. */
    static Intent openRow(Activity list, String name) {
        ListView rows = list.findViewById(R.id.LVFollowUpCustomerList);
        // Rows are found by their displayed name; a missing name fails here instead of clicking
        // row -1.
        int at = names(rows).indexOf(name);
        assertTrue(name + " listed", at >= 0);
        // performItemClick goes through the list's item listener as a tap on the row would,
        // passing the position as both position and id.
        rows.performItemClick(rows.getAdapter().getView(at, null, rows), at, at);
        return shadowOf(list).getNextStartedActivity();
    }

    static Activity openEditor(Activity details) {
        details.findViewById(R.id.ImageEditCustomer).performClick();
        Activity edit = AppDriver.follow(details);
        AppDriver.settle();
        return edit;
    }

    static List<String> names(ListView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            // Each row view is built through the adapter, so rows out of view are named too.
            out.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.TxtshowcustomerName)).getText().toString());
        }
        return out;
    }

    /** Opens a picker row's bottom sheet and taps one choice. */
    static void pick(Activity a, int field, int choice) {
        a.findViewById(field).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(choice).performClick();
        // The sheet must close itself once a choice is tapped.
        assertFalse(sheet.isShowing());
    }

    /** Opens the remark screen from the form's remark row, types and confirms. */
    static void writeRemark(Activity form, String text) {
        form.findViewById(R.id.LayRemark).performClick();
        Activity remark = AppDriver.follow(form);
        // On the remark screen the text goes into the view with id LayRemark, the same id as the
        // form's remark row.
        type(remark, R.id.LayRemark, text);
        remark.findViewById(R.id.AddSubimt).performClick();
        assertTrue(remark.isFinishing());
    }

    /** Touches the bar on its n-th star, as a finger would. */
    static void tapStar(View bar, int n) {
        // x is the middle of the n-th star at 34 dp per star: with density 1 and no left padding,
        // n = 4 gives 3.5 × 34 = 119 px.
        float x = bar.getPaddingLeft() + (n - 0.5f) * 34 * bar.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time make a tap rather than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The customer's form as the backend stand-in now holds it, found by name among the caller's reminders. */
    static JSONObject customer(Activity a, String name) {
        // Searches the four reminder types in turn, first page only; the first exact name match
        // wins and its id loads the full record.
        for (int type = 1; type <= 4; type++) {
            for (Object r : post(a, "/apis/app/index/handleAlertList.do",
                    "{\"data\":{\"info\":\"" + name + "\",\"type\":" + type + "},\"page\":{\"current\":1,\"size\":10}}").getJSONArray("records")) {
                if (name.equals(((JSONObject) r).getString("customerName"))) {
                    return post(a, "/apis/store/customerDetails/getCustomer.do",
                            "{\"data\":{\"customerId\":" + ((JSONObject) r).getIntValue("customerId") + "}}");
                }
            }
        }
        // A customer found in none of the four lists fails the test here.
        throw new AssertionError(name + " not held by the backend");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

}
