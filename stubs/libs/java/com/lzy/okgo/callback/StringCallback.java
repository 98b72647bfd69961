// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members this app calls.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Delivers the answer's body as text. */
public abstract class StringCallback extends AbsCallback<String> {

    public StringCallback() {
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
