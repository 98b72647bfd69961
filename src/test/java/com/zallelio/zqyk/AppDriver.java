package com.zallelio.zqyk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as its host would: the backend stand-in, the launcher intent, started activities, the main looper. */
public final class AppDriver {
    public static final String SEED_PHONE = "13800138000";
    public static final String SEED_PASSWORD = "zqyk123456";
    private static Backend backend;
    private static android.content.Context backendApp;

    private AppDriver() {
    }

    /**
     * Starts the backend stand-in, freshly seeded for each test (a test has an app of its own), and points the
     * app's HTTP layer at it: what one test writes is not another test's starting point.
     */
    public static Backend backend() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        if (backend == null || app != backendApp) {
            if (backend == null) {
                Runtime.getRuntime().addShutdownHook(new Thread(() -> backend.stop()));
            } else {
                backend.stop();
            }
            backend = Backend.start();
            backendApp = app;
        }
        System.setProperty("zqyk.backend.url", backend.baseUrl());
        return backend;
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the activity an activity started, while the app keeps starting new ones. */
    public static Activity follow(Activity from) {
        Activity current = from;
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null && next.getComponent() != null) {
            current = start(next);
        }
        return current;
    }

    /** Starts the manifest's launcher activity and follows it to the screen the user sees. */
    public static Activity launch() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = follow(start(intent));
        settle();
        return shown;
    }

    /**
     * Robolectric calls this before it sets up each test's app (listed in META-INF/services): an earlier test's
     * requests are cancelled, and what their answers do to that test's screens (which may fail, as they are gone)
     * is not this test's failure, nor lands in this test's setup; FileProvider (which keeps the folders it shares
     * in a static cache) is made to share this test's new app folders; and the event bus starts without the
     * earlier test's screens, as in a new app process.
     */
    public static final class ForgetEarlierTests implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            forgetEarlierTests();
        }
    }

    private static void forgetEarlierTests() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        while (calls.runningCallsCount() > 0) {
            Thread.yield();
        }
        if (Looper.getMainLooper() != null) { // null before the first test
            org.robolectric.shadows.ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                org.robolectric.shadows.ShadowPausedLooper.setIgnoreUncaughtExceptions(false);
            }
        }
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the camera the app started with a picture where its EXTRA_OUTPUT points, as a camera app would. */
    public static void answerCamera(Activity screen, Intent camera) throws java.io.IOException {
        android.net.Uri target = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the app's FileProvider shares its external files folder as "external_files"
        File file = new File(screen.getExternalFilesDir(null), target.getPath().substring("/external_files/".length()));
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF8D6E63);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Waits until every request the app sent has been answered and its answer handled on the main looper. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in from the app's start with the seed user's phone and password, and returns the home screen. */
    public static Activity logIn() {
        return logIn(SEED_PHONE, SEED_PASSWORD);
    }

    public static Activity logIn(String phone, String password) {
        backend();
        Activity login = launch();
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.ischeck_agree)).setChecked(true);
        login.findViewById(R.id.btn_start).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login);
    }

    /** The texts the screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The shown view whose text is exactly this, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view as a finger would: the nearest ancestor that takes clicks. */
    public static void click(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Posts to the backend as the app does (with its token) and returns the answer's data. */
    public static JSONObject post(android.content.Context app, String path, String json) {
        return post(ACache.get(app).getAsString("token"), path, json);
    }

    /** Posts to the backend with this token (none: null) and returns the answer's data. */
    public static JSONObject post(String token, String path, String json) {
        try {
            Request.Builder request = new Request.Builder().url(backend().baseUrl() + path)
                    .post(RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, json));
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            JSONObject answer = JSON.parseObject(new OkHttpClient().newCall(request.build()).execute().body().string());
            org.junit.Assert.assertEquals(answer.getString("msg"), "0", answer.getString("status"));
            return answer.getObject("data", JSONObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
