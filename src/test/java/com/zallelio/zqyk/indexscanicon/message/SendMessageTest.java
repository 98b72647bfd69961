/*
 * Tests the SendMessageActivity opened from a customer's details screen, reusing
 * CustomerDetailsTest helpers to open the customer, read texts, click buttons and read stored
 * follow-ups. Before sending, the first test registers an ISms binder built from a dynamic proxy
 * so SmsManager can work, and grants SEND_SMS. Each send fills editRemark, taps the send button
 * and confirms a permission dialog; the SmsManager shadow then records the message for the
 * assertions. The second test covers the back button: an empty draft leaves at once, and a filled
 * one asks first through a dialog.
 */
package com.zallelio.zqyk.indexscanicon.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Binder;
import android.os.IInterface;
import android.telephony.SmsManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.AppDriver;
import com.zallelio.zqyk.CustomerDetailsMainActivity;
import com.zallelio.zqyk.CustomerDetailsTest;
import com.zallelio.zqyk.R;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

/** Texting a customer from the details screen, and leaving with a draft. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    private static Activity openTexting(CustomerDetailsMainActivity details) {
        details.findViewById(R.id.index_bottom_bar_integral).performClick();
        // follow returns the activity started by the details screen's bottom button.
        Activity texting = AppDriver.follow(details);
        assertTrue(texting instanceof SendMessageActivity);
        return texting;
    }

    /** Taps 发送 and confirms the permission question. */
    private static void send(Activity texting, String text) {
        ((EditText) texting.findViewById(R.id.editRemark)).setText(text);
        // Sending first shows a dialog asking for authorisation, which must be confirmed before
        // the message goes out.
        texting.findViewById(R.id.button).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(CustomerDetailsTest.texts(ask.getWindow().getDecorView()).contains("发送短信需要您的授权"));
        CustomerDetailsTest.click(ask.getWindow().getDecorView(), "确定");
        // Runs the work started by the confirmation before the caller checks results.
        AppDriver.settle();
    }

    /**
     * The phone's SMS service, which SmsManager.divideMessage asks for the SIM to text from (Robolectric
     * has none): it answers subscription 1 and nothing more; the texts themselves are recorded by the
     * SmsManager shadow.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void givePhoneAnSmsService() throws Exception {
        // ISms is not public API, so it is loaded by name and implemented with a Proxy.
        Class isms = Class.forName("com.android.internal.telephony.ISms");
        Object service = Proxy.newProxyInstance(isms.getClassLoader(), new Class<?>[]{isms}, (proxy, method, args) -> {
            Class<?> type = method.getReturnType();
            // getPreferredSmsSubscription answers 1 and asBinder a fresh Binder; other int methods
            // give 0, boolean ones false, and the rest null.
            return method.getName().equals("getPreferredSmsSubscription") ? 1
                    : method.getName().equals("asBinder") ? new Binder()
                    : type == int.class ? 0 : type == boolean.class ? (Object) false : null;
        });
        // Lookups of the service named isms now get the proxy.
        ShadowServiceManager.addBinderService("isms", isms, (IInterface) service);
    }

    @Test
    public void theTextGoesToTheCustomerAndIsLoggedAsAFollowUp() throws Exception {
        // Must run before the activity tries to send.
        givePhoneAnSmsService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        Activity texting = openTexting(CustomerDetailsTest.openCustomer(200005, "韩梅", "13502000005"));
        assertTrue(AppDriver.texts(texting).containsAll(java.util.Arrays.asList("发送短信", "韩梅", "13502000005")));

        send(texting, "周六见您");
        // A four-character text is rejected with a toast, and the shadow still has no sent
        // message.
        assertEquals("不能少于5个字", CustomerDetailsTest.latestToast());
        assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // Five characters, which meets the length named in the toast, so this send goes through.
        String text = "周六见您啊";
        send(texting, text);
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13502000005", sms.getDestinationAddress());
        assertEquals(text, sms.getText());
        // A successful send finishes the activity.
        assertTrue(texting.isFinishing());
        // The sent text is also stored for customer 200005; the first stored follow-up carries it
        // with type 3.
        List<JSONObject> logged = CustomerDetailsTest.storedFollowUps(200005);
        assertEquals(text, logged.get(0).getString("info"));
        assertEquals(3, logged.get(0).getIntValue("type"));

        // group sending skips the empty number between two separators
        ((EditText) texting.findViewById(R.id.Txtcustomerphone)).setText("13502000005##13502000006");
        // The phone field was set to 13502000005##13502000006, which has an empty part between the
        // two separators; group sending must skip it.
        texting.findViewById(R.id.Allbutton).performClick();
        assertEquals("群发短信发送成功", CustomerDetailsTest.latestToast());
        // Group texts go through the multipart path, so the multipart params are read, and the
        // last one went to the second number.
        assertEquals("13502000006", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    @Test
    public void leavingWithADraftAsksFirst() {
        CustomerDetailsMainActivity details = CustomerDetailsTest.openCustomer(200005, "韩梅", "13502000005");
        Activity texting = openTexting(details);
        // btn_left is the back button; with no text the activity finishes without asking.
        texting.findViewById(R.id.btn_left).performClick();
        assertTrue("an empty draft leaves at once", texting.isFinishing());

        // The first texting activity finished, so a new one is opened from the same details
        // screen.
        texting = openTexting(details);
        ((EditText) texting.findViewById(R.id.editRemark)).setText("周末活动");
        texting.findViewById(R.id.btn_left).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(CustomerDetailsTest.texts(box.getWindow().getDecorView()).contains("消息还未发送，确定退出吗？"));
        // 继续编辑 closes the dialog and keeps the activity open with its draft.
        CustomerDetailsTest.click(box.getWindow().getDecorView(), "继续编辑");
        assertFalse(box.isShowing());
        assertFalse(texting.isFinishing());

        texting.findViewById(R.id.btn_left).performClick();
        // 退出 in the same question finishes the activity.
        CustomerDetailsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertTrue(texting.isFinishing());
    }
}
