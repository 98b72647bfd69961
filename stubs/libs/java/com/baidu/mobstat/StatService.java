// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat:mtj-sdk), which no registry serves: only the members this app calls.
package com.baidu.mobstat;

import android.content.Context;

/**
 * Analytics service. This stand-in sends nothing anywhere: autoTrace only records that
 * automatic page tracing was asked for.
 */
public class StatService {

    private static volatile boolean autoTraceStarted;

    private StatService() {
    }

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceWebview) {
        autoTraceStarted = autoTrace;
    }
}
