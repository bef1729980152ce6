/*
 * Shows the settings screen from R.layout.activity_setting and, in setupViews, attaches a click
 * handler to the privacy view that opens PrivacySettingsActivity.
 */
package com.renmevik.user.ui.activity

import android.content.Context
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.user.R
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

/**
 * 设置
 * */
class SettingActivity : BaseActivity(){

    companion object {

        /**
         * 启动当前界面
         * */
        fun actionStart(context: Context){
            // Starts the screen through Anko's startActivity with no extras.
            context.startActivity<SettingActivity>()
        }
    }

    override fun setLayoutId(): Int {

        return R.layout.activity_setting
    }

    override fun setupViews() {

        initEvent()
    }

    private fun initEvent() {

        privacy.onClick {

            // 跳转隐私设置界面
            PrivacySettingsActivity.actionStart(this)
        }
    }
}
