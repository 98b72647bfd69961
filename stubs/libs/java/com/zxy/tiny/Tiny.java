// Stand-in for Tiny (com.zxy.android:tiny), which no registry serves: only the members this app calls.
package com.zxy.tiny;

import android.net.Uri;

import com.zxy.tiny.core.CompressEngine;

/**
 * Image compressor: Tiny.getInstance().source(pathOrUri).asFile().compress(callback) writes a
 * smaller JPEG copy of the image to a new file and reports its path on the main thread.
 */
public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** An image file on disk. */
    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath);
    }

    /** An image behind a content:// or file:// Uri. */
    public CompressEngine source(Uri uri) {
        return new CompressEngine(uri);
    }

    /** Options for file compression; the defaults (longest side 1280 px, JPEG quality 80) apply. */
    public static class FileCompressOptions {
        public FileCompressOptions() {
        }
    }
}
