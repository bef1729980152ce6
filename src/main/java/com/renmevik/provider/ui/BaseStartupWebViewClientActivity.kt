/*
 * WebView screen that loads the address returned by loadUrl as soon as its views are set up.
 */
package com.renmevik.provider.ui

import com.renmevik.provider.ext.getToken

/**
 *     desc   : 打开即加载 loadUrl() 的网页界面基类
 */
abstract class BaseStartupWebViewClientActivity : BaseWebViewClientActivity() {

    /**
     * 要加载的地址
     */
    abstract fun loadUrl(): String

    override fun setupViews() {
        // Must run first, because the parent assigns and configures mWebView.
        super.setupViews()
        mWebView.loadUrl(loadUrl())
    }

    /**
     * 在 url 后拼上登录参数，页面据此识别用户
     */
    fun setHeaderParams(url: String): String = "$url?token=${getToken()}&userid=${com.renmevik.provider.ext.getUserId()}"
}
