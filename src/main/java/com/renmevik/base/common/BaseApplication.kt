/*
 * Sets up process-wide state when the app starts. onCreate installs MultiDex and then calls init,
 * which initializes LitePal, stores the application in the companion's mContext and builds the
 * Dagger AppComponent from an AppModule. Other code reads BaseApplication.mContext and
 * appComponent, so both are unusable until onCreate has run.
 */
package com.renmevik.base.common

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.renmevik.base.R
import com.renmevik.base.injection.component.AppComponent
import com.renmevik.base.injection.component.DaggerAppComponent
import com.renmevik.base.injection.module.AppModule
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.BallPulseFooter
import org.litepal.LitePal

open class BaseApplication : Application() {

    /**
     * Assigned only in initInjection, so reading it before onCreate reaches init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
    private var application: Application? = null

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        init(this)
    }

    /**
     * The order matters: LitePal is initialized first, then mContext is set, then the Dagger
     * component is built. AppModule receives this instance, not the context argument.
     */
    fun init(context: Application) {
        LitePal.initialize(context)
        mContext = context
        this.application = context
        initInjection()
    }

    private fun initInjection() {
        // The component is rebuilt each time init runs, replacing any earlier one.
        appComponent = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .build()
    }

    private fun initService(context: Context) {
        //设置下拉刷新的样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(context).apply {
                layout.setPrimaryColorsId(R.color.white, R.color.grey_6)//全局设置主题颜色
            }
        }
        //设置上拉加载的样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            BallPulseFooter(context).apply {
                setAnimatingColor(ContextCompat.getColor(context, R.color.grey_6))
            }
        }
    }

    companion object {

        /**
         * Static context shared by every class that reads BaseApplication.mContext, such as
         * BaseActivity's toasts; it stays uninitialized until init runs.
         */
        lateinit var mContext: Context
    }
}
