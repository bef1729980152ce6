/*
 * Observer that hides loading on every item, on completion and on error, then routes errors to
 * view prompts according to their type.
 */
package com.renmevik.base.rx

import com.renmevik.base.ext.BaseException
import com.renmevik.base.ext.STATUS_LOGIN
import com.renmevik.base.presenter.view.BaseView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Rx订阅者默认实现：结束时关闭加载框，出错时按类型提示
 */
open class BaseObserver<T>(private val view: BaseView?) : Observer<T> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        view?.hideLoading()
    }

    override fun onComplete() {
        view?.hideLoading()
    }

    override fun onError(e: Throwable) {
        view?.hideLoading()
        // Order matters because the login case must come before the general BaseException case.
        // Status 401 shows the login prompt, status 500 shows its message, an IOException shows
        // the network error, and anything else shows its message or its string form.
        when {
            e is BaseException && e.status == STATUS_LOGIN -> view?.showLogin()
            e is BaseException -> view?.showError(e.msg)
            e is IOException -> view?.showNetworkError()
            else -> view?.showError(e.message ?: e.toString())
        }
    }
}
