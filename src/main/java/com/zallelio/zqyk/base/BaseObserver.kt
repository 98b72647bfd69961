/*
 * Adapts an RxJava observer to a BaseView. When isShowDialog is set, it shows loading on start and
 * hides it on each item or error. Results go to onSuccess, and errors reach the subclass's onError
 * as message text.
 */
package com.zallelio.zqyk.base

import com.zallelio.zqyk.http.ApiException
import io.reactivex.observers.DisposableObserver

abstract class BaseObserver<T> @JvmOverloads constructor(protected var view: BaseView,
                                                               private var isShowDialog: Boolean = false) : DisposableObserver<T>() {

    override fun onStart() {
        if (isShowDialog) view.showLoading()
    }

    override fun onNext(t: T) {
        // Runs for every emitted item, so a stream with several items hides loading after the
        // first.
        if (isShowDialog) view.hideLoading()
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        if (isShowDialog) view.hideLoading()
        //BaseBean类型判断过滤
        if (e is ApiException) {
        }
        // A throwable with no message is passed on as the text "null".
        onError(e.message.toString())
    }

    abstract fun onError(msg: String)

    abstract fun onSuccess(result: T)

    override fun onComplete() {
        if (isShowDialog) {
        }
    }
}
