// Stand-in for OkGo (com.lzy.net:okgo), which no registry serves: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** A Callback whose error handling is optional: by default an error is ignored. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onError(Response<T> response) {
    }
}
