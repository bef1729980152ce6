/*
 * Base activity for MVP screens. It builds a per-activity Dagger component, lets the subclass
 * inject itself, and only then runs the BaseActivity onCreate. It implements BaseView by mapping
 * loading to the submit dialog and errors and prompts to toasts.
 */
package com.renmevik.base.ui.activity

import android.os.Bundle
import com.renmevik.base.R
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.base.injection.component.DaggerActivityComponent
import com.renmevik.base.injection.module.ActivityModule
import com.renmevik.base.injection.module.LifecycleProviderModule
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.presenter.view.BaseView
import javax.inject.Inject

/**
 * Describe：MVP Activity 基类，在界面创建前完成注入
 */
abstract class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    lateinit var activityComponent: ActivityComponent

    @Inject
    lateinit var mPresenter: T

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before initInjectComponent can use it. Both steps run before
        // super.onCreate, so mPresenter and the other injected fields are already set for anything
        // the base onCreate triggers.
        initActivityInjection()
        initInjectComponent()
        super.onCreate(savedInstanceState)
    }

    private fun initActivityInjection() {
        // The AppComponent comes from BaseApplication.mContext, which must be a BaseApplication or
        // this cast throws. The activity itself serves as both the activity module and the
        // lifecycle provider.
        activityComponent = DaggerActivityComponent.builder()
            .appComponent((BaseApplication.mContext as BaseApplication).appComponent)
            .activityModule(ActivityModule(this))
            .lifecycleProviderModule(LifecycleProviderModule(this))
            .build()
    }

    /**
     * 初始化Dagger注入组件
     */
    abstract fun initInjectComponent()

    override fun showLoading() {
        showSubmitDialog()
    }

    override fun hideLoading() {
        closeSubmitDialog()
    }

    override fun showError(msg: String) {
        closeSubmitDialog()
        myToast(msg)
    }

    override fun showNetworkError() {
        myToast(R.string.no_network_view_hint)
    }

    override fun showLogin() {
        myToast("登录过期，需重新登录！")
    }
}
