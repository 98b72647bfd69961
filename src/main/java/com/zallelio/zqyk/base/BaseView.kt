/*
 * Lists the screen-state callbacks a view implements; BaseObserver calls showLoading and
 * hideLoading.
 */
package com.zallelio.zqyk.base

interface BaseView {
    fun showLoading()

    fun hideLoading()

    fun showContent()

    fun showEmpty(msg: String)

    fun showNetworkErr()

    fun onErrorCode(bean: BaseBean<Any>)
}
