/*
 * Refreshes the stored user for other modules. When someone is logged in, it fetches the current
 * user's info on an io thread, saves it through UserPrefsUtils on the main thread, and then calls
 * the given callback.
 */
package com.renmevik.user.service

import android.content.Context
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.ext.convert
import com.renmevik.provider.arouter.iprovider.IUserService
import com.renmevik.provider.ext.checkLogin
import com.renmevik.user.data.api.UserApi
import com.renmevik.user.data.protocol.UserIdReq
import com.renmevik.user.utils.UserPrefsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 路由 "/app/IUserService" 的用户服务
 */
class UserServiceImpl : IUserService {

    override fun init(context: Context?) {
    }

    override fun updateUser(method: () -> Unit) {
        if (!checkLogin()) return
        RetrofitFactory.instance.create(UserApi::class.java).getUserInfo(UserIdReq())
            .convert()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Saving comes before method() so the callback reads the refreshed values. On
                // failure only the stack trace is printed and method is never called.
                UserPrefsUtils.userPrefsUtils.putUserInfo(it)
                method()
            }, { it.printStackTrace() })
    }
}
