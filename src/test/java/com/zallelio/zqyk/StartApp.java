package com.zallelio.zqyk;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher activity under
 * Robolectric, prints the texts the screen shows and writes a PNG screenshot (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.backend();
        Activity screen = AppDriver.launch();
        AppDriver.waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        File png = AppDriver.screenshot(screen, new File("target/screenshots/start.png").getAbsoluteFile());
        System.out.println("Screenshot: " + png);
    }
}
