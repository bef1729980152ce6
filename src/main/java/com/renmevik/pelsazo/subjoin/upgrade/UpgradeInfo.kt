/*
 * Shared update checker, used as a chain: init clears the previous check, addActivity and
 * addUpgradeListener set the target, and checkUpdate sends the installed version to the server.
 * The response is handled on the main thread. When hasNew is set, a dialog offers to open the
 * download address; otherwise the listener hears that the app is up to date, and any error reaches
 * onUpgradeFailed. onDestroy cancels a pending request and drops the activity and the listener.
 */
package com.renmevik.pelsazo.subjoin.upgrade

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.ganzhou.pelsazo.R
import com.renmevik.base.common.AppManager
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.ext.convert
import com.renmevik.base.widgets.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * 检查更新：向服务器要最新版本，比当前安装的新时弹框提示下载，否则回调 onUpgradeNoVersion
 */
class UpgradeInfo private constructor() {

    companion object {
        @JvmField
        val instance = UpgradeInfo()

        fun getInstance() = instance
    }

    interface UpdateListener {
        /** 检查失败 */
        fun onUpgradeFailed()

        /** 已是最新版本 */
        fun onUpgradeNoVersion()
    }

    /**
     * Held weakly so that a pending check does not keep a closed screen alive.
     */
    private var activity: WeakReference<Activity>? = null
    private var listener: UpdateListener? = null
    private var disposable: Disposable? = null

    /**
     * 开始新一次检查：清掉上次的界面、回调和未完成的请求
     */
    fun init(): UpgradeInfo {
        // Disposing first also stops an old request from calling back into the new listener.
        onDestroy()
        return this
    }

    /**
     * 提示框显示在这个界面上（未设置时用当前界面）
     */
    fun addActivity(activity: Activity): UpgradeInfo {
        this.activity = WeakReference(activity)
        return this
    }

    fun addUpgradeListener(listener: UpdateListener): UpgradeInfo {
        this.listener = listener
        return this
    }

    fun checkUpdate(): UpgradeInfo {
        val context = BaseApplication.mContext
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // The long version code is narrowed with toInt, which keeps only its low 32 bits.
        disposable = RetrofitFactory.instance.create(UpgradeApi::class.java)
            .getNewestVersion(VersionReq(PackageInfoCompat.getLongVersionCode(info).toInt(), info.versionName ?: ""))
            .convert()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.hasNew) showUpgrade(it) else listener?.onUpgradeNoVersion() },
                { listener?.onUpgradeFailed() })
        return this
    }

    private fun showUpgrade(version: VersionBean) {
        // Uses the given activity unless it is missing or finishing, and falls back to the current
        // one. With neither, the prompt is skipped and no listener method is called.
        val context = activity?.get()?.takeUnless { it.isFinishing } ?: AppManager.getInstance().currentActivity() ?: return
        DialogUtils.getInstance().showActionDialog(
            context, context.getString(R.string.upgrade_title, version.versionName), version.content,
            context.getString(R.string.upgrade_later), context.getString(R.string.upgrade_now),
            DialogInterface.OnClickListener { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
            })
    }

    /**
     * 释放界面与回调
     */
    fun onDestroy() {
        disposable?.dispose()
        disposable = null
        activity = null
        listener = null
    }
}
