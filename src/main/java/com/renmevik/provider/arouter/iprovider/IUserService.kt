package com.renmevik.provider.arouter.iprovider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *     desc   : 用户服务，路由 "/app/IUserService"
 */
interface IUserService : IProvider {

    /**
     * 从服务器刷新用户信息并保存，完成后在主线程执行 method
     */
    fun updateUser(method: () -> Unit)
}
