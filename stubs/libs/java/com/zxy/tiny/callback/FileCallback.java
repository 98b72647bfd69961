// Stand-in for Tiny (com.zxy.android:tiny), which no registry serves: only the members this app calls.
package com.zxy.tiny.callback;

/** Told on the main thread how a file compression ended: the new file's path, or the failure. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
