/*
 * Fragment version of the base activity: it builds the view binding, creates a presenter and
 * passes loading calls to LoadingUtil. onCreateView sets up binding and presenter and returns the
 * binding's root. onDestroy clears the presenter's subscriptions and dismisses the loading dialog.
 */
package kotlinbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zallelio.zqyk.base.BaseBean
import com.zallelio.zqyk.base.BaseView
import com.zallelio.zqyk.utils.LoadingUtil

abstract class BaseFragment<P : BasePresenter, B : ViewBinding> : Fragment(), BaseView {

    lateinit var mPresenter: P
    lateinit var binding: B
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = initBinding()
        // onCreateView can run again on the same fragment instance, for example when it returns
        // from the back stack. The previous presenter's subscriptions are cleared here before that
        // presenter is replaced.
        if (this::mPresenter.isInitialized) mPresenter.detachView()
        mPresenter = createPresenter()
        initView()
        return binding.root
    }

    abstract fun createPresenter(): P
    abstract fun initView()
    abstract fun initBinding(): B // viewbinding绑定
    /**
     * Cleanup is tied to onDestroy, not onDestroyView, so the presenter for a re-created view
     * lives until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        hideLoading()
    }

    override fun showLoading() {
        LoadingUtil.showLoading("加载中")
    }

    override fun hideLoading() {
        LoadingUtil.dismissLoading()
    }

    override fun showContent() {

    }

    override fun showEmpty(msg: String) {

    }

    override fun onErrorCode(bean: BaseBean<Any>) {

    }

    override fun showNetworkErr() {

    }
}
