// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members this app calls.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request that sends a body. The body is, in order of priority: the one given to
 * upRequestBody; a multipart form (when isMultipart(true) was asked or a File parameter is
 * present, each file as a part under its key); an url-encoded form of the parameters.
 */
public abstract class BodyRequest<T, R extends BodyRequest<T, R>> extends Request<T, R> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    protected boolean multipart;
    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    /** A file upload part under this key. A null key or file is skipped. */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) {
            params.put(key, file);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody body) {
        this.requestBody = body;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return (R) this;
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url, Headers headers) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).headers(headers).post(generateBody());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    private RequestBody generateBody() {
        if (requestBody != null) {
            return requestBody;
        }
        boolean hasFile = false;
        for (Object value : params.values()) {
            if (value instanceof File) {
                hasFile = true;
                break;
            }
        }
        if ((multipart || hasFile) && !params.isEmpty()) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof File) {
                    File file = (File) e.getValue();
                    multipartBuilder.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, guessMediaType(file)));
                } else {
                    multipartBuilder.addFormDataPart(e.getKey(), (String) e.getValue());
                }
            }
            return multipartBuilder.build();
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            formBuilder.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return formBuilder.build();
    }

    private static MediaType guessMediaType(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }
}
