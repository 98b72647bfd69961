// Stand-in for Tiny (com.zxy.android:tiny), which no registry serves: only the members this app calls.
package com.zxy.tiny.core;

import android.net.Uri;

/** The image to compress, as a file path or a Uri. */
public class CompressEngine {

    final String path;
    final Uri uri;

    public CompressEngine(String path) {
        this.path = path;
        this.uri = null;
    }

    public CompressEngine(Uri uri) {
        this.path = null;
        this.uri = uri;
    }

    /** The compressed image goes to a new file. */
    public FileCompressEngine asFile() {
        return new FileCompressEngine(this);
    }
}
