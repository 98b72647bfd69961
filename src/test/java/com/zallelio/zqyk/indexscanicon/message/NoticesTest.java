/*
 * Drives two message screens from the logged-in home activity against the backend: the
 * announcement list behind the message icon, and the two-tab notice screen behind the notice line.
 * The tests click views, pick up the started activity with AppDriver.follow, and wait until the
 * RecyclerView adapters hold the expected count. Titles are then read straight from
 * PublicMessageListAdapter's _Infos. The first test also queries the server through AppDriver.post
 * to confirm that every listed record was marked read. Helpers find a fragment's view by class,
 * read counts and titles, and scroll a list until the row with a given title is bound, since
 * RecyclerView creates views only near visible positions.
 */
package com.zallelio.zqyk.indexscanicon.message;

import static com.zallelio.zqyk.AppDriver.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.WebViewActivity;
import com.zallelio.zqyk.indexscanicon.adapter.PublicMessageListAdapter;
import com.zallelio.zqyk.noticefragment.DlNoticeFragment;
import com.zallelio.zqyk.noticefragment.SysNoticeFragment;
import com.zallelio.zqyk.response.MessageDataRecords;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's announcements from the home tab's message icon, and the notice tabs behind the home tab's notice line. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Test
    public void announcementsArePagedMarkedReadAndOpenTheirText() throws Exception {
        Activity home = AppDriver.logIn();
        home.findViewById(R.id.message).performClick();
        // follow returns the activity that the click on the message icon started.
        Activity list = AppDriver.follow(home);
        assertEquals(MessageListActivity.class, list.getClass());
        assertEquals("公告列表", text(list.findViewById(R.id.tv_title)));
        RecyclerView rows = list.findViewById(R.id.LViewMessage);
        // The first page holds 10 rows; count gives -1 until an adapter is set, so waitFor keeps
        // polling.
        AppDriver.waitFor(() -> count(rows) == 10);
        assertEquals("六月门店销售冲刺", rows(rows).get(0));
        // Only the logged-in user's store is listed; per the assertion message, 西湖店盘点通知 belongs to
        // another store.
        assertFalse("another store's announcement", rows(rows).contains("西湖店盘点通知"));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshlist)).autoLoadMore();
        // autoLoadMore on the previous line fetches the next page, which adds two rows for a total
        // of 12.
        AppDriver.waitFor(() -> count(rows) == 12);
        assertTrue(rows(rows).contains("会员日活动预告"));
        // Lets the mark-read requests finish before the server is queried.
        AppDriver.settle();
        // Re-reads the list from the server with page size 20, enough for all 12 records; every
        // record must now have type 0, which the assertion message reports as read.
        for (Object row : post(home, "/apis/QuanYou/index/getLatestList.do",
                "{\"page\":{\"current\":1,\"size\":20}}").getJSONArray("records")) {
            assertEquals("read: " + row, 0, ((JSONObject) row).getIntValue("type"));
        }

        // rowWithTitle scrolls so the row exists as a view; its listed time is kept to compare
        // with the detail screen.
        View row = rowWithTitle(rows, "新品沙发到店培训");
        String listed = text(row.findViewById(R.id.TxtTime));
        row.performClick();
        Activity info = AppDriver.follow(list);
        assertEquals(MessageInfoActivity.class, info.getClass());
        // The detail fills in after a request, so the test waits for a non-empty title.
        AppDriver.waitFor(() -> !text(info.findViewById(R.id.TxtTitle)).isEmpty());
        assertEquals("新品沙发到店培训", text(info.findViewById(R.id.TxtTitle)));
        assertEquals("王晓明", text(info.findViewById(R.id.TxtAuthor)));
        assertEquals(listed, text(info.findViewById(R.id.TxtTime)));
        // parseInt fails the test if the reader field is not a plain number; only a lower bound is
        // checked.
        assertTrue(Integer.parseInt(text(info.findViewById(R.id.TxtReader))) >= 1);
        // The body is loaded with loadDataWithBaseURL, so the WebView shadow's last data holds the
        // HTML text.
        String page = shadowOf((WebView) info.findViewById(R.id.web_introduction)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("周五下午三点在二楼培训室"));
    }

    @Test
    public void noticeTabsShowStoreNoticesAndSystemArticles() {
        Activity home = AppDriver.logIn();
        View line = home.findViewById(R.id.LinearLayout6);
        // The notice line may not be shown at first, so the click waits for isShown.
        AppDriver.waitFor(line::isShown);
        line.performClick();
        Activity tabs = AppDriver.follow(home);
        assertEquals(NoticeTabActivity.class, tabs.getClass());
        assertEquals("通知公告", text(tabs.findViewById(R.id.tv_title)));
        SlidingTabLayout tabLayout = tabs.findViewById(R.id.tabLayout);
        assertEquals("门店公告", tabLayout.getTitleView(0).getText().toString());
        assertEquals("系统通知", tabLayout.getTitleView(1).getText().toString());

        // Each tab's fragment has its own LViewMessage list, so the fragment is found first by
        // class.
        RecyclerView shop = page(tabs, DlNoticeFragment.class).findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> count(shop) == 10);
        rowWithTitle(shop, "端午节放假安排").performClick();
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row's id travels as the StationLetterId extra; the default of 0 makes the
        // check fail if the extra is missing.
        assertEquals(601, detail.getIntExtra("StationLetterId", 0));

        ((View) tabLayout.getTitleView(1).getParent()).performClick();
        // Clicking the tab title's parent view selects the tab, so the ViewPager must move to page
        // 1.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        // System notices open WebViewActivity with a title and article URL rather than the detail
        // screen.
        RecyclerView system = page(tabs, SysNoticeFragment.class).findViewById(R.id.LViewMessage);
        AppDriver.waitFor(() -> count(system) == 3);
        assertEquals("系统维护通知", rows(system).get(0));
        rowWithTitle(system, "系统维护通知").performClick();
        Intent article = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("系统维护通知", article.getStringExtra("title"));
        // endsWith keeps the check independent of the backend's host.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").endsWith("/qy/get_article_by_id?id=703"));
    }

    // ---- helpers ----

    private static View page(Activity tabs, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Throws rather than returning null, so a missing page fails with its class name.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int count(RecyclerView list) {
        // -1 tells a list with no adapter yet apart from an empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The titles of the list's rows, in order. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Titles come from the adapter's data, not from views, so rows off screen are included;
        // the cast fails for any other adapter type.
        for (MessageDataRecords r : ((PublicMessageListAdapter) list.getAdapter())._Infos) {
            out.add(r.getTitle());
        }
        return out;
    }

    /** Scrolls the list to the row with that title and returns it. */
    private static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // scrollToPosition followed by settle makes the layout bind position i; every bound
            // child is checked, so a row can be found before i reaches it.
            list.scrollToPosition(i);
            AppDriver.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (title.equals(text(row.findViewById(R.id.TxtTitle)))) {
                    return row;
                }
            }
        }
        // Reached only when no bound row at any position had the title.
        throw new AssertionError("no row " + title);
    }

    private static String text(View v) {
        // Fails with ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

}
