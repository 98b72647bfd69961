// Stand-in for the CallRecorder library (local module com.valririx.callrecord), which no registry serves: only the members this app calls.
package com.valririx.callrecord.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.valririx.callrecord.CallRecord;

import java.io.File;
import java.util.Date;

/**
 * Follows the phone state broadcasts of an outgoing call (new outgoing call, off hook, idle) and
 * calls onOutgoingCallEnded when it hangs up. This stand-in records no audio, so
 * isRecordStarted() is false and onRecordingFinished is never reached from here.
 */
public class CallRecordReceiver extends BroadcastReceiver {

    protected final CallRecord callRecord;

    private boolean outgoing;
    private String number;
    private Date start;

    public CallRecordReceiver(CallRecord callRecord) {
        this.callRecord = callRecord;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            outgoing = true;
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            start = null;
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action) && outgoing) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                if (start == null) {
                    start = new Date();
                }
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                Date end = new Date();
                Date begin = start != null ? start : end;
                String dialled = number;
                outgoing = false;
                number = null;
                start = null;
                onOutgoingCallEnded(context, dialled, begin, end);
            }
        }
    }

    /** An outgoing call ended. */
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
    }

    /** A call recording was written to audioFile. */
    protected void onRecordingFinished(Context context, CallRecord callRecord, File audioFile) {
    }

    /** Whether a recording is running; never, in this stand-in. */
    public boolean isRecordStarted() {
        return false;
    }
}
