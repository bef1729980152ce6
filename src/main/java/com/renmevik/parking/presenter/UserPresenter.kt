/*
 * Refreshes the signed-in user's profile and sends it to UserView. A failure carrying the
 * STATUS_LOGIN status goes to clearUser instead of the usual error path.
 */
package com.renmevik.parking.presenter

import com.renmevik.base.ext.BaseException
import com.renmevik.base.ext.STATUS_LOGIN
import com.renmevik.base.ext.execute
import com.renmevik.base.presenter.BasePresenter
import com.renmevik.base.rx.BaseObserver
import com.renmevik.parking.presenter.view.UserView
import com.renmevik.parking.service.ParkService
import com.renmevik.user.bean.User
import javax.inject.Inject

/**
 * 个人中心：刷新用户信息，登录失效时清除本地用户
 */
class UserPresenter @Inject constructor() : BasePresenter<UserView>() {

    @Inject
    lateinit var parkService: ParkService

    fun getUserInfo() {
        if (!checkNetWork()) return
        execute(parkService.getUserInfo(), object : BaseObserver<User>(mView) {
            override fun onNext(t: User) {
                super.onNext(t)
                mView?.getUserPerInfo(t)
            }

            override fun onError(e: Throwable) {
                // Only a BaseException whose status equals STATUS_LOGIN takes this branch.
                // hideLoading is called by hand because super.onError is skipped here. Every other
                // error falls through to the base handling.
                if (e is BaseException && e.status == STATUS_LOGIN) {
                    mView?.hideLoading()
                    mView?.clearUser(e.msg)
                } else {
                    super.onError(e)
                }
            }
        }, lifecycleProvider)
    }
}
