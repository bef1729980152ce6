/*
 * Shows a bottom dialog where the user enters a payment password on a custom keypad, with the
 * amount shown for payments. Keypad input feeds PayPwdView, and its finish event goes to whichever
 * InputCallBack either setter stored last. Create it through newInstance, set a callback, then
 * show it.
 */
package com.renmevik.pay.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.renmevik.base.widgets.PayPwdView
import com.renmevik.base.widgets.PwdInputMethodView
import com.renmevik.pay.R

/**
 * 支付密码输入弹窗：输满 6 位后回调 InputCallBack
 * type 1 为付款（显示金额），0 为只输入密码（如提现）
 */
class PayFragment : DialogFragment() {

    companion object {
        private const val PAY_TYPE = "payType"
        private const val PAY_MONEY = "payMoney"

        /**
         * money defaults to an empty string, which suits type 0, where the amount view is hidden
         * anyway.
         */
        fun newInstance(type: Int, money: String = ""): PayFragment {
            val fragment = PayFragment()
            fragment.arguments = Bundle().apply {
                putInt(PAY_TYPE, type)
                putString(PAY_MONEY, money)
            }
            return fragment
        }
    }

    private var inputCallBack: PayPwdView.InputCallBack? = null
    private var payPwdView: PayPwdView? = null

    /**
     * Both setters replace the same field, so the later call wins; returning this allows chaining
     * with show.
     */
    fun setPaySuccessCallBack(callBack: PayPwdView.InputCallBack?): PayFragment {
        inputCallBack = callBack
        return this
    }

    fun setOnPayPwdFinishListener(method: (String) -> Unit) {
        inputCallBack = object : PayPwdView.InputCallBack {
            override fun onInputFinish(result: String) {
                method(result)
            }
        }
    }

    /**
     * Uses the class's simple name as the fragment tag and returns this, so the caller can keep a
     * reference for clearInput.
     */
    fun show(manager: FragmentManager): PayFragment {
        show(manager, PayFragment::class.java.simpleName)
        return this
    }

    /** 清空已输入的密码 */
    fun clearInput() {
        payPwdView?.clearPassword()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.renmevik.base.R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_pay_password, container, false)
        val tvPayMoney = view.findViewById<TextView>(R.id.tvPayMoney)
        // Only type 1 shows the amount; 0, any other value or missing arguments hide it.
        tvPayMoney.visibility = if (arguments?.getInt(PAY_TYPE) == 1) View.VISIBLE else View.GONE
        tvPayMoney.text = getString(R.string.yuan_3, arguments?.getString(PAY_MONEY))
        val pwdView = view.findViewById<PayPwdView>(R.id.payPwdView)
        pwdView.setInputCallBack(object : PayPwdView.InputCallBack {
            override fun onInputFinish(result: String) {
                // Reads inputCallBack when input finishes, so a callback set after the view exists
                // is still used.
                inputCallBack?.onInputFinish(result)
            }
        })
        // 数字键盘：删除键的 tag 为 -1
        view.findViewById<PwdInputMethodView>(R.id.inputMethodView).setInputReceiver { num ->
            if (num == "-1") pwdView.deletePassword() else pwdView.appendPassword(num)
        }
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        payPwdView = pwdView
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started, so bottom gravity and full width are
        // applied here.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
