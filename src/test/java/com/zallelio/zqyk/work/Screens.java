package com.zallelio.zqyk.work;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.AppDriver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Small helpers of the customer-list and consultant tests: find, click and read views; ask the backend. */
public final class Screens {
    private Screens() {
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

    public static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        click(v);
    }

    /** The texts the shown views hold, in view order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Posts to the backend as the app does (with its token) and returns the answer's data. */
    public static JSONObject post(Activity app, String path, String json) {
        return post(ACache.get(app).getAsString("token"), path, json);
    }

    /** Posts to the backend with this token (none: null) and returns the answer's data. */
    public static JSONObject post(String token, String path, String json) {
        try {
            Request.Builder request = new Request.Builder().url(AppDriver.backend().baseUrl() + path)
                    .post(RequestBody.create(com.zallelio.zqyk.utils.Utils.JSONMediaType, json));
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            JSONObject answer = JSON.parseObject(new OkHttpClient().newCall(request.build()).execute().body().string());
            assertEquals(answer.getString("msg"), "0", answer.getString("status"));
            return answer.getObject("data", JSONObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A session of another user, as their own phone would hold. */
    public static String logIn(String phone, String password) {
        return post((String) null, "/apis/user/userLogin.do",
                "{\"data\":{\"phone\":\"" + phone + "\",\"pwd\":\"" + password + "\"}}").getString("token");
    }

    /** The owner's name of a customer as the backend now holds it (read through the list of that status), or null. */
    public static String ownerOf(Activity app, int customerId, int status) {
        JSONObject page = post(app, "/apis/app/work/salesAdministration.do",
                "{\"data\":{\"customerStatus\":" + status + "},\"page\":{\"current\":1,\"size\":1000}}");
        for (Object o : page.getJSONArray("records")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("customerId") == customerId) {
                return r.getString("salesName");
            }
        }
        return null;
    }
}
