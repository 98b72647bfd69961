package com.zallelio.zqyk.currentmap;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the background services of the map part.
 */
public class ServiceUtil {

    private ServiceUtil() {
    }

    /**
     * Starts {@link LocationUploadService}, which reports the device position to the server.
     * Starting it again while it runs only makes it report the current position once more.
     */
    public static void startAMService(Context context) {
        try {
            context.startService(new Intent(context, LocationUploadService.class));
        } catch (RuntimeException e) {
            // e.g. IllegalStateException when the app is not in the foreground
            Log.e("ServiceUtil", "cannot start the location service", e);
        }
    }
}
