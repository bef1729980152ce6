/*
 * Shows a web page inside a screen built on a shared startup web view activity. The URL comes from
 * the intent extra that actionStart sets. The result of setHeaderParams("") is appended to it, and
 * loadUrl hands the whole string to the base class. The layout chosen by setLayoutId supplies a
 * back icon that closes the screen, and the status bar is set to light text.
 */
package com.renmevik.payment.ui.activity

import android.content.Context
import android.os.Bundle

import com.renmevik.base.ext.onClick
import com.renmevik.payment.R
import com.renmevik.provider.ui.BaseStartupWebViewClientActivity
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_web_integral_view_client.*

import org.jetbrains.anko.startActivity

/**
 * Shows the web page whose URL is passed in the [WEB_URL] extra.
 */
class WebIntegralActivity : BaseStartupWebViewClientActivity() {


    override fun setLayoutId(): Int {
        return R.layout.activity_web_integral_view_client
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iconBack.onClick {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }


    // The passed URL with the header params appended
    override fun loadUrl(): String {
        // The !! requires the WEB_URL extra to be present; actionStart always puts it under the
        // same key.
        return intent.getStringExtra(WEB_URL)!!+setHeaderParams("")
    }

    companion object {
        const val WEB_URL = "web_url"
        const val WEB_TITLE = "web_title"

        fun actionStart(activity: Context, url: String) {
             // The literal key is the same text as WEB_URL, which loadUrl reads back.
             activity.startActivity<WebIntegralActivity>("web_url" to url)
        }
    }

}
