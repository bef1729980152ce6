/*
 * Runs app startup as soon as an instance is constructed, because the init block calls
 * initApplication. That sets global SmartRefreshLayout header and footer styles, turns on ARouter
 * debug and logging when RenmeVikApp reports a debug build, registers routes and initializes
 * ARouter. It then returns early inside LeakCanary's heap-analysis process; otherwise it installs
 * LeakCanary and runs Config.init. initBugly starts the X5 WebView kernel and configures Bugly
 * crash reporting with the stored token and X5 crash details.
 */
package com.renmevik.base.common

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.renmevik.base.R
import com.renmevik.base.ext.logDebug
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.utils.Config
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.squareup.leakcanary.LeakCanary
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import java.io.UnsupportedEncodingException

/**
 * Describe：app初始化工具类
 */
class InitializeApp(
    val application: Application
) {

    /**
     * Construction alone performs all the setup, so there is no separate start call.
     */
    init {
        initApplication()
    }

    /**
     * 初始化application
     */
    private fun initApplication() {
        initService(application)
        // ARouter's debug and log switches are set before ARouter.init, as ARouter expects.
        if (RenmeVikApp.isDebug()) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        com.renmevik.provider.arouter.RouteRegistry.register()
        ARouter.init(application)
        //LeakCanary
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return
        }
        // Reached only outside the analyzer process. The refresh styles and ARouter have already
        // been set up in both processes.
        LeakCanary.install(application)
        //初始化
        Config.init(application)
    }

    /**
     * 异常收集
     */
    private fun initBugly() {
        // The callback only logs whether the X5 kernel loaded. onCoreInitFinished has an empty
        // body.
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                //x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                logDebug(this, "初始化结果$isX5")
            }

            override fun onCoreInitFinished() {
            }
        }
        // Any exception from X5 or Bugly setup is logged under the tag "initializeService" and
        // ends the block. If an earlier step throws, initCrashReport is never reached.
        try {
            //x5内核初始化接口
            QbSdk.initX5Environment(application, cb)
            //bugly
            val strategy = CrashReport.UserStrategy(application)
            // The Bugly "userId" field is filled with the login token read from preferences under
            // KEY_SP_TOKEN.
            CrashReport.putUserData(
                application,
                "userId",
                AppPrefsUtils.getAppPrefsUtils().getString(BaseConstants.KEY_SP_TOKEN)
            )
            strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
                // When a crash is handled, this attaches the X5 WebView crash message under the
                // key "WebViewClientActivity".
                override fun onCrashHandleStart(p0: Int, p1: String?, p2: String?, p3: String?): MutableMap<String, String> {
                    val map = LinkedHashMap<String, String>()
                    val x5CrashInfo = WebView.getCrashExtraMessage(application)
                    map["WebViewClientActivity"] = x5CrashInfo
                    return map
                }

                override fun onCrashHandleStart2GetExtraDatas(
                    crashType: Int,
                    errorType: String?,
                    errorMessage: String?,
                    errorStack: String?
                ): ByteArray? {
                    // This returns the fixed text "Extra dataList" as UTF-8 bytes, which are
                    // attached as extra crash data.
                    return try {
                        "Extra dataList".toByteArray(Charsets.UTF_8)
                    } catch (e: UnsupportedEncodingException) {
                        null
                    }
                }
            }
            )
            // Crash reporting starts last, after the strategy and its callback are configured.
            // BaseConstants.isDebug is passed as Bugly's debug flag.
            CrashReport.initCrashReport(application, BaseConstants.BUGLY_ID, BaseConstants.isDebug, strategy)
        } catch (e: Exception) {
            Log.e("initializeService", e.message.toString());
        }
    }

    /**
     * Registers global default creators, so any SmartRefreshLayout without its own header or
     * footer gets a MaterialHeader and a BallPulseFooter. Each lambda's own context parameter
     * shadows the method's argument.
     */
    private fun initService(context: Context) {
        //设置下拉刷新的样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(context).apply {
                // The primary colors are set on the layout, with white first and grey_6 second,
                // not on the header object.
                layout.setPrimaryColorsId(R.color.white, R.color.grey_6)//全局设置主题颜色
            }
        }
        //设置上拉加载的样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            BallPulseFooter(context).apply {
                // The footer's ball color is resolved from the context each time a footer is
                // created.
                setAnimatingColor(ContextCompat.getColor(context, R.color.grey_6))
            }
        }
    }
}
