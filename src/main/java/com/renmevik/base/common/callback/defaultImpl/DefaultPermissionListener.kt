/*
 * Default permission callback: grants are ignored, and a denial asks the activity to show its
 * permission dialog. If the activity is not a BaseActivity, a denial does nothing.
 */
package com.renmevik.base.common.callback.defaultImpl

import android.app.Activity
import com.renmevik.base.common.callback.PermissionListener
import com.renmevik.base.ui.activity.BaseActivity

/**
 * 权限回调默认实现：被拒绝时提示去设置中开启
 */
open class DefaultPermissionListener(private val activity: Activity) : PermissionListener {

    override fun onGranted() {}

    override fun onDenied(deniedPermissions: List<String>) {
        (activity as? BaseActivity)?.showPermissionDialog()
    }
}
