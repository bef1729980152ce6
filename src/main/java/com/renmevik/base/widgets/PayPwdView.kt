/*
 * Six-cell grid input that passes the whole entry to an InputCallBack once every cell is filled;
 * per-character changes are dropped.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import com.renmevik.base.widgets.gridPassword.GridPasswordView

/**
 * Describe：6 位支付密码输入框，输满后通过 InputCallBack 回调
 */
class PayPwdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridPasswordView(context, attrs) {

    fun setInputCallBack(callBack: InputCallBack) {
        // Replaces any listener set earlier on the grid, so only the latest callback receives
        // results.
        setOnPasswordChangedListener(object : OnPasswordChangedListener {
            override fun beforeInput(position: Int): Boolean = position < 6

            override fun onTextChanged(psw: String) {
            }

            override fun onInputFinish(psw: String) {
                callBack.onInputFinish(psw)
            }
        })
    }

    interface InputCallBack {
        fun onInputFinish(result: String)
    }
}
