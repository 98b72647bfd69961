/*
 * Drives two rows of the Me tab under Robolectric: the audit notification list with its detail
 * screen, and the feedback form. Each detail screen is compared field by field with an expected
 * table and with the backend's stored audit-log row. Submitted feedback is looked up among the
 * backend's feedbacks rows. Helpers open a Me-tab row through FourFragment's view, find list rows
 * by exact title, and fetch audit logs by id.
 */
package com.zallelio.zqyk.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.fragment.FourFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab's audit notifications (results of my applications) and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagesAndFeedbackTest {

    @Test
    public void auditNotificationsListMyApplicationsAndOpenTheirResult() {
        Activity home = AppDriver.logIn();
        Activity list = openFromMeTab(home, R.id.LinearLayout2);
        assertEquals(MySendMessageIsRusultListActivity.class, list.getClass());
        assertEquals("我的消息", text(list.findViewById(R.id.tv_title)));
        ListView rows = list.findViewById(R.id.LViewMessage);
        // Both rows must have loaded from the backend before any is clicked; row returns null
        // until they appear.
        AppDriver.waitFor(() -> row(rows, "李娜申请为效客户已通过") != null && row(rows, "张伟申请为效客户已拒绝") != null);

        // Columns are: row title, review status, type remark, applicant's remark, reviewer's
        // remark, and audit-log id.
        String[][] results = {
                {"李娜申请为效客户已通过", "同意", "你申请将李娜标记为无效客户，经审批已通过,现已经被划入无效客户，请继续加油，谢谢。",
                        "客户已购买其他品牌", "核实无误，同意作无效", "100001"},
                {"张伟申请为效客户已拒绝", "拒绝", "你申请将张伟标记为无效客户，经审批未通过,现已经被退回意向客户，请继续保持跟进，谢谢。",
                        "客户多次联系不上", "上周仍有到店记录，请继续跟进", "100002"}};
        for (String[] r : results) {
            row(rows, r[0]).performClick();
            Activity detail = AppDriver.follow(list);
            assertEquals(CheckMySendMessageIsResultDetailsActivity.class, detail.getClass());
            assertEquals("审核通知", text(detail.findViewById(R.id.tv_title)));
            // Waits for the status text to be filled, because the detail fills in after the screen
            // is shown.
            AppDriver.waitFor(() -> !text(detail.findViewById(R.id.TxtreviewerStatus)).isEmpty());
            assertEquals(r[1], text(detail.findViewById(R.id.TxtreviewerStatus)));
            assertEquals(r[2], text(detail.findViewById(R.id.TxttypecreateRemarks)));
            assertEquals(r[3], text(detail.findViewById(R.id.TxtcreateRemarks)));
            assertEquals(r[4], text(detail.findViewById(R.id.TxtreviewerRemarks)));
            assertEquals("区域经理", text(detail.findViewById(R.id.TxtreviewerName)));
            // The shown review time must equal the stored log's reviewerTime, and the log's
            // letterStatus is checked to be 1 after viewing.
            JSONObject log = auditLog(Integer.parseInt(r[5]));
            assertEquals(log.getString("reviewerTime"), text(detail.findViewById(R.id.TxtreviewerTime)));
            assertEquals(1, log.getIntValue("letterStatus"));
        }
    }

    @Test
    public void feedbackIsSentAndKeptAndAnEmptyTextIsRefused() {
        Activity home = AppDriver.logIn();
        Activity form = openFromMeTab(home, R.id.LinearLayout4);
        assertEquals(SubmitErrorOrQuestionActivity.class, form.getClass());
        assertEquals("反馈意见", text(form.findViewById(R.id.tv_title)));
        View submit = form.findViewById(R.id.update_pswd_confirm);
        EditText box = form.findViewById(R.id.EditSendContent);

        // Spaces alone count as empty: the form refuses them and stays open.
        box.setText("   ");
        submit.performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // nanoTime makes the text unique, so its row can be told apart from every other stored
        // feedback row.
        String feedback = "客户列表筛选后偶尔显示空白 " + System.nanoTime();
        box.setText(feedback);
        // The counter shows how many of 500 characters are left; for example, a 30-character text
        // shows 剩余：470/500.
        assertEquals("剩余：" + (500 - feedback.length()) + "/500", text(form.findViewById(R.id.textView_show)));
        submit.performClick();
        AppDriver.waitFor(form::isFinishing);
        assertEquals("谢谢您的宝贵的反馈意见", ShadowToast.getTextOfLatestToast());
        JSONObject kept = null;
        // Scans every row and keeps the last one whose info equals the sent text.
        for (JSONObject f : AppDriver.backend().rows("feedbacks")) {
            if (feedback.equals(f.getString("info"))) {
                kept = f;
            }
        }
        // The stored row carries user 1001 and shop 101, the ids cached at log-in.
        assertEquals(1001, kept.getIntValue("userId"));
        assertEquals(101, kept.getIntValue("shopId"));
    }

    // ---- helpers ----

    /** Opens a row of the Me tab and follows the screen it starts. */
    private static Activity openFromMeTab(Activity home, int rowId) {
        home.findViewById(R.id.index_bottom_bar_me).performClick();
        // The Me tab is a FourFragment among the home screen's support fragments, and the row is
        // looked up in its view rather than in the activity's.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof FourFragment) {
                f.getView().findViewById(rowId).performClick();
                return AppDriver.follow(home);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** The row of the list whose text is that sentence, or null. */
    private static View row(ListView rows, String title) {
        // Compares the whole TxtTitle text, so a partial match yields null. Returning null lets
        // callers wait for a row to appear.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View r = rows.getChildAt(i);
            if (title.equals(text(r.findViewById(R.id.TxtTitle)))) {
                return r;
            }
        }
        return null;
    }

    private static JSONObject auditLog(int id) {
        // Does a linear search of the backend's auditLogs rows by auditLogId; a missing id fails
        // the test.
        List<JSONObject> all = AppDriver.backend().rows("auditLogs");
        for (JSONObject a : all) {
            if (a.getIntValue("auditLogId") == id) {
                return a;
            }
        }
        throw new AssertionError("no audit log " + id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
