/*
 * Base activity that wires a view binding and a presenter into the activity lifecycle and sends
 * loading state to LoadingUtil. onCreate styles the status bar, builds the binding, creates the
 * presenter, shows the binding's root, runs the subclass init hook and then registers with
 * AppManager. onDestroy reverses this: it clears the presenter's subscriptions, dismisses the
 * loading dialog and removes the activity from AppManager.
 */
package kotlinbase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zallelio.zqyk.R
import com.zallelio.zqyk.base.AppManager
import com.zallelio.zqyk.base.BaseBean
import com.zallelio.zqyk.base.BaseView
import com.zallelio.zqyk.utils.LoadingUtil

abstract class BaseActivity<P : BasePresenter, B : ViewBinding> : AppCompatActivity(), BaseView {
    lateinit var mPresenter: P
    lateinit var binding: B
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        // The binding must exist before setContentView reads its root and before init runs.
        binding = initBinding()
        mPresenter = createPresenter()
        setContentView(binding.root)
        init()
        AppManager.attach(this)
    }

    abstract fun createPresenter(): P
    abstract fun init()
    abstract fun initBinding(): B // viewbinding绑定

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        hideLoading()
        AppManager.finishActivity(this)
    }

    override fun showLoading() {
        LoadingUtil.showLoading("加载中...")
    }

    override fun hideLoading() {
        LoadingUtil.dismissLoading()
    }

    override fun showContent() {

    }

    override fun showEmpty(msg: String) {

    }

    override fun showNetworkErr() {

    }

    override fun onErrorCode(bean: BaseBean<Any>) {

    }
}
