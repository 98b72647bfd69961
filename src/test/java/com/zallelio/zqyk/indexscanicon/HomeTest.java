/*
 * Robolectric tests of the home screen: the bottom tabs and reminder badge, the home tab's store
 * line, notices, counters, tiles and banner, and the cards paged inside the home tab. logIn stores
 * the activity in the home field, and page, click and post all read that field, so each test calls
 * logIn first. page finds a fragment by class among the live fragments, text reads one of its
 * TextViews, and click taps a view and returns the activity that tap started. pick drives a card's
 * drop-down popup. Expected values come either from seeded data or from asking the backend
 * directly through post.
 */
package com.zallelio.zqyk.indexscanicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.WebViewActivity;
import com.zallelio.zqyk.customer.FollowUpRemindersActivity;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.FourTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.OneTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.ThreeTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.TwoTopFragment;
import com.zallelio.zqyk.indexscanicon.fragment.OneFragment;
import com.zallelio.zqyk.indexscanicon.message.NoticeTabActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.AllMessageDetailsMapListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.CompletionOfWorkOrderMapListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.FinishWorkOrderReminderTabsListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.PaymentHistogramListMapActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.SigningPerformanceNumberMapListActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.TradingReminderFinishOrderActivity;
import com.zallelio.zqyk.indexscanicon.performancedetails.WorkOrderReminderTabsListActivity;
import com.zallelio.zqyk.request.WriteFollowUpData;
import com.zallelio.zqyk.response.FollowScheduleResponseData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.widget.datechoosedialog.WheelView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen: bottom tabs and badge, the home tab's role layout, notices, banner and tiles, the four cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The four reminder counters on the home tab, in the same order as the count keys in the
     * counters test, which is also the order their values are summed in for the badge.
     */
    private static final int[] COUNTERS = {R.id.TxtNumber1, R.id.TxtNumber2, R.id.TxtNumber3, R.id.TxtNumber4};
    /**
     * Set by logIn; it stays null until then, so the helpers below only work after a login.
     */
    private Activity home;

    /** Logs in and waits until the home tab and its four cards have their answers. */
    private Activity logIn(String phone, String password) {
        home = AppDriver.logIn(phone, password);
        // The four texts fill in only once each part's answer has arrived, so waiting on them
        // keeps tests from reading half-loaded cards.
        AppDriver.waitFor(() -> !text(page(OneFragment.class), R.id.TxtTitle1).isEmpty()
                && !text(page(OneTopFragment.class), R.id.tvPhone).isEmpty()
                && !text(page(FourTopFragment.class), R.id.TxtdealCount).isEmpty()
                && !text(page(ThreeTopFragment.class), R.id.txtwaitWorksheet).isEmpty());
        return home;
    }

    /**
     * Returns the first fragment of the class whose view exists, skipping instances with no view,
     * such as a pager page that has not been created yet. If there is no match it throws
     * AssertionError, which fails the test.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static String text(Fragment page, int id) {
        // Assumes the page has a view and the id belongs to a TextView; otherwise it fails with a
        // NullPointerException or ClassCastException.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private Intent click(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        // Takes the next started intent off Robolectric's queue, so each start can be read only
        // once; the result is null if the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Posts to the backend as the app does (its token), and returns the answer's data. */
    private JSONObject post(String path, String json) throws Exception {
        return AppDriver.post(home, path, json);
    }

    /** Opens a card's drop-down with its picker and taps one row of it. */
    private void pick(Fragment card, int row) {
        card.getView().findViewById(R.id.btnCheckType).performClick();
        // The popup is looked up on the application's shadow, which remembers the latest
        // PopupWindow shown anywhere.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(row).isShown());
        popup.getContentView().findViewById(row).performClick();
        // The row tap must also dismiss the popup; the worksheet test relies on this when it opens
        // the popup again.
        assertFalse(popup.isShowing());
    }

    @Test
    public void bottomBarSwitchesTabsAndTheBadgeShowsTheReminderTotal() {
        logIn(AppDriver.SEED_PHONE, AppDriver.SEED_PASSWORD);
        TextView badge = home.findViewById(R.id.TxtShowSumNumber);
        // The badge becomes visible only after the counts arrive, so its text is read only after
        // that.
        AppDriver.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        int total = 0;
        // The badge must equal the sum of the four counters; for example, counters of 2, 3, 1 and
        // 4 give a badge of "10".
        for (int id : COUNTERS) {
            total += Integer.parseInt(text(page(OneFragment.class), id));
        }
        assertEquals(String.valueOf(total), badge.getText().toString());

        ViewPager pager = home.findViewById(R.id.index_vp_fragment_list_top);
        int[] tabs = {R.id.index_bottom_bar_home, R.id.index_bottom_bar_dynamic_state,
                R.id.index_bottom_bar_integral, R.id.index_bottom_bar_me};
        // Walks from the last tab to the first, so the first tap leaves the home page, which is
        // already selected. After each tap the pager must sit on index i and only tab i may be
        // selected.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, home.findViewById(tabs[j]).isSelected());
            }
        }
    }

    @Test
    public void homeTabShowsStoreNoticesCountersBannerAndTilesThatOpenTheirScreens() throws Exception {
        logIn(AppDriver.SEED_PHONE, AppDriver.SEED_PASSWORD);
        Fragment one = page(OneFragment.class);
        assertEquals("示例家居·滨江店", text(one, R.id.TxtAddressName));
        assertTrue(one.getView().findViewById(R.id.ImgCheckCurrentAddress).isShown());
        // The notice lines load separately from the login wait, so they are awaited here.
        AppDriver.waitFor(() -> !text(one, R.id.TxtDataTime).isEmpty() && !text(one, R.id.TxtOneMessage).isEmpty());
        assertEquals("六月门店销售冲刺", text(one, R.id.TxtOneMessage));
        assertEquals("系统通知：系统维护通知", text(one, R.id.TxtDataTime));

        // Fetches the counts straight from the backend; each counter must show the value of the
        // key at the same index, and the key names the failing assertion.
        JSONObject counts = post("/apis/app/index/indexCautionCount.do", "{\"data\":\"\"}");
        String[] keys = {"dealCautionCount", "worksheetCount", "worksheetSuccessCount", "handleCount"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], counts.getString(keys[i]), text(one, COUNTERS[i]));
        }

        // Each row holds the tile's layout id, its title view, the expected title, and the
        // activity a tap must start.
        Object[][] tiles = {
                {R.id.LinearLayout1, R.id.TxtTitle1, "成交提醒", TradingReminderFinishOrderActivity.class},
                {R.id.LinearLayout2, R.id.TxtTitle2, "工单提醒", WorkOrderReminderTabsListActivity.class},
                {R.id.LinearLayout3, R.id.TxtTitle3, "工单完成", FinishWorkOrderReminderTabsListActivity.class},
                {R.id.LinearLayout4, R.id.TxtTitle4, "跟进提醒", FollowUpRemindersActivity.class},
                {R.id.LinearLayout6, R.id.TxtOneMessage, "六月门店销售冲刺", NoticeTabActivity.class}};
        for (Object[] tile : tiles) {
            assertTrue(one.getView().findViewById((Integer) tile[0]).isShown());
            assertEquals(tile[2], text(one, (Integer) tile[1]));
            Intent started = click(one, (Integer) tile[0]);
            assertEquals(((Class<?>) tile[3]).getName(), started.getComponent().getClassName());
            // The two worksheet reminder screens also receive a childrenList extra, which is
            // expected to hold 4 entries.
            if (tile[3] == WorkOrderReminderTabsListActivity.class || tile[3] == FinishWorkOrderReminderTabsListActivity.class) {
                assertEquals(4, ((List<?>) started.getSerializableExtra("childrenList")).size());
            }
        }

        // The first child of the banner view is the container that holds its pages; the test waits
        // for pages to appear and then taps the first one.
        ViewGroup banner = (ViewGroup) ((ViewGroup) one.getView().findViewById(R.id.convenientBanner)).getChildAt(0);
        AppDriver.waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent advert = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("示例家居 App 新版上线", advert.getStringExtra("title"));
        assertTrue(advert.getStringExtra("url").endsWith("/app/get_article_by_id?id=701"));
        // Because the default passed is false, this assertion fails unless the extra is present
        // and set to true.
        assertTrue(advert.getBooleanExtra("showShared", false));
    }

    @Test
    public void adviserWithoutTheStoreRightGetsNoStoreSwitch() {
        // This seeded adviser lacks the store right: the switch icon is hidden, but the follow-up
        // tile is still shown.
        logIn("13900139000", "guwen2024");
        Fragment one = page(OneFragment.class);
        assertEquals(View.GONE, one.getView().findViewById(R.id.ImgCheckCurrentAddress).getVisibility());
        assertTrue(one.getView().findViewById(R.id.LinearLayout4).isShown());
    }

    @Test
    public void followUpCardCountsByPeriodAndCountsARecordTheAppWrites() throws Exception {
        logIn(AppDriver.SEED_PHONE, AppDriver.SEED_PASSWORD);
        Fragment card = page(OneTopFragment.class);
        assertEquals("今日", text(card, R.id.btnCheckType));
        // The card starts on today, and the count it shows now is the baseline for the record
        // written next.
        int today = Integer.parseInt(text(card, R.id.tvPhone));

        WriteFollowUpData call = new WriteFollowUpData();
        call.setCustomerId(3002);
        call.setType(1);
        call.setInfo("电话回访");
        // Writes one follow-up record with the same request builder the app uses, so the card's
        // next reload should count it.
        post("/apis/app/index/writeFollowUp.do", StrJsonParams.AddwriteFollowUp(call));

        pick(card, R.id.re_addfriends);
        assertEquals("本月", text(card, R.id.btnCheckType));
        // This month's count is only required to exceed the old daily count, since the month can
        // also include records from other days.
        AppDriver.waitFor(() -> Integer.parseInt(text(card, R.id.tvPhone)) > today);
        pick(card, R.id.re_chatroom);
        assertEquals("今日", text(card, R.id.btnCheckType));
        // Back on today, the count must be exactly one higher than before; waitFor covers the
        // asynchronous reload.
        AppDriver.waitFor(() -> text(card, R.id.tvPhone).equals(String.valueOf(today + 1)));

        Intent details = click(card, R.id.LinearLayoutOne);
        assertEquals(AllMessageDetailsMapListActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("typeid", 0));
        // The details screen receives typeid 1 and the card's reloaded data, which carries the new
        // count.
        assertEquals(today + 1, ((FollowScheduleResponseData) details.getSerializableExtra("datainfo")).getPhoneCount());
    }

    @Test
    public void salesAndDealCardsFollowTheMonthPickedInTheDateDialog() {
        logIn(AppDriver.SEED_PHONE, AppDriver.SEED_PASSWORD);
        Fragment one = page(OneFragment.class);
        ViewPager cards = one.getView().findViewById(R.id.main_viewpager);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        String lastMonth = String.format(Locale.US, "%d-%02d", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1);
        // Assumes the year wheel has the current year at index 10, so a month in the previous year
        // uses index 9. For example, in January 2025 last is December 2024, lastMonth is
        // "2024-12", and yearIndex is 10 + 2024 - 2025 = 9.
        int yearIndex = 10 + last.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR);

        // Each row lists: the tab button, its expected pager index, the card's class, the date
        // button, the date label, the details layout, the details activity, and the goal text for
        // the current month and for the month picked.
        Object[][] rows = {{R.id.seal_contact_list, 1, TwoTopFragment.class, R.id.LotCheckDataTime, R.id.TxtCheckDataTime,
                R.id.LinearLayoutOne, PaymentHistogramListMapActivity.class, "320000", "280000"},
                {R.id.mImagefour, 3, FourTopFragment.class, R.id.LotCheckDataTime1, R.id.TxtCheckDataTime1,
                R.id.LinearLayoutout, CompletionOfWorkOrderMapListActivity.class, "10", "8"}};
        for (Object[] row : rows) {
            one.getView().findViewById((Integer) row[0]).performClick();
            assertEquals(row[1], cards.getCurrentItem());
            Fragment card = page((Class<? extends Fragment>) row[2]);
            // Every card starts on the current month, in the format that Utils.GetCurrentDatatime
            // produces.
            assertEquals(com.zallelio.zqyk.widget.Utils.GetCurrentDatatime(), text(card, (Integer) row[4]));
            AppDriver.waitFor(() -> text(card, R.id.Txtgoal).equals(row[7]));

            card.getView().findViewById((Integer) row[3]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((WheelView) dialog.findViewById(R.id.wheelview1)).setSelectedIndex(yearIndex);
            ((WheelView) dialog.findViewById(R.id.wheelview2)).setSelectedIndex(last.get(Calendar.MONTH));
            dialog.findViewById(R.id.positiveButton).performClick();
            assertFalse(dialog.isShowing());
            // Confirming closes the dialog and shows the picked month right away, but the goal
            // only changes once the reload answers.
            assertEquals(lastMonth, text(card, (Integer) row[4]));
            AppDriver.waitFor(() -> text(card, R.id.Txtgoal).equals(row[8]));

            Intent details = click(card, (Integer) row[5]);
            assertEquals(((Class<?>) row[6]).getName(), details.getComponent().getClassName());
            // The details screen receives the picked month, not the current one.
            assertEquals(lastMonth, details.getStringExtra("datatime"));
        }
    }

    @Test
    public void worksheetCardSwitchesTheWorksheetType() throws Exception {
        logIn(AppDriver.SEED_PHONE, AppDriver.SEED_PASSWORD);
        Fragment card = page(ThreeTopFragment.class);
        assertEquals("配送工单", text(card, R.id.btnCheckType));

        pick(card, R.id.re_sellingout);
        assertEquals("售后工单", text(card, R.id.btnCheckType));
        // Asks the backend directly for the after-sales statistics (type 3) that the card's two
        // numbers must match.
        JSONObject afterSales = post("/apis/app/index/worksheetStatistics.do", "{\"data\":{\"type\":3}}");
        AppDriver.waitFor(() -> text(card, R.id.txtwaitWorksheet).equals(afterSales.getString("waitWorksheet"))
                && text(card, R.id.TxttodayFinishWorksheet).equals(afterSales.getString("todayFinishWorksheet")));
        pick(card, R.id.re_addfriends); // a second pick: the popup still opens and takes it
        assertEquals("安装工单", text(card, R.id.btnCheckType));
        // Picks after-sales again, so the details tap below carries typeid 3.
        pick(card, R.id.re_sellingout);

        Intent details = click(card, R.id.LinearLayout7);
        assertEquals(SigningPerformanceNumberMapListActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("typeid", 0));
        // The details screen also receives an orderchildrenlist extra, which is expected to hold 4
        // entries.
        assertEquals(4, ((List<?>) details.getSerializableExtra("orderchildrenlist")).size());
    }
}
