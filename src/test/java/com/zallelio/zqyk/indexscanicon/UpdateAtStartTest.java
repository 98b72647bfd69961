/*
 * Checks the home screen's update check under Robolectric, against the backend that
 * AppDriver.backend() provides. Each test reaches the home activity, either through
 * AppDriver.logIn or by building IndexMainActivity with no login, and lets background work finish
 * with waitFor or settle. It then checks two results: whether a dialog titled 检测到有版本更新 and owned
 * by that activity is showing, and the download URL stored in MyApplication.Companion.
 * updateDialog finds that dialog among those Robolectric recorded, using ownerOf to unwrap each
 * dialog's context down to its Activity. The second test raises the installed versionCode before
 * login, so the check runs against that value.
 */
package com.zallelio.zqyk.indexscanicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.MyApplication;
import com.zallelio.zqyk.personalcenter.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

/** The home screen's own update check at start: a dialog when the server has a newer version, nothing when not. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAtStartTest {

    @Test
    public void aNewerVersionIsOfferedAtStartAndItsDownloadOpens() {
        Activity home = AppDriver.logIn();
        // The dialog appears only after the check's response arrives, so the test polls rather
        // than reading it at once.
        AppDriver.waitFor(() -> updateDialog(home) != null);
        AlertDialog dialog = updateDialog(home);
        // android.R.id.message is the view AlertDialog uses for its message text; the expected
        // text is the release notes the backend serves.
        assertEquals("1. 快捷菜单可自定义\n2. 修复已知问题",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The negative button is the one that starts the download; the next assertions rely on a
        // started activity, not on the dialog closing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        AppDriver.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        String url = download.getData().toString();
        // Built from the backend's baseUrl, so the check does not depend on a fixed host.
        assertEquals(AppDriver.backend().baseUrl() + "/files/apk/zqyk-1.0.20.apk", url);
        // The same URL must also be stored in MyApplication, the value the other two tests read.
        assertEquals(url, MyApplication.Companion.getDownloadUrl());
    }

    @Test
    public void theNewestVersionInstalledGetsNoDialog() {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the installed versionCode to 120 in Robolectric's package manager before login;
        // with this value the test expects no dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 120;
        // A marker value: the endsWith check below can only pass if the check overwrote it, which
        // proves the check ran even though no dialog appeared.
        MyApplication.Companion.setDownloadUrl("not checked");
        Activity home = AppDriver.logIn();
        // There is nothing visible to wait for, so settle runs pending work before the dialog's
        // absence is checked.
        AppDriver.settle();
        assertTrue(MyApplication.Companion.getDownloadUrl().endsWith("/files/apk/zqyk-1.0.20.apk"));
        assertNull(updateDialog(home));
    }

    @Test
    public void withoutATokenHomeOpensLoginShowsNoUpdateAndLetsItsWakeLockGoWhenDestroyed() {
        // backend() is called without logIn, so the home activity starts with no login but the
        // backend is available.
        AppDriver.backend();
        // setup() drives the activity through create, start and resume.
        ActivityController<IndexMainActivity> controller = Robolectric.buildActivity(IndexMainActivity.class).setup();
        Activity home = controller.get();
        // With no token the home activity finishes itself and starts LoginActivity, yet the
        // assertions below show the update check still stores the URL.
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppDriver.settle();
        assertTrue(MyApplication.Companion.getDownloadUrl().endsWith("/files/apk/zqyk-1.0.20.apk"));
        assertNull(updateDialog(home));

        // The home activity holds a wake lock; destroy must release it, checked through the latest
        // lock Robolectric recorded.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** The update dialog the home screen shows, or null. */
    private static AlertDialog updateDialog(Activity home) {
        // The shown list can hold dialogs dismissed since then, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && ownerOf(d) == home) {
                TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
                // A dialog without the appcompat title view gives null here and is skipped;
                // contentEquals compares the CharSequence without converting it.
                if (title != null && "检测到有版本更新".contentEquals(title.getText())) {
                    return (AlertDialog) d;
                }
            }
        }
        return null;
    }

    /**
     * Dialogs wrap their context in a ContextWrapper, so getBaseContext is followed until an
     * Activity or a non-wrapper is reached; returns null when no Activity is found.
     */
    private static Activity ownerOf(Dialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
