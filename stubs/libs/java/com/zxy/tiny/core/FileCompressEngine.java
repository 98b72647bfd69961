// Stand-in for Tiny (com.zxy.android:tiny), which no registry serves: only the members this app calls.
package com.zxy.tiny.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses the source image into a new JPEG file, off the main thread: the image is decoded
 * scaled down so its longest side is at most 1280 px, turned upright by its EXIF orientation,
 * and written at quality 80 to the app's files/tiny folder.
 */
public class FileCompressEngine {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tiny-compress");
        thread.setDaemon(true);
        return thread;
    });

    private final CompressEngine source;

    FileCompressEngine(CompressEngine source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        return this;
    }

    public void compress(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String outfile = null;
            Throwable error = null;
            try {
                outfile = compressNow();
            } catch (Throwable t) {
                error = t;
            }
            final boolean success = error == null;
            final String result = outfile;
            final Throwable failure = error;
            main.post(() -> {
                if (callback != null) {
                    callback.callback(success, result, failure);
                }
            });
        });
    }

    private String compressNow() throws IOException {
        Context context = appContext();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a readable image: " + describe());
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decode(context, options);
        if (bitmap == null) {
            throw new IOException("Could not decode image: " + describe());
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        int degrees = rotationDegrees(context);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        File out = new File(outputDir(context), "tiny_" + System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("Could not write JPEG: " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    private Bitmap decode(Context context, BitmapFactory.Options options) throws IOException {
        String filePath = filePath();
        if (filePath != null) {
            if (!new File(filePath).isFile()) {
                throw new FileNotFoundException(filePath);
            }
            return BitmapFactory.decodeFile(filePath, options);
        }
        if (source.uri == null || context == null) {
            throw new IOException("No image source: " + describe());
        }
        try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + source.uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private int rotationDegrees(Context context) {
        try {
            ExifInterface exif;
            String filePath = filePath();
            if (filePath != null) {
                exif = new ExifInterface(filePath);
            } else {
                try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
                    if (in == null) {
                        return 0;
                    }
                    exif = new ExifInterface(in);
                }
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // No readable EXIF data: keep the image as decoded.
            return 0;
        }
    }

    /** The source as a file path: the path given, or the path of a file:// Uri; null for other Uris. */
    private String filePath() {
        if (source.path != null) {
            return source.path;
        }
        if (source.uri != null && "file".equals(source.uri.getScheme())) {
            return source.uri.getPath();
        }
        return null;
    }

    private String describe() {
        return source.path != null ? source.path : String.valueOf(source.uri);
    }

    private File outputDir(Context context) throws IOException {
        File dir;
        if (context != null) {
            dir = new File(context.getFilesDir(), "tiny");
        } else {
            String filePath = filePath();
            File parent = filePath == null ? null : new File(filePath).getAbsoluteFile().getParentFile();
            dir = parent != null ? parent : new File(System.getProperty("java.io.tmpdir"));
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return dir;
    }

    /** The running Application (Tiny is never given a Context by this app). */
    private static Context appContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
