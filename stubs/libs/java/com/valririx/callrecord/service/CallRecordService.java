// Stand-in for the CallRecorder library (local module com.valririx.callrecord), which no registry serves: only the members this app calls.
package com.valririx.callrecord.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The recorder's background service. Here the receiver records, so the service only starts and stops. */
public class CallRecordService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
