/*
 * Gives MVP fragments their presenter and the standard view callbacks. onCreate builds a Dagger
 * ActivityComponent for this fragment from the application's appComponent, the host activity and
 * the fragment itself as lifecycle provider. It then calls initInjectComponent, where the subclass
 * injects itself, which fills mPresenter. The BaseView callbacks send loading state to the host
 * BaseActivity's submit dialog and send messages to toasts.
 */
package com.renmevik.base.ui.fragment

import android.os.Bundle
import com.renmevik.base.R
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.ext.toast
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.base.injection.component.DaggerActivityComponent
import com.renmevik.base.injection.module.ActivityModule
import com.renmevik.base.injection.module.LifecycleProviderModule
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.base.ui.activity.BaseActivity
import javax.inject.Inject

/**
 * Describe：MVP Fragment 基类
 */
abstract class BaseMvpFragment<T : BasePresenter<*>> : BaseFragment(), BaseView {

    /**
     * Built anew in every onCreate and null until then; subclasses pass it to their own inject
     * call.
     */
    @JvmField
    var activityComponent: ActivityComponent? = null

    /**
     * Filled only when the subclass injects itself in initInjectComponent; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: T

    /**
     * The !! throws when this is called before onCreate has built the component.
     */
    fun getActivityComponent(): ActivityComponent = activityComponent!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent = DaggerActivityComponent.builder()
            .appComponent((BaseApplication.mContext as BaseApplication).appComponent)
            .activityModule(ActivityModule(requireActivity()))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
        // Must run after the component is built, because the subclass needs it for injection; once
        // super.onCreate returns, mPresenter is usable.
        initInjectComponent()
    }

    abstract fun initInjectComponent()

    /**
     * The as? cast makes this do nothing when the host is not a BaseActivity; the same holds for
     * hideLoading.
     */
    override fun showLoading() {
        (activity as? BaseActivity)?.showSubmitDialog()
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.closeSubmitDialog()
    }

    override fun showError(msg: String) {
        // Closes the dialog first so the error toast is not left under a running spinner.
        hideLoading()
        toast(msg)
    }

    override fun showNetworkError() {
        toast(getString(R.string.no_network_view_hint))
    }

    override fun showLogin() {
        toast("登录过期，需重新登录！")
    }
}
