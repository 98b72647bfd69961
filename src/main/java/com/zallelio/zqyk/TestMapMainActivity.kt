/*
 * Shows a layout and can request visit-history records from a remote endpoint through OkGo. The
 * request searches with the string cached under "name" and logs the raw response body on success.
 */
package com.zallelio.zqyk

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class TestMapMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_map_main)

    }

    //获取历史记录
    private fun getRecordHistory() {
        // Returns without sending anything once the activity is already finishing.
        if (isFinishing) {
            return
        }
        OkGo.post<String>("https://www.api-host.example/apis/visitRecord/findForList")
                .params("param", ACache.get(this@TestMapMainActivity).getAsString("name"))
                .params("pageNo", 1)
                .params("pageSize", Int.MAX_VALUE)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        Log.e("JSON onSuccess", response?.body().toString())
                        JSON.parseObject(response?.body().toString())
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                    }
                })
    }
}
