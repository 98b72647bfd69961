package com.zallelio.zqyk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valririx.callrecord.CallRecord;
import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.QyCallRecordReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

/**
 * App-wide helpers: the JSON media type of every request body, calling a customer, dual-SIM
 * detection, bitmaps and picked-file paths.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Media type of the JSON request bodies (RequestBody.create(Utils.JSONMediaType, json)).
     */
    public static final MediaType JSONMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Root folder of the app's own files on the external storage, ending with "/".
     */
    public static final String RootFile = externalRoot() + "/zqyk/";

    /**
     * Number of the last call started by {@link #toCallPhoneUI}. The call-record receiver looks
     * it up in the call log when the call ends.
     */
    public static String _phoneNumber;

    /**
     * When the last call was started (epoch ms), or 0 once its follow-up has been written.
     */
    public static long callTime;

    private Utils() {
    }

    private static String externalRoot() {
        try {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } catch (RuntimeException e) {
            return "/sdcard";
        }
    }

    /**
     * Calls the number: remembers it and the start time for the call-record receiver, arms the call
     * recorder, then starts the call directly when CALL_PHONE is granted, or opens the dialer with
     * the number otherwise. The customer id names whom the call follows up: the recording's file
     * name starts with "<customerId>_", which QyCallRecordReceiver reads back from the screen's
     * callRecord (so only a PublicTopTitleActivity records, and only a call to a customer).
     */
    public static void toCallPhoneUI(Activity activity, String phone, int customerId) {
        String number = phone == null ? "" : phone.trim();
        if (number.length() == 0) {
            Toast.makeText(activity, "电话号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        _phoneNumber = number;
        callTime = System.currentTimeMillis();
        Log.i(TAG, "call customer " + customerId);
        if (activity instanceof PublicTopTitleActivity && customerId > 0) {
            PublicTopTitleActivity screen = (PublicTopTitleActivity) activity;
            if (screen.callRecord != null) {
                screen.callRecord.stopCallReceiver();
            }
            String name = customerId + "_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
            screen.callRecord = new CallRecord(screen, new File(screen.getFilesDir(), "CallRecord").getAbsolutePath(), name);
            screen.callRecord.startCallReceiver(new QyCallRecordReceiver(screen.callRecord));
        }
        Uri uri = Uri.parse("tel:" + number);
        Intent intent;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, uri);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, uri);
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no phone app, or the call was refused
            Log.e(TAG, "cannot start the call", e);
            Toast.makeText(activity, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds out whether the phone has two SIM slots and which slots hold a ready SIM, and stores
     * this in the default shared preferences under CommonStr.PHONE_IS_DOUBLE, SIMCARD_1 and
     * SIMCARD_2 (read when a text message is sent).
     */
    public static void initIsDoubleTelephone(Context context) {
        boolean isDouble = false;
        boolean sim1 = false;
        boolean sim2 = false;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                int slots = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    slots = tm.getActiveModemCount();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    slots = tm.getPhoneCount();
                }
                isDouble = slots >= 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    sim1 = tm.getSimState(0) == TelephonyManager.SIM_STATE_READY;
                    sim2 = isDouble && tm.getSimState(1) == TelephonyManager.SIM_STATE_READY;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    SubscriptionManager sm = SubscriptionManager.from(context);
                    List<SubscriptionInfo> infos = sm.getActiveSubscriptionInfoList();
                    if (infos != null) {
                        for (SubscriptionInfo info : infos) {
                            if (info.getSimSlotIndex() == 0) {
                                sim1 = true;
                            } else if (info.getSimSlotIndex() == 1) {
                                sim2 = true;
                            }
                        }
                    }
                } else {
                    sim1 = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
                }
            }
        } catch (RuntimeException e) {
            // SecurityException or a missing telephony service: keep what was found so far
            Log.e(TAG, "dual SIM detection failed", e);
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit()
                .putBoolean(CommonStr.PHONE_IS_DOUBLE, isDouble)
                .putBoolean(CommonStr.SIMCARD_1, sim1)
                .putBoolean(CommonStr.SIMCARD_2, sim2)
                .apply();
    }

    /**
     * Compresses the bitmap to PNG bytes (e.g. a WeChat thumbnail) and recycles it when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException ignored) {
        }
        return result;
    }

    /**
     * Saves the bitmap as a JPEG into the gallery, under Pictures/zqyk, and returns whether it was saved.
     * From Android 10 it goes through MediaStore; before that it is written as a file and scanned.
     */
    public static boolean saveImageToGallery2(Context context, Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        boolean saved = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/zqyk");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = null;
                try {
                    out = resolver.openOutputStream(uri);
                    if (out != null) {
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "save image failed", e);
                } finally {
                    closeQuietly(out);
                }
                if (!saved) {
                    resolver.delete(uri, null, null);
                }
            }
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zqyk");
            if (dir.exists() || dir.mkdirs()) {
                File file = new File(dir, fileName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    Log.e(TAG, "save image failed", e);
                } finally {
                    closeQuietly(out);
                }
                if (saved) {
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }
            }
        }
        return saved;
    }

    /**
     * Returns a readable file path for a picked Uri: the file of a file:// Uri, the storage path
     * behind a document or media Uri, or else a copy of the content in the app's cache (keeping
     * its display name). Null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        try {
            path = resolvePath(context, uri);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot resolve " + uri, e);
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return copyToCache(context, uri);
        }
        return path;
    }

    /**
     * Same as {@link #getPath}: a path for a picked file of any type, keeping its name so that its
     * extension can be checked.
     */
    public static String getPathByUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /**
     * Decodes a Base64 image (optionally a data URI "data:image/png;base64,...") into a bitmap.
     * Returns null when the text is not a Base64 image.
     */
    public static Bitmap stringToBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String data = string;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String resolvePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":", 2);
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return externalRoot() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":", 2);
                if (split.length < 2) {
                    return null;
                }
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                return queryDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        return queryDataColumn(context, uri, null, null);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // the provider has no _data column, or refuses the query
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // no display name: a generated one is used
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        name = name.replace('/', '_');
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot copy " + uri, e);
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
