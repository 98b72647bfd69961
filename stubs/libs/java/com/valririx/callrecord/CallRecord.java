// Stand-in for the CallRecorder library (local module com.valririx.callrecord), which no registry serves: only the members this app calls.
package com.valririx.callrecord;

/**
 * The call recorder's settings and switch. Recording is a device feature this stand-in does
 * not perform: it keeps the record file name ("<customerId>_..." in this app) and whether the
 * call receiver is on.
 */
public class CallRecord {

    private String recordFileName = "";
    private boolean receiverRunning = true;

    public String getRecordFileName() {
        return recordFileName;
    }

    /** Stops listening for calls. */
    public void stopCallReceiver() {
        receiverRunning = false;
    }
}
