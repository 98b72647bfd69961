/*
 * Checks that a call placed from a customer's details is written up as a phone follow-up. The
 * phone's side is played by hand: broadcasts sent through the application, with the main looper
 * idled after each. A content provider registered under CallLog.AUTHORITY answers call-log queries
 * with whatever row callLog last set. With microphone permission, the test writes the audio file
 * itself and waits for the app to consume it. Without it, the test checks that the follow-up text
 * is built from the call-log row. Each case then reads what the backend stored and what the
 * details screen shows.
 */
package com.zallelio.zqyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valririx.callrecord.CallRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A call placed from a customer's details is recorded (or at least logged) as a phone follow-up. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {
    /**
     * Permission grants and phone broadcasts in these tests go through this application object,
     * which is taken once when the class is loaded.
     */
    private static final Application PHONE = RuntimeEnvironment.getApplication();

    /** Taps 打电话 and confirms; returns the recorder the call armed. */
    private static CallRecord call(CustomerDetailsMainActivity details) {
        // The view with this id is the call button; tapping it only opens a confirmation dialog,
        // and the call is placed from that dialog.
        details.findViewById(R.id.index_bottom_bar_me).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        CustomerDetailsTest.click(confirm.getWindow().getDecorView(), "确定");
        // getNextStartedActivity consumes the intent, so in the loop of the second test each pass
        // checks the call intent of its own tap, not a left-over one.
        assertEquals(Intent.ACTION_CALL, shadowOf(details).getNextStartedActivity().getAction());
        // The recorder is read after confirming because the field is set by the call; the tests
        // later expect it to be null again once the call has been handled.
        return details.callRecord;
    }

    /** The phone's broadcasts of an outgoing call to the number; offHook is where the call connects. */
    @SuppressWarnings("deprecation")
    private static void dialled(String number) {
        PHONE.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        // The number travels in the outgoing-call broadcast, while the off-hook state change marks
        // the call as connected; the test sends them in that order.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
    }

    private static void phoneState(String state) {
        PHONE.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // Idling the main looper lets the app's receivers handle the broadcast before the test's
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's call log: it answers every query with its newest rows. */
    public static class PhoneCallLog extends ContentProvider {
        /**
         * Shared between callLog, which sets it, and every query; it stays null until callLog has
         * been called in the test.
         */
        static MatrixCursor newest;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Uri, columns, selection and order are all ignored, so the app gets back the single
            // row callLog built, whatever it asks.
            return newest;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The call log's newest outgoing call to the number, which ended just now after seconds. */
    private static void callLog(String number, int seconds) {
        // These are the only columns the cursor has; a query for any other column would find
        // nothing in this row.
        PhoneCallLog.newest = new MatrixCursor(new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
                CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE});
        // DATE is the start of the call, that many seconds before now: for 12 seconds it is the
        // current time minus 12000 ms. The long factor keeps the product out of int range.
        PhoneCallLog.newest.addRow(new Object[]{null, number, System.currentTimeMillis() - seconds * 1000L, seconds,
                CallLog.Calls.OUTGOING_TYPE});
    }

    @Before
    public void phoneHasACallLog() {
        // Registered before each test, so the app's CallLog queries reach PhoneCallLog.
        Robolectric.setupContentProvider(PhoneCallLog.class, CallLog.AUTHORITY);
    }

    @Test
    public void aConnectedCallIsRecordedUploadedAndListedAsAFollowUp() throws Exception {
        // Both permissions are granted, so the call can be placed and the recorder can use the
        // microphone.
        shadowOf(PHONE).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        CustomerDetailsMainActivity details = CustomerDetailsTest.openCustomer(200003, "郑强", "13502000003");
        CallRecord recorder = call(details);
        // The recording's file name starts with the customer id and an underscore.
        assertTrue(recorder.getRecordFileName().startsWith("200003_"));

        dialled("13502000003");
        // the microphone's 12 s of sound, where the recorder writes it
        File audio = new File(recorder.getRecordDirPath(), recorder.getRecordFileName() + ".amr");
        // Creates the file at the path the recorder uses, with some bytes in it, so the app finds
        // a recording after the hang-up.
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write("#!AMR\n recorded call".getBytes("UTF-8"));
        }
        // A MediaPlayer given this path reports 12000 ms, which is where the follow-up's
        // callDuration of 12000 and the shown "00:12" come from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        callLog("13502000003", 12);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The test takes the file's deletion as the sign that the app has handled the recording,
        // then lets settle wait for the requests that follow.
        AppDriver.waitFor(() -> !audio.exists());
        AppDriver.settle();

        assertEquals("跟进记录提交成功", CustomerDetailsTest.latestToast());
        JSONObject logged = CustomerDetailsTest.storedFollowUps(200003).get(0);
        assertEquals(1, logged.getIntValue("type"));
        assertTrue(logged.getString("info"), logged.getString("info").startsWith("电话跟进，已拨通（拨号时长12秒）"));
        assertEquals(12000, logged.getIntValue("callDuration"));
        String site = logged.getString("site");
        assertTrue(site, site.startsWith(AppDriver.backend().baseUrl() + "/files/rec/"));
        // The call's end disarms the recorder, leaving the field null.
        assertEquals("the recorder is off after the call", null, details.callRecord);

        List<String> shown = AppDriver.texts(details);
        // The player shows the 12000 ms duration as minutes and seconds.
        assertTrue(shown.toString(), shown.contains(logged.getString("info")) && shown.contains("00:12"));
        View player = details.findViewById(R.id.LinearLayoutSound);
        assertEquals(View.VISIBLE, player.getVisibility());
    }

    @Test
    public void anUnrecordedCallIsLoggedFromTheCallLog() throws Exception {
        // no RECORD_AUDIO: the microphone stays off
        shadowOf(PHONE).grantPermissions(Manifest.permission.CALL_PHONE);
        CustomerDetailsMainActivity details = CustomerDetailsTest.openCustomer(200004, "冯雨晴", "13502000004");
        // The first pass has a 45-second call, shown as 00:45; the second has a 0-second call,
        // logged as not connected. Each pass checks the newest stored follow-up.
        String[] expected = {"电话跟进，通话时长:00:45", "电话跟进,未接通"};
        int[] seconds = {45, 0};
        for (int i = 0; i < 2; i++) {
            CallRecord recorder = call(details);
            dialled("13502000004");
            callLog("13502000004", seconds[i]);
            phoneState(TelephonyManager.EXTRA_STATE_IDLE);
            // Without RECORD_AUDIO nothing is written where the recorder would put its file.
            assertFalse(new File(recorder.getRecordDirPath(), recorder.getRecordFileName() + ".amr").exists());
            // the receiver reads the call log half a second after the hang-up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppDriver.settle();

            assertEquals("跟进记录提交成功", CustomerDetailsTest.latestToast());
            JSONObject logged = CustomerDetailsTest.storedFollowUps(200004).get(0);
            assertTrue(logged.getString("info"), logged.getString("info").startsWith(expected[i]));
            // No recording, so the follow-up carries no site.
            assertEquals(null, logged.get("site"));
            assertEquals(null, details.callRecord);
        }
    }
}
