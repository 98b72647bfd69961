/*
 * Holds the view and collects RxJava subscriptions so detachView can cancel them all at once.
 * clear() disposes the current subscriptions but keeps the container usable, so later
 * addDisposable calls still work.
 */
package kotlinbase

import com.zallelio.zqyk.base.BaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter(private val mRootView: BaseView) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * 管理订阅
     */
    fun addDisposable(disposable: Disposable){
        compositeDisposable.add(disposable)
    }

    /**
     * RXJava取消注册
     */
    fun detachView() {
        if(!compositeDisposable.isDisposed){
            compositeDisposable.clear()
        }
    }
}
