/*
 * Dialog base that adds Dagger setup and presenter-facing view callbacks to the configurable
 * dialog. In onCreate it builds dialogComponent from the application's component, the host
 * activity and this fragment as lifecycle provider, then calls the subclass's initInjectComponent.
 * A ProgressLoading widget lives from onViewCreated to onDestroyView and backs showLoading and
 * hideLoading. Errors, missing network and expired login are shown as short toasts.
 */
package com.renmevik.base.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.renmevik.base.R
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.base.injection.component.DaggerActivityComponent
import com.renmevik.base.injection.module.ActivityModule
import com.renmevik.base.injection.module.LifecycleProviderModule
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.presenter.view.BaseView
import com.renmevik.base.ui.fragment.BaseDialog
import com.renmevik.base.widgets.ProgressLoading

import javax.inject.Inject

/**
 * activity的基类的子fragment
 */
abstract class BaseMvpDialog<T : BasePresenter<*>> : BaseDialog(), BaseView {

    lateinit var dialogComponent: ActivityComponent
    private var progressLoading: ProgressLoading? = null
    @Inject
    lateinit var mPresenter: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化Dagger
        initActivityInjection()
        // Runs after initActivityInjection, so dialogComponent is built by now; reading that
        // lateinit field earlier throws UninitializedPropertyAccessException.
        initInjectComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the widget only once per view, and only while attached to an activity.
        if (progressLoading == null && activity != null) {
            progressLoading = ProgressLoading(activity!! )
        }
    }
    /**
     * dagger注入相关
     */
    private fun initActivityInjection() {
        // Runs from onCreate, when the fragment is attached, so activity is non-null for the cast.
        dialogComponent = DaggerActivityComponent.builder()
            .appComponent((BaseApplication.mContext as BaseApplication).appComponent)
            .activityModule(ActivityModule(activity as Activity))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
    }

    override fun showLoading() {
        showSubmitDialog()
    }

    override fun hideLoading() {
        closeSubmitDialog()
    }

    override fun showNetworkError() {
        val noNetwork = resources.getString(R.string.no_network_view_hint)
        myToast(noNetwork)
    }

    /**
     * 显示dialog
     */
    private fun showSubmitDialog() {
        // Safe call, so loading requests made before onViewCreated or after onDestroyView do
        // nothing.
        progressLoading?.showLoading()
    }

    private fun closeSubmitDialog() {
        progressLoading?.hideLoading()
    }

    override fun showError(msg: String) {
        myToast(msg)
    }

    override fun showLogin() {
        myToast("登录过期，需重新登录！")
        // 需要重新登录的错误这里统一处理
    }

    /**
     * 初始化Dagger注入组件
     */
    abstract fun initInjectComponent()

    override fun onDestroyView() {
        super.onDestroyView()
        // The next onViewCreated builds a new widget for the new view.
        progressLoading = null
    }

}
