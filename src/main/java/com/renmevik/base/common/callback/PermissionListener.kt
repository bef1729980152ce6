/*
 * Reports the outcome of a permission request, passing the refused permission names on denial.
 */
package com.renmevik.base.common.callback

/**
 * 动态权限申请结果
 */
interface PermissionListener {
    fun onGranted()
    fun onDenied(deniedPermissions: List<String>)
}
