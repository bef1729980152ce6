/*
 * A screen that reads a URL from the launching intent and shows it in mWebView, which comes from
 * BaseWebViewClientActivity. setupViews runs the base setup and then initData, init and initEvent
 * in that order, because init loads whatever initData stored in loadUrl. The header's back button
 * first walks back through the WebView history and closes the screen only when there is no page
 * left to go back to.
 */
package com.renmevik.provider.ui

import android.app.Activity
import android.text.TextUtils

import com.renmevik.base.widgets.HeaderBar
import com.renmevik.provider.R

import org.jetbrains.anko.startActivity

/**
 *     desc   : WebView相关Activity
 */
open class WebViewClientActivity : BaseWebViewClientActivity() {

    /**
     * Filled only by initData, so it stays empty until setupViews has run.
     */
    private var loadUrl = ""

    companion object {

        /**
         * 加载的地址
         */
        const val WEB_URL = "webUrl"

        /**
         * 加载的标题
         */
        const val WEB_TITLE = "web_title"

        /**
         * actionStart
         */
        fun actionStart(
            activity: Activity,
            url: String,
            title: String
        ) =
            activity.startActivity<WebViewClientActivity>(
                WEB_URL to url,
                WEB_TITLE to title
            )
    }


    override fun setLayoutId() = R.layout.activity_web_view_client

    override fun setupViews() {
        super.setupViews()
        initData()
        init()
        initEvent()
    }

    private fun initData() {
        // orEmpty turns a missing WEB_URL extra into an empty string, so loadUrl is never null.
        intent.getStringExtra(WEB_URL).orEmpty().apply {
            loadUrl = this
        }
    }

    private fun init() {

        if (!TextUtils.isEmpty(loadUrl)) {
            mWebView.loadUrl(loadUrl)
        } else {
            mWebView.loadUrl(null)
        }
    }

    /**
     * 设置事件
     */
    private fun initEvent() {
        // With one earlier page in the WebView history, the first tap goes back to it and the
        // second tap calls finish.
        findViewById<HeaderBar>(R.id.headerBar).setBackClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
    }


}
