/*
 * Shows and hides one progress dialog on whatever activity AppManager reports as current, and
 * hides the soft keyboard for that activity. The dialog field is shared state: showLoading
 * replaces it and dismissLoading reads it. Only the most recently created dialog can therefore be
 * dismissed through this object.
 */
package com.zallelio.zqyk.utils

import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.zallelio.zqyk.base.AppManager

/**
 * 加载框工具类
 */
object LoadingUtil {
    private lateinit var progressDialog: ProgressDialog
    private var app: Application? = null

    /**
     * 初始化
     */
    fun initialize(application: Application){
        app = application
    }

    fun showLoading(msg: String) {
        // Each call closes any dialog still showing before storing the new one.
        dismissLoading()
        // The dialog is indeterminate and can be cancelled with the back key; the next line turns
        // off cancelling by touching outside it.
        progressDialog = ProgressDialog.show(
            AppManager.currentActivity(), "", msg,
            true, true
        )
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
    }

    fun dismissLoading() {
        // 未显示过加载框时不做处理
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun closeSoftKeyboard(){
        val imm =  AppManager.currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's window token points the hide request at the current activity's window,
        // and flag 0 adds no extra conditions.
        imm.hideSoftInputFromWindow(AppManager.currentActivity().window.decorView.windowToken, 0)
    }


}
