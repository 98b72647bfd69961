/*
 * Checks that a first launch, with AppDriver's backend running and no one logged in, lands
 * directly on the login screen with phone and password fields and a visible login button.
 */
package com.zallelio.zqyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.zallelio.zqyk.personalcenter.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallOpensTheLoginScreen() {
        AppDriver.backend();
        Activity screen = AppDriver.launch();
        // The launcher must open LoginActivity itself, not some other screen that would pass the
        // view lookups below.
        assertEquals(LoginActivity.class, screen.getClass());
        EditText phone = screen.findViewById(R.id.et_tel);
        EditText password = screen.findViewById(R.id.et_pwd);
        Button login = screen.findViewById(R.id.btn_start);
        assertNotNull(phone);
        assertNotNull(password);
        assertTrue(login.isShown());
        assertEquals("登录", login.getText().toString());
    }
}
