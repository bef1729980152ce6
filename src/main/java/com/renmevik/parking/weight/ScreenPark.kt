/*
 * Bottom-anchored, full-width filter dialog whose confirm button just closes it.
 */
package com.renmevik.parking.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.renmevik.base.ext.onClick
import com.renmevik.parking.R

/**
 * Describe：停车场筛选弹框：列出停车场类型，点击确定关闭
 */
class ScreenPark(context: Context) : Dialog(context, R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_screen_park)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Set after setContentView so the window spans the screen width and is only as tall as
            // its content.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // The confirm button only dismisses the dialog; no filter choice is read or returned here.
        findViewById<TextView>(R.id.tvScreenSure).onClick { dismiss() }
    }
}
