/*
 * Base WebView screen that finds webView in the layout and enables JavaScript and DOM storage
 * during setupViews.
 */
package com.renmevik.provider.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.provider.R

/**
 *     desc   : WebView 界面基类，布局中需有 R.id.webView
 */
abstract class BaseWebViewClientActivity : BaseActivity() {

    /**
     * Assigned in setupViews and reading it earlier throws, so subclasses must call
     * super.setupViews before using it.
     */
    lateinit var mWebView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        mWebView = findViewById(R.id.webView)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        // 页面内的跳转留在本界面
        mWebView.webViewClient = WebViewClient()
    }
}
