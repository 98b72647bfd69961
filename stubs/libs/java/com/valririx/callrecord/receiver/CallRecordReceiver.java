// Stand-in for the CallRecorder library (local module com.valririx.callrecord), which no registry serves: only the members this app calls.
package com.valririx.callrecord.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.telephony.TelephonyManager;

import com.valririx.callrecord.CallRecord;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Follows the phone state broadcasts of an outgoing call (new outgoing call, off hook, idle). Off
 * hook starts a MediaRecorder (microphone, AMR) into the CallRecord's folder as
 * "&lt;record file name&gt;.amr"; a recorder that cannot start (no RECORD_AUDIO, or the microphone
 * refuses) leaves the call unrecorded. Idle stops the recorder, reports the file to
 * onRecordingFinished, and then reports the call to onOutgoingCallEnded (isRecordStarted() is still
 * true there for a recorded call).
 */
public class CallRecordReceiver extends BroadcastReceiver {

    protected final CallRecord callRecord;

    private boolean outgoing;
    private String number;
    private Date start;
    private MediaRecorder recorder;
    private File audioFile;
    private boolean recordStarted;

    public CallRecordReceiver(CallRecord callRecord) {
        this.callRecord = callRecord;
    }

    /**
     * The context reported to the callbacks is the one the CallRecord registered this receiver on,
     * as Android passes to onReceive (a test host may pass its own base context instead).
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context received, Intent intent) {
        Context context = callRecord.getContext();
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
                    startRecording(context);
                }
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                Date end = new Date();
                Date begin = start != null ? start : end;
                String dialled = number;
                outgoing = false;
                number = null;
                start = null;
                if (recordStarted) {
                    stopRecording();
                    onRecordingFinished(context, callRecord, audioFile);
                }
                onOutgoingCallEnded(context, dialled, begin, end);
                recordStarted = false;
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void startRecording(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        File dir = new File(callRecord.getRecordDirPath());
        dir.mkdirs();
        audioFile = new File(dir, callRecord.getRecordFileName() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStarted = true;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException tooShort) {
            // nothing was recorded; the file is reported as it is
        }
        recorder.release();
        recorder = null;
    }

    /** An outgoing call ended. */
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
    }

    /** A call recording was written to audioFile. */
    protected void onRecordingFinished(Context context, CallRecord callRecord, File audioFile) {
    }

    /** Whether the current call is being recorded. */
    public boolean isRecordStarted() {
        return recordStarted;
    }
}
