/*
 * Logs into the app and checks four report screens, opened from the home page's cards, plus the
 * stock-warning tool, against what the backend answers for the same query. Each test reaches a
 * list screen through openCard or the bottom bar and reads its rows with rows and texts. It then
 * checks column totals from columnSums against the summary fields or against the per-person screen
 * that tapRow opens, and finally changes the period with the popup or pickMonth. The home field is
 * set by openCard or by the stock test, and page and post both read it, so post only works after a
 * login in the same test.
 */
package com.zallelio.zqyk.indexscanicon.performancedetails;

import static com.zallelio.zqyk.AppDriver.click;
import static com.zallelio.zqyk.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cjj.MaterialRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.FourTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.OneTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.ThreeTopFragment;
import com.zallelio.zqyk.indexscanicon.fistworkitemfragment.TwoTopFragment;
import com.zallelio.zqyk.widget.datechoosedialog.WheelView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The reports behind the home cards and the stock warning, opened as the user opens them. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Today in ISO form (yyyy-MM-dd), the text the day-based lists are expected to show in their
     * first column; it is computed once, when the class loads.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * The logged-in home activity; page() searches its fragments and post() sends requests with
     * its token.
     */
    private Activity home;

    @Test
    public void followUpStatisticsCountPerDateAndPersonAndCountANewFollowUp() throws Exception {
        // The follow-up card sits on the first home page; the screen it opens lists one row per
        // date.
        Activity stats = openCard(R.id.seal_chat, OneTopFragment.class, R.id.LinearLayoutOne);
        ListView list = stats.findViewById(R.id.LViewMessage);
        // On the current period the list should hold only today's row.
        AppDriver.waitFor(() -> rows(list).size() == 1);
        List<String> day = rows(list).get(0);
        assertEquals(TODAY, day.get(0));
        // Row texts are [date, c1, c2, c3, c4]; columns 1 to 4 must equal the four summary fields
        // in the order given.
        assertEquals(day.subList(1, 5), texts(stats, R.id.TxtCallNumber, R.id.TxtwXMessage, R.id.TxtMessageNumber, R.id.TxtBaiFang));

        // Records one follow-up of type 2 through the backend, so after the refresh the day's
        // column 2 should go up by one.
        post("/apis/app/index/writeFollowUp.do", "{\"data\":{\"customerId\":3002,\"type\":2,\"info\":\"微信发送报价单\"}}");
        ((SmartRefreshLayout) stats.findViewById(R.id.refreshlist)).autoRefresh();
        // Uses `day`, captured before the post, as the base; for example, a column-2 value of "4"
        // makes the wait expect "5".
        int wechat = Integer.parseInt(day.get(2)) + 1;
        AppDriver.waitFor(() -> rows(list).get(0).get(2).equals(String.valueOf(wechat)));

        // Tapping the first date opens the per-person breakdown for that date.
        Activity people = tapRow(stats, list, 0);
        assertEquals(MessageDetailsListActivity.class, people.getClass());
        assertEquals("日期：" + TODAY, texts(people, R.id.TxtCurrentTime).get(0));
        ListView byPerson = people.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(byPerson).isEmpty());
        // Re-reads the date row rather than using `day`, which is stale after the new follow-up;
        // each person column summed must equal the day's figure.
        assertEquals(rows(list).get(0).subList(1, 5), columnSums(rows(byPerson), 1, 5));
        assertTrue(names(rows(byPerson)).contains("王晓明"));

        // The period popup's re_scanner entry switches the screen to the whole year, shown as "今年"
        // on the button.
        stats.findViewById(R.id.btnCheckType).performClick();
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        periods.getContentView().findViewById(R.id.re_scanner).performClick();
        assertEquals("今年", texts(stats, R.id.btnCheckType).get(0));
        // In year mode the first column holds a month in yyyy-MM form, which is why
        // YearMonth.now() is compared.
        AppDriver.waitFor(() -> rows(list).get(0).get(0).equals(YearMonth.now().toString()));
        // Type 3 asks the backend for the same yearly figures the screen should now show.
        JSONObject year = post("/apis/app/index/followSchedule.do", "{\"data\":{\"type\":3}}");
        AppDriver.waitFor(() -> texts(stats, R.id.TxtwXMessage).get(0).equals(year.getString("wechatCount")));
    }

    @Test
    public void salesAndPaybackShowTheMonthWithBarsAndThePeopleBehindADate() throws Exception {
        // The second card opens the sales and payback histogram screen for the current month.
        Activity sales = openCard(R.id.seal_contact_list, TwoTopFragment.class, R.id.LinearLayoutOne);
        assertEquals(PaymentHistogramListMapActivity.class, sales.getClass());
        JSONObject month = post("/apis/app/index/performance.do", "{\"data\":{\"yearMonth\":\"" + YearMonth.now() + "\"}}");
        // The goal field is filled only after the month's data arrives, so it serves as the signal
        // that loading is done.
        AppDriver.waitFor(() -> texts(sales, R.id.Txtgoal).get(0).equals(month.getString("goal")));
        assertEquals(texts(sales, R.id.TxtsalesPayment, R.id.TxtpaybackPayment),
                java.util.Arrays.asList(month.getString("salesPayment"), month.getString("paybackPayment")));
        ListView list = sales.findViewById(R.id.LViewMessage);
        List<List<String>> days = rows(list);
        // Columns 1 and 2 of the date rows must add up to the sales and payback totals.
        assertEquals(texts(sales, R.id.TxtsalesPayment, R.id.TxtpaybackPayment), columnSums(days, 1, 3));
        BarChart chart = sales.findViewById(R.id.chart1);
        // The chart holds two data sets, and set 0 has one bar per date row.
        assertEquals(2, chart.getBarData().getDataSetCount());
        assertEquals(days.size(), chart.getBarData().getDataSetByIndex(0).getEntryCount());

        Activity people = tapRow(sales, list, 0);
        assertEquals(PaymentHistogramListDetailsActivity.class, people.getClass());
        ListView byPerson = people.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(byPerson).isEmpty());
        // For the first date, the people's sales and payback columns must add up to that date's
        // row.
        assertEquals(days.get(0).subList(1, 3), columnSums(rows(byPerson), 1, 3));

        // Index 0 is January of the earliest year in the wheel, a month with no data, so the list
        // empties and the goal reads "0".
        pickMonth(sales, R.id.LotCheckDataTime, 0);
        AppDriver.waitFor(() -> rows(list).isEmpty() && texts(sales, R.id.Txtgoal).get(0).equals("0"));
    }

    @Test
    public void signedDealsShowTheMonthPerDateAndThePeopleBehindADate() throws Exception {
        // The fourth card opens the signed-deal list for the current month.
        Activity deals = openCard(R.id.mImagefour, FourTopFragment.class, R.id.LinearLayoutout);
        assertEquals(CompletionOfWorkOrderMapListActivity.class, deals.getClass());
        JSONObject month = post("/apis/app/index/dealCount.do", "{\"data\":{\"yearMonth\":\"" + YearMonth.now() + "\"}}");
        assertEquals(month.getString("dealCount"), texts(deals, R.id.TxtdealCount).get(0));
        ListView list = deals.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(list).isEmpty());
        // Column 1 over all dates must sum to the month's deal count.
        assertEquals(month.getString("dealCount"), columnSums(rows(list), 1, 2).get(0));

        // Kept before leaving the screen, so it can be compared with the per-person sum on the
        // next screen.
        String count = rows(list).get(0).get(1);
        Activity people = tapRow(deals, list, 0);
        assertEquals(CompletionOfWorkOrderActivity.class, people.getClass());
        ListView byPerson = people.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(byPerson).isEmpty());
        assertEquals(count, columnSums(rows(byPerson), 1, 2).get(0));

        // An empty month again: no rows and a deal count of "0".
        pickMonth(deals, R.id.LotCheckDataTime2, 0);
        AppDriver.waitFor(() -> rows(list).isEmpty() && texts(deals, R.id.TxtdealCount).get(0).equals("0"));
    }

    @Test
    public void worksheetStatisticsSwitchTypeAndShowThePeopleBehindADate() throws Exception {
        // The third card opens the worksheet statistics, which start on the type titled "配送工单".
        Activity sheets = openCard(R.id.seal_find, ThreeTopFragment.class, R.id.LinearLayout7);
        assertEquals(SigningPerformanceNumberMapListActivity.class, sheets.getClass());
        TextView title = sheets.findViewById(R.id.TxtShowCheckTitle);
        assertEquals("配送工单", title.getText().toString());
        ListView list = sheets.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(list).isEmpty());
        assertEquals(TODAY, rows(list).get(0).get(0));
        // Column 1 summed over the rows equals the finished-count field.
        assertEquals(texts(sheets, R.id.txtsumFinished), columnSums(rows(list), 1, 2));

        // Tapping the title shows panelGroup with the type choices; BtnCheckType2 selects the
        // installation type.
        title.performClick();
        assertTrue(sheets.findViewById(R.id.panelGroup).isShown());
        // Holds the current adapter so the wait below can tell from a changed reference that the
        // list was rebuilt for the new type.
        ListAdapter delivery = list.getAdapter();
        assertTrue(sheets.findViewById(R.id.BtnCheckType2).isShown());
        sheets.findViewById(R.id.BtnCheckType2).performClick();
        assertEquals("安装工单", title.getText().toString());
        assertEquals("安装完成单数", texts(sheets, R.id.TxtShowTextFinish).get(0));
        // Type 2 requests the same month's installation figures that the screen now shows.
        JSONObject install = post("/apis/Vendor/index/worksheetDataList.do",
                "{\"data\":{\"yearMonth\":\"" + YearMonth.now() + "\",\"type\":2}}");
        AppDriver.waitFor(() -> list.getAdapter() != delivery);
        assertEquals(install.getString("sumFinished"), texts(sheets, R.id.txtsumFinished).get(0));
        // One bar in data set 0 per date row.
        assertEquals(rows(list).size(), ((BarChart) sheets.findViewById(R.id.barchartView)).getBarData().getDataSetByIndex(0).getEntryCount());

        String count = rows(list).get(0).get(1);
        Activity people = tapRow(sheets, list, 0);
        assertEquals(SigningPerformanceNumberListActivity.class, people.getClass());
        ListView byPerson = people.findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> !rows(byPerson).isEmpty());
        assertEquals(count, columnSums(rows(byPerson), 1, 2).get(0));
    }

    @Test
    public void stockWarningListsShortGoodsPagesAndSearches() {
        home = AppDriver.logIn();
        // The dynamic-state tab of the bottom bar shows the tool list that contains the
        // stock-warning entry.
        home.findViewById(R.id.index_bottom_bar_dynamic_state).performClick();
        View tools = home.findViewById(R.id.LViewRolesList);
        AppDriver.waitFor(() -> find(tools, "库存预警") != null);
        click(find(tools, "库存预警"));
        Activity stock = AppDriver.follow(home);
        assertEquals(StockEarlyWarningListActivity.class, stock.getClass());
        ListView list = stock.findViewById(R.id.lv_record);
        // The first page holds 10 rows; loading more should add the remaining 2.
        AppDriver.waitFor(() -> rows(list).size() == 10);
        ((MaterialRefreshLayout) stock.findViewById(R.id.refreshlist)).autoRefreshLoadMore();
        AppDriver.waitFor(() -> rows(list).size() == 12);

        ((EditText) stock.findViewById(R.id.EditTextSelect)).setText("沙发");
        AppDriver.waitFor(() -> rows(list).size() == 2);
        // The first row's texts in view order; empty text views are skipped by texts(View), so
        // only non-empty cells count.
        assertEquals(java.util.Arrays.asList("北欧布艺三人沙发", "型号/类型：", "SF-0601  沙发", "商品编码：", "SP600101",
                "1", "库存", "3", "待配送", "-2", "可用库存"), rows(list).get(0));

        ((EditText) stock.findViewById(R.id.EditTextSelect)).setText("没有这种商品");
        // With no match the adapter is removed, not emptied, and the empty-state image shows.
        AppDriver.waitFor(() -> list.getAdapter() == null);
        assertTrue(stock.findViewById(R.id.imgwushuju).isShown());
    }

    // ---- helpers ----

    /** Logs in, shows the card page with its dot, taps the card's area and returns the screen it opens. */
    private Activity openCard(int dot, Class<? extends Fragment> card, int area) {
        home = AppDriver.logIn();
        // Waits until the card's fragment has a view with some non-empty text, then lets pending
        // work run before tapping.
        AppDriver.waitFor(() -> page(card) != null && !texts(page(card).getView()).isEmpty());
        AppDriver.settle();
        // The page dot selects the pager page that holds the card.
        home.findViewById(dot).performClick();
        page(card).getView().findViewById(area).performClick();
        return AppDriver.follow(home);
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null; openCard's wait
     * relies on that null.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Builds a fresh view for the position from the adapter, not the on-screen child, and clicks
     * its first child rather than using the list's item click.
     */
    private static Activity tapRow(Activity screen, ListView list, int row) {
        ListAdapter rows = list.getAdapter();
        View first = rows.getView(row, null, list);
        click(((ViewGroup) first).getChildAt(0));
        return AppDriver.follow(screen);
    }

    /** Picks the month at year index yearIndex (0 = ten years ago), January, in the screen's date dialog. */
    private static void pickMonth(Activity screen, int opener, int yearIndex) {
        screen.findViewById(opener).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelview1)).setSelectedIndex(yearIndex);
        ((WheelView) dialog.findViewById(R.id.wheelview2)).setSelectedIndex(0);
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    /** The texts of each row the list's adapter makes, in order. */
    private static List<List<String>> rows(ListView list) {
        List<List<String>> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        // A null adapter gives an empty list; each row is a view freshly made by the adapter.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            out.add(texts(a.getView(i, null, list)));
        }
        return out;
    }

    /** Column sums (as text) of columns from..to-1 of the rows. */
    private static List<String> columnSums(List<List<String>> rows, int from, int to) {
        List<String> out = new ArrayList<>();
        for (int c = from; c < to; c++) {
            long sum = 0;
            for (List<String> r : rows) {
                // Every cell in the range must parse as a long, or a NumberFormatException fails
                // the test; rows [[d,3,5],[e,2,1]] with from 1 and to 3 give ["5","6"].
                sum += Long.parseLong(r.get(c));
            }
            out.add(String.valueOf(sum));
        }
        return out;
    }

    /**
     * Column 0 of each row, which on the per-person screens holds the name.
     */
    private static List<String> names(List<List<String>> rows) {
        List<String> out = new ArrayList<>();
        for (List<String> r : rows) {
            out.add(r.get(0));
        }
        return out;
    }

    /**
     * One text per id, in the order given; each id must be a TextView on the activity.
     */
    private static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Depth-first, parent before children, keeping only non-empty texts, so a blank cell shifts
     * later column indexes.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Posts to the backend as the app does (its token), and returns the answer's data. */
    private JSONObject post(String path, String json) throws Exception {
        return AppDriver.post(home, path, json);
    }
}
