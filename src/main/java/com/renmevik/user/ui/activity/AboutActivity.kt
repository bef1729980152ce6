/*
 * Shows the about screen: a version line built from the app's version name, and a web page loaded
 * into the WebView that BaseWebViewClientActivity provides.
 */
package com.renmevik.user.ui.activity

import android.content.Context
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.provider.ui.BaseWebViewClientActivity
import com.renmevik.user.R
import kotlinx.android.synthetic.main.activity_about.*
import org.jetbrains.anko.startActivity

/**
 * 关于我们：版本号与介绍页面
 */
class AboutActivity : BaseWebViewClientActivity() {

    companion object {

        /**
         * 启动当前界面
         */
        fun actionStart(context: Context) {
            context.startActivity<AboutActivity>()
        }
    }

    override fun setLayoutId() = R.layout.activity_about

    override fun setupViews() {
        // super.setupViews() runs before the URL is loaded, so whatever the base class prepares
        // for mWebView is in place first.
        super.setupViews()
        tvVersion.text = getStringExt(R.string.about_version, RenmeVikApp.getInstance().versionName)
        mWebView.loadUrl(WebProviderUrl.WEB_ABOUT_ME_URL)
    }
}
