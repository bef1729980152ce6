/*
 * Splash page that chooses between two paths using the `sp_app_first_startup` preference, which
 * defaults to true. On first install it shows the consent dialog after 500 ms: the accept button
 * records AMap privacy consent and opens the welcome guide, while cancel just closes the page. On
 * later starts it records the same consent after 1.5 s and opens HomeActivity. Both delays are
 * posted on the app-wide handler, so onDestroy removes them to keep them from firing after the
 * page is gone.
 */
package com.renmevik.parking.ui.activity

import android.os.Bundle
import android.view.KeyEvent

import com.amap.api.location.AMapLocationClient
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.parking.R
import com.renmevik.parking.weight.dialog.ReminderPersonDialog
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.startActivity

/**
 * @description 启动页
 */
class StartupActivity : BaseActivity(), ReminderPersonDialog.OnButtonClickListener {

    /**
     * Posted with a 1.5 s delay on later launches; removed in onDestroy.
     */
    private val runnable = Runnable {
        startMainActivity()
    }

    /**
     * The first install's consent dialog, removed in onDestroy like [runnable], so it is never
     * shown on a page that is gone.
     */
    private val dialogRunnable = Runnable {
        ReminderPersonDialog.with(this)
            .setListener(this).show()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.common_text_red)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefsUtils.getAppPrefsUtils().getBoolean("sp_app_first_startup", true)) {//首次安装app
            RenmeVikApp.mHandler.postDelayed(dialogRunnable, 500)
        } else {
            initView()
            initEvent()
        }
    }

    private fun initView() {
        RenmeVikApp.mHandler.postDelayed(runnable, 1500)
    }

    private fun initEvent() {}


    private fun startMainActivity() {
        // Privacy flags must be set on AMapLocationClient before location is used on the next
        // page.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        startActivity<HomeActivity>()
        finish()
    }

    override fun setLayoutId(): Int = R.layout.activity_start_up


    override fun onDestroy() {
        RenmeVikApp.mHandler.removeCallbacks(runnable)
        RenmeVikApp.mHandler.removeCallbacks(dialogRunnable)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events with code 0 are consumed; every other key goes to the default handling.
        if (keyCode == 0) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun rightClick() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        startActivity<WelcomeGuideActivity>()
        finish()
    }

    /**
     * Declining consent closes the splash without opening any other page.
     */
    override fun cancelClick() {
        finish()
    }

}
