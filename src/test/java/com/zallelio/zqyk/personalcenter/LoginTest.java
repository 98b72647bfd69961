/*
 * Drives the log-in screens under Robolectric against the test backend. It covers password log-in
 * and the values it caches, refusal of empty fields and wrong passwords, SMS-code log-in with the
 * resend countdown, an unregistered phone, the agreement page, and a password reset reached from
 * the Me tab. Small helpers type into fields, click and run the main looper, and follow the screen
 * a click starts once the backend has answered. SMS codes come from the backend's record of the
 * last code sent. The reset test puts the old password back at the end through direct HTTP calls.
 */
package com.zallelio.zqyk.personalcenter;

import static com.zallelio.zqyk.AppDriver.follow;
import static com.zallelio.zqyk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AccountSettingActivity;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.ShowLoginErrorActivity;
import com.zallelio.zqyk.WebViewActivity;
import com.zallelio.zqyk.indexscanicon.IndexMainActivity;

import java.io.IOException;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-in by password and by SMS code, the password reset from the Me tab, and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Reads a value the app stored in its ACache, such as the token or shop id.
     */
    private static String cached(Activity a, String key) {
        return ACache.get(a).getAsString(key);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs whatever the click posted, so toasts and field errors are in
     * place when the caller checks. The activity is returned so calls can chain into follow.
     */
    private static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Clicks and follows the screen the click opens once the backend has answered. */
    private static Activity clickAndFollow(Activity a, int id) {
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        click(a, id);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return follow(a);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Launches the app fresh and checks that it opens on the password log-in screen.
     */
    private static Activity loginScreen() {
        AppDriver.backend();
        Activity login = AppDriver.launch();
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    @Test
    public void passwordLogInCachesTheSessionAndOpensHome() {
        // logIn goes through the password screen with the seed account; the asserted values are
        // those stored for that user.
        Activity home = AppDriver.logIn();
        assertEquals(IndexMainActivity.class, home.getClass());
        assertFalse(cached(home, "token").isEmpty());
        assertEquals(AppDriver.SEED_PHONE, cached(home, "phone"));
        assertEquals("101", cached(home, "shopid"));
        assertEquals("1001", cached(home, "userId"));
        assertEquals("王晓明", cached(home, "realname"));
        assertEquals("1", cached(home, "currentrole"));
        assertNotNull(cached(home, "lable"));
        assertNotNull(cached(home, "address"));
    }

    @Test
    public void passwordLogInRefusesEmptyFieldsUntickedAgreementAndWrongPassword() {
        Activity login = loginScreen();
        // With both fields empty and the agreement unticked, one click reports all three problems:
        // two field errors and a toast.
        click(login, R.id.btn_start);
        assertEquals("请输入手机号码", ((EditText) login.findViewById(R.id.et_tel)).getError().toString());
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.et_pwd)).getError().toString());
        assertEquals("请同意并勾选《中琪友客用户服务协议》", toast());

        type(login, R.id.et_tel, AppDriver.SEED_PHONE);
        type(login, R.id.et_pwd, "wrong-password");
        ((CheckBox) login.findViewById(R.id.ischeck_agree)).setChecked(true);
        click(login, R.id.btn_start);
        // The wrong-password reply arrives asynchronously. It appears both in the error text and
        // as a toast, and no token is cached.
        TextView error = login.findViewById(R.id.TxtError);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("手机号或密码错误", error.getText().toString());
        assertEquals("手机号或密码错误", toast());
        assertTrue(cached(login, "token") == null);
    }

    @Test
    public void smsLogInWithTheSentCodeOpensHome() {
        // click returns the log-in screen, so follow picks up the phone log-in screen that the
        // click started.
        Activity phone = follow(click(loginScreen(), R.id.phoneLoginOnClick));
        assertEquals(PhoneLoginActivity.class, phone.getClass());
        type(phone, R.id.et_tel, AppDriver.SEED_PHONE);
        Activity check = clickAndFollow(phone, R.id.btn_start);
        assertEquals(CheckPhoneCodeActivity.class, check.getClass());
        // The phone is shown with its middle four digits masked.
        assertEquals("138****8000", ((TextView) check.findViewById(R.id.TxtShowPhone)).getText().toString());

        // Resend is locked for 60 s; after it a new code replaces the first one.
        TextView resend = check.findViewById(R.id.mGetCode);
        assertFalse(resend.isClickable());
        String first = AppDriver.backend().lastSmsCode(AppDriver.SEED_PHONE);
        // Advancing the main looper's clock by 61 s runs out the 60 s countdown and restores the
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", resend.getText().toString());
        click(check, R.id.mGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        String second = AppDriver.backend().lastSmsCode(AppDriver.SEED_PHONE);

        click(check, R.id.btn_start);
        assertEquals("请同意并勾选《示例应用用户服务协议》", toast());
        ((CheckBox) check.findViewById(R.id.ischeck_agree)).setChecked(true);
        // A resent code can equal the first one, so the stale-code refusal is checked only when
        // the two differ.
        if (!first.equals(second)) {
            type(check, R.id.et_tel_code, first);
            click(check, R.id.btn_start);
            waitFor(() -> "验证码错误".equals(toast()));
        }
        type(check, R.id.et_tel_code, second);
        Activity home = clickAndFollow(check, R.id.btn_start);
        assertEquals(IndexMainActivity.class, home.getClass());
        assertFalse(cached(home, "token").isEmpty());
        assertEquals("101", cached(home, "shopid"));
        assertEquals("1001", cached(home, "userId"));
        assertEquals("1", cached(home, "currentrole"));
    }

    @Test
    public void smsLogInForAnUnknownPhoneShowsTheLoginError() {
        Activity phone = follow(click(loginScreen(), R.id.phoneLoginOnClick));
        // A phone the backend has no user for leads to the error screen instead of the code
        // screen; its OK button finishes that screen.
        type(phone, R.id.et_tel, "13012345678");
        Activity error = clickAndFollow(phone, R.id.btn_start);
        assertEquals(ShowLoginErrorActivity.class, error.getClass());
        assertEquals("该手机号未注册，请联系门店管理员开通账号",
                ((TextView) error.findViewById(R.id.TxtError)).getText().toString());
        click(error, R.id.btn_ok);
        assertTrue(error.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        Activity web = follow(click(loginScreen(), R.id.agreementView));
        assertEquals(WebViewActivity.class, web.getClass());
        // The WebView is the first child of web_cl, and its shadow reports the last URL loaded.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.web_cl)).getChildAt(0);
        assertEquals("https://articles.api-host.example/qy/agreement", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void passwordResetFromTheMeTabChangesThePassword() throws IOException {
        String phone = "13700137000";
        String old = "xiaoshou88";
        Activity home = AppDriver.logIn(phone, old);
        click(home, R.id.index_bottom_bar_me);
        Activity settings = follow(click(home, R.id.LinSet));
        assertEquals(AccountSettingActivity.class, settings.getClass());
        Activity reset = follow(click(settings, R.id.rl_update_password));
        assertEquals(UpdatePassWordTelephoneActivity.class, reset.getClass());

        click(reset, R.id.isbtncode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        // The code sent for the reset is read from the backend and typed in. Mismatched new
        // passwords are then refused with a toast.
        type(reset, R.id.edt_code, AppDriver.backend().lastSmsCode(phone));
        type(reset, R.id.new_password, "newpass77");
        type(reset, R.id.new_password2, "newpass78");
        click(reset, R.id.update_pswd_confirm);
        assertEquals("新密码和确定密码不一致！", toast());
        type(reset, R.id.new_password2, "newpass77");
        // A successful reset returns to the password log-in screen.
        Activity login = clickAndFollow(reset, R.id.update_pswd_confirm);
        assertEquals(LoginActivity.class, login.getClass());

        type(login, R.id.et_tel, phone);
        type(login, R.id.et_pwd, old);
        ((CheckBox) login.findViewById(R.id.ischeck_agree)).setChecked(true);
        click(login, R.id.btn_start);
        // The old password is now refused, and the new one logs in.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        type(login, R.id.et_pwd, "newpass77");
        Activity again = clickAndFollow(login, R.id.btn_start);
        assertEquals(IndexMainActivity.class, again.getClass());
        // The new session's token authorises putting the old password back.
        restorePassword(phone, cached(again, "token"), old);
    }

    /** Gives the seed user back the seed password (the backend is shared by the whole run). */
    private static void restorePassword(String phone, String token, String pwd) throws IOException {
        // Requests a fresh SMS code and reads it back through the test backend. It then posts that
        // code with the password to updatePasswordByMess.do under the given bearer token, and the
        // raw reply must contain status "0".
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String base = AppDriver.backend().baseUrl() + "/apis/user/";
        // The getSMS response is closed unread; only the issuing of a code matters here.
        http.newCall(new Request.Builder().url(base + "getSMS.do")
                .post(RequestBody.create("{\"data\":{\"phone\":\"" + phone + "\"}}", json)).build()).execute().close();
        String body = "{\"data\":{\"phone\":\"" + phone + "\",\"code\":\"" + AppDriver.backend().lastSmsCode(phone)
                + "\",\"password\":\"" + pwd + "\"}}";
        try (Response r = http.newCall(new Request.Builder().url(base + "updatePasswordByMess.do")
                .header("Authorization", "Bearer " + token).post(RequestBody.create(body, json)).build()).execute()) {
            assertTrue(r.body().string().contains("\"status\":\"0\""));
        }
    }
}
