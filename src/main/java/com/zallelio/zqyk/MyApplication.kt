/*
 * Runs one-time process setup: starts Baidu statistics auto-tracing, caches dual-SIM state,
 * creates the WeChat API handle and registers the app, then initializes the loading helper and the
 * OkGo HTTP client. A broadcast receiver registers the app with WeChat again whenever WeChat sends
 * its refresh action. The companion keeps the application instance for static access.
 */
package com.zallelio.zqyk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import com.baidu.mobstat.StatService
import com.zallelio.zqyk.utils.LoadingUtil
import com.zallelio.zqyk.utils.Utils
import com.lzy.okgo.OkGo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApplication : Application() {
    /**
     * Assigned in onCreate before the refresh receiver is registered, so the receiver never reads
     * it uninitialized.
     */
    lateinit var wxApi:IWXAPI //微信用到的参数
    private var wxAppId = "YOUR_WX_APP_ID"
    var isDownload = false

    override fun onCreate() {
        super.onCreate()

        StatService.autoTrace(this,true,false)

        //调用双卡缓存类的方法
        Utils.initIsDoubleTelephone(this)

        wxApi = WXAPIFactory.createWXAPI(this, wxAppId,true)
        wxApi.registerApp(wxAppId)
        //将该app注册到微信中
        registerReceiver(object :BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi.registerApp(wxAppId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        LoadingUtil.initialize(this)
        // Reading MyApplication.context before this line runs throws, since a lateinit property
        // has no default.
        context = this
        OkGo.getInstance().init(this)
    }

    internal var mWakeLock: PowerManager.WakeLock? = null
    /**
     * Builds and acquires the lock only on the first call; once mWakeLock is set, later calls
     * return at once.
     */
    private fun acquireWakeLock() {
        if (null == mWakeLock) {
            val pm = this.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                    "TAG")
            if (null != mWakeLock) {
                mWakeLock!!.acquire()
            }
        }
    }


    companion object {
        lateinit var context: MyApplication
        var downloadUrl = "https://download.example/chooseVersion"
    }




}
