/*
 * Builds one Retrofit instance in the singleton's init block and hands out service proxies from it
 * through create. Every request passes through an interceptor that adds a JSON content type and
 * the saved login token. The token is read from preferences each time a request is sent, so a
 * token saved after startup is still used. Bodies are converted with Gson, and calls are returned
 * as RxJava 2 types.
 */
package com.renmevik.base.data.net

import com.renmevik.base.common.BaseConstants
import com.renmevik.base.utils.AppPrefsUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 工厂：JSON 请求体，Rx 返回，请求头带登录 token。
 * 接口地址为 BaseConstants.SERVICE_ADDRESS；系统属性 pelsazo.backend 可指向另一地址（如本机的测试服务）。
 */
class RetrofitFactory private constructor() {

    private val retrofit: Retrofit

    init {
        // The interceptor uses addHeader, which appends, so a request that already carries either
        // header ends up with two values for it.
        val tokenInterceptor = Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("token", AppPrefsUtils.getAppPrefsUtils().getString(BaseConstants.KEY_SP_TOKEN))
                .build()
            chain.proceed(request)
        }
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("pelsazo.backend") ?: BaseConstants.SERVICE_ADDRESS)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(tokenInterceptor)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }

    /**
     * Each service proxy shares the one client, so every service gets the same 10-second connect
     * and read timeouts and the same token header.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @JvmField
        val instance = RetrofitFactory()

        fun getInstance() = instance
    }
}
