/*
 * Base fragment with an Rx lifecycle. It inflates the layout from setLayoutId and forwards
 * permission requests to its host. If the host is not a BaseActivity, or the fragment is detached,
 * the request is dropped and the listener is never called.
 */
package com.renmevik.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmevik.base.common.callback.PermissionListener
import com.renmevik.base.ui.activity.BaseActivity
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * Describe：Fragment 基类
 */
abstract class BaseFragment : RxFragment() {

    abstract fun setLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayoutId(), container, false)
    }

    /**
     * 动态权限：交给宿主 Activity 申请
     */
    fun handlePermission(permissions: Array<String>, listener: PermissionListener) {
        (activity as? BaseActivity)?.handlePermission(permissions, listener)
    }
}
