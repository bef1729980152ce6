/*
 * Web page screen that needs only an address, passed under the WEB_URL extra of
 * WebViewClientActivity.
 */
package com.renmevik.provider

import android.content.Context
import com.renmevik.provider.ui.WebViewClientActivity
import org.jetbrains.anko.startActivity

/**
 *     desc   : 普通网页界面，只需传入地址
 */
class NormalWebViewClientActivity : WebViewClientActivity() {

    companion object {

        /**
         * 启动网页界面
         */
        fun actionStart(context: Context, url: String) =
            context.startActivity<NormalWebViewClientActivity>(WEB_URL to url)
    }
}
