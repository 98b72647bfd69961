package com.zallelio.zqyk

import android.util.Log
import com.alibaba.fastjson.JSON
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Handles the server reply to a customer progress update: on success the body is parsed as JSON
 * and its status is read, and on failure any exception message is logged.
 */
class SetupdateCustomerProgressCallback : StringCallback() {

    override fun onSuccess(response: Response<String>?) {
        val msg = if (response != null) response.body() as String else null
        val json = JSON.parseObject(msg.toString())
        val status = json.getString("status")
        if (status == "0") {
            json.getString("data")
        }
    }

    override fun onError(response: Response<String>?) {
        // Logs only when the response carries an exception message, then passes on to
        // StringCallback's default error handling.
        response?.exception?.message?.let { Log.e("JSON onError", it) }
        super.onError(response)
    }
}
