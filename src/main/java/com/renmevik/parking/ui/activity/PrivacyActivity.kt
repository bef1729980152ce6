/*
 * Privacy screen with two clickable entries. One opens the privacy policy web page in the shared
 * web view activity, and the other opens the user module's privacy settings screen.
 */
package com.renmevik.parking.ui.activity

import android.content.Context
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.user.ui.activity.PrivacySettingsActivity
import kotlinx.android.synthetic.main.activity_privacy.*
import org.jetbrains.anko.startActivity

/**
 * 隐私协议
 */

class PrivacyActivity : BaseActivity() {
    override fun setupViews() {
        userPrivacy.onClick { NormalWebViewClientActivity.actionStart(this@PrivacyActivity, WebProviderUrl.WEB_PRIVACY_URL) }
        privacy.onClick { PrivacySettingsActivity.actionStart(this@PrivacyActivity) }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_privacy
    }

    companion object {
        /**
         * Takes any Context, not only an Activity. This relies on Anko's startActivity extension,
         * which works from a Context.
         */
        fun actionStart(context: Context) {
            context.startActivity<PrivacyActivity>()
        }
    }
}
