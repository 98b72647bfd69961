// Stand-in for the CallRecorder library (local module com.valririx.callrecord), which no registry serves: only the members this app calls.
package com.valririx.callrecord;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.valririx.callrecord.receiver.CallRecordReceiver;

/**
 * The call recorder's settings and switch: the folder and file name a recording is written to
 * ("&lt;customerId&gt;_..." in this app; the receiver adds ".amr") and the receiver that follows the
 * calls while the switch is on.
 */
public class CallRecord {

    private final Context context;
    private final String recordDirPath;
    private final String recordFileName;
    private CallRecordReceiver receiver;

    public CallRecord(Context context, String recordDirPath, String recordFileName) {
        this.context = context;
        this.recordDirPath = recordDirPath;
        this.recordFileName = recordFileName;
    }

    public String getRecordFileName() {
        return recordFileName;
    }

    public String getRecordDirPath() {
        return recordDirPath;
    }

    /** The context the receiver listens on (and reports its calls with). */
    public Context getContext() {
        return context;
    }

    /** Starts listening for outgoing calls and phone-state changes with the receiver (on the context given). */
    @SuppressWarnings("deprecation")
    public void startCallReceiver(CallRecordReceiver callReceiver) {
        stopCallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(android.content.Intent.ACTION_NEW_OUTGOING_CALL);
        context.registerReceiver(callReceiver, filter);
        receiver = callReceiver;
    }

    /** Stops listening for calls. */
    public void stopCallReceiver() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException alreadyGone) {
                // unregistered with its context already
            }
            receiver = null;
        }
    }
}
