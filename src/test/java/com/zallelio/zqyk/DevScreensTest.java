/*
 * Opens each developer test screen directly with Robolectric, with no login and no backend. It
 * checks that the screen's controls behave as their labels say. Each screen is built and checked
 * in sequence within one test: SMS sending, the map, the scrolling menu and the HTML web view.
 */
package com.zallelio.zqyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The developer test screens the manifest declares, opened directly as a developer would. */
@RunWith(RobolectricTestRunner.class)
public class DevScreensTest {

    @Test
    public void developerScreensOpenAndDoWhatTheirControlsSay() {
        Activity sms = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        EditText phone = sms.findViewById(R.id.Txtcustomerphone);
        ((EditText) sms.findViewById(R.id.editRemark)).setText("周末到店有活动");
        sms.findViewById(R.id.button).performClick();
        // With no phone number entered, sending fails with this toast and sends nothing.
        assertEquals("输入有误，请检查输入", ShadowToast.getTextOfLatestToast());
        phone.setText("13500600001");
        sms.findViewById(R.id.button).performClick();
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
        // The shadow SmsManager records the last message sent, so destination and text can be
        // checked.
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13500600001", sent.getDestinationAddress());
        assertEquals("周末到店有活动", sent.getText());
        sms.findViewById(R.id.Allbutton).performClick();
        assertEquals("请输入正确的群发号码用逗号分割开", ShadowToast.getTextOfLatestToast());
        // The two numbers are joined by '#'; the last message sent goes to the second number.
        phone.setText("13500600001#13500600002");
        sms.findViewById(R.id.Allbutton).performClick();
        assertEquals("群发短信发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13500600002", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        // Choosing home finishes the screen.
        shadowOf(sms).clickMenuItem(android.R.id.home);
        assertTrue(sms.isFinishing());

        Activity map = Robolectric.buildActivity(TestMapMainActivity.class).setup().get();
        ViewGroup content = map.findViewById(android.R.id.content);
        // The map view is expected to be the second child of the layout's root, laid out with a
        // nonzero height.
        View mapView = ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertTrue(mapView instanceof MapView && mapView.isShown() && mapView.getHeight() > 0);
        assertEquals("请输入地址", ((EditText) map.findViewById(R.id.editText)).getHint().toString());

        Activity scroll = Robolectric.buildActivity(TestMainMenuScollbarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = scroll.findViewById(R.id.recycler);
        TextView title = scroll.findViewById(R.id.home_text);
        // The list has 58 items; the scroll of 2000 px below must move the first visible item past
        // position 0.
        assertEquals(58, recycler.getAdapter().getItemCount());
        recycler.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayoutManager) recycler.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        assertTrue(title.isShown());
        // After scrolling, the title stays shown at full opacity.
        assertEquals(1f, title.getAlpha(), 0f);

        Activity web = Robolectric.buildActivity(TestWebViewHtmlCodeActivity.class).setup().get();
        WebView page = web.findViewById(R.id.web_introduction);
        // The page is loaded with loadDataWithBaseURL, whose HTML the shadow keeps.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<html><head><meta name=\"viewport\"") && html.contains("<body><p>"));
        assertTrue(html.contains("首先写一个定义<strong>Button样式的XML文件：</strong>"));
    }
}
