/*
 * Base presenter that holds a nullable view and, once injected, a lifecycle provider and a
 * context. checkNetWork uses the context and the view to decide whether a request should go ahead.
 */
package com.renmevik.base.presenter

import android.content.Context
import android.net.ConnectivityManager
import com.renmevik.base.presenter.view.BaseView
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

/**
 * MVP中P层基类
 */
open class BasePresenter<V : BaseView> {

    @JvmField
    var mView: V? = null

    fun setMView(view: V?) {
        mView = view
    }

    @Inject
    lateinit var lifecycleProvider: LifecycleProvider<*>

    @Inject
    lateinit var context: Context

    fun attachView(view: V) {
        mView = view
    }

    /**
     * 检查网络是否可用，不可用时提示
     */
    fun checkNetWork(): Boolean {
        // Throws if context has not been injected yet.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        if (cm.activeNetworkInfo?.isConnected == true) return true
        mView?.showNetworkError()
        return false
    }
}
