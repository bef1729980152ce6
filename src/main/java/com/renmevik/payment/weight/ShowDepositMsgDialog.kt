/*
 * Holds amount, bank text and fee set through setData and writes them into its views in onStart,
 * so setData must come before show; values changed while the dialog is showing appear only the
 * next time it starts. Cancel just dismisses, while confirm dismisses first, then reads the stored
 * boolean preference and hands it to the listener.
 */
package com.renmevik.payment.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.payment.R
import com.renmevik.provider.common.ProviderConstant

/**
 * 提现确认框：显示提现金额、到账银行卡和手续费；确认时回调是否已设置支付密码
 */
class ShowDepositMsgDialog(context: Context) : Dialog(context) {

    private var amount = ""
    private var bankText = ""
    private var fee = ""
    private var listener: ((check: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_deposit_msg)
        findViewById<TextView>(R.id.tvCancel).onClick { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).onClick {
            dismiss()
            // With no listener set, a confirm tap only closes the dialog.
            listener?.invoke(AppPrefsUtils.appPrefsUtils.getBoolean(ProviderConstant.KEY_SP_USER_PAY_PASSWORD))
        }
    }

    override fun onStart() {
        super.onStart()
        // Amount and fee go through format strings, while the bank text is shown exactly as given.
        findViewById<TextView>(R.id.tvDepositAmount).text = context.getStringExt(R.string.yuan_3, amount)
        findViewById<TextView>(R.id.tvDepositBank).text = bankText
        findViewById<TextView>(R.id.tvDepositFee).text = context.getStringExt(R.string.deposit_detail_lab_2, fee)
    }

    fun setData(amount: String, bankText: String, fee: String) {
        this.amount = amount
        this.bankText = bankText
        this.fee = fee
    }

    fun setOnMenuClickListener(method: (check: Boolean) -> Unit) {
        listener = method
    }
}
