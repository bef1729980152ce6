package com.renmevik.user.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.user.bean.User
import com.renmevik.user.data.protocol.LoginReq
import com.renmevik.user.data.protocol.UserIdReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户接口
 */
interface UserApi {

    /**
     * 登录，返回用户信息与 token
     */
    @POST("/app/login")
    fun login(@Body req: LoginReq): Observable<BaseResp<User>>

    /**
     * 获取用户信息
     */
    @POST("/app/getUserInfo")
    fun getUserInfo(@Body req: UserIdReq): Observable<BaseResp<User>>

    /**
     * 退出登录
     */
    @POST("/app/logout")
    fun logout(@Body req: UserIdReq): Observable<BaseResp<String>>
}
