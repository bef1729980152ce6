/*
 * Full-screen Dialog that shows a subclass layout, plays an enter animation on its content area,
 * and closes when a tap lands above or below that area. The first show() sets up the content,
 * window size, touch handling and initView(); later calls only show it again and replay the
 * animation.
 */
package com.renmevik.base.widgets.popup

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.renmevik.base.R

/**
 * Describe：底部弹窗基类：铺满屏幕的半透明窗口，内容为 initLayoutId() 的布局；
 * 点击 topView() 以外的区域关闭；显示时 topView() 播放 animationStyle（anim 资源）
 */
abstract class BaseDialog(val context: Activity) {

    /**
     * Inflated during this constructor, so initLayoutId() runs before subclass fields are set and
     * must not read them.
     */
    protected val mMenuView: View = LayoutInflater.from(context).inflate(initLayoutId(), null)

    private val dialog = Dialog(context, R.style.BasePopupDialog)

    private var initialized = false

    /** 内容区域，区域外点击关闭 */
    abstract fun topView(): View?

    /** 内容区域的进入动画（anim 资源） */
    abstract val animationStyle: Int

    abstract fun initLayoutId(): Int

    /** 第一次显示前调用一次，绑定控件 */
    abstract fun initView()

    fun show() {
        if (context.isFinishing) return
        if (!initialized) {
            initialized = true
            dialog.setContentView(mMenuView)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mMenuView.setOnTouchListener { _, event ->
                val top = topView()
                // Only the vertical position is checked: a tap beside topView() within its
                // top-to-bottom band keeps the dialog open, and a null topView() turns off closing
                // by touch.
                if (event.action == MotionEvent.ACTION_UP && top != null && (event.y < top.top || event.y > top.bottom)) {
                    dismiss()
                }
                // Returning true consumes every touch on the root view.
                true
            }
            initView()
        }
        dialog.show()
        topView()?.startAnimation(AnimationUtils.loadAnimation(context, animationStyle))
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing
}
