// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * What every request shares: the URL, a tag, headers and form parameters, and execute(), which
 * sends the request through OkGo's client and hands the outcome to the callback on the main
 * thread.
 *
 * <p>When the system property {@code zqyk.backend.url} (or else the environment variable
 * {@code ZQYK_BACKEND_URL}) holds a base URL such as http://127.0.0.1:8765, each request keeps its
 * path and query but goes to that base's scheme, host and port.
 */
public abstract class Request<T, R extends Request<T, R>> {

    private static Handler mainHandler;

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    /** Form parameters: String values, or File values for a POST upload. A key set again replaces the old value. */
    protected final Map<String, Object> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null key or value is skipped. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** A null key or value is skipped. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** Builds the OkHttp request for the (already redirected) URL and headers. */
    protected abstract okhttp3.Request buildRequest(HttpUrl url, Headers headers);

    public void execute(final Callback<T> callback) {
        final okhttp3.Request request;
        try {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + url);
            }
            Headers.Builder headerBuilder = new Headers.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                headerBuilder.set(e.getKey(), e.getValue());
            }
            request = buildRequest(redirect(parsed), headerBuilder.build());
        } catch (Throwable t) {
            deliverError(callback, -1, t);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliverError(callback, -1, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        String text = response.message();
                        deliverError(callback, code, new IOException("HTTP " + code + (text.isEmpty() ? "" : " " + text)));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    final Response<T> result = Response.success(body, code, response.message());
                    main().post(() -> callback.onSuccess(result));
                } catch (Throwable t) {
                    deliverError(callback, code, t);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Callback<?> callback, int code, Throwable t) {
        deliverErrorTyped(callback, Response.error(code, t));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliverErrorTyped(final Callback callback, final Response response) {
        main().post(() -> callback.onError(response));
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Points the URL at the configured backend base, if one is set; otherwise returns it unchanged. */
    static HttpUrl redirect(HttpUrl target) {
        String base = System.getProperty("zqyk.backend.url");
        if (base == null || base.isEmpty()) {
            base = System.getenv("ZQYK_BACKEND_URL");
        }
        if (base == null || base.isEmpty()) {
            return target;
        }
        HttpUrl baseUrl = HttpUrl.parse(base);
        if (baseUrl == null) {
            throw new IllegalArgumentException("Invalid backend base URL: " + base);
        }
        return target.newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
    }
}
