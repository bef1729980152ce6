/*
 * Builds and runs a payment dialog: callers fill a lazily created PayOrderBean through chained
 * setters before it is shown, and the user then picks a payment method and taps pay. A tap either
 * asks for the wallet password first, hands off to a caller-supplied PayListener, or has the
 * presenter submit the order. The presenter answers through commitPayOrder, checkPaymentPsd and
 * commitPayOrderByWallet. Results come back as PayResultEvent on the bus, which is subscribed in
 * onCreate and unregistered in onDestroy; amount and orderNo are kept so they can be reported to
 * the PayResultListener.
 */
package com.renmevik.pay.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpDialog
import com.renmevik.base.ui.fragment.BaseDialog
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.pay.R
import com.renmevik.pay.bean.CheckPsdBean
import com.renmevik.pay.bean.FeeListBean
import com.renmevik.pay.bean.PayBean
import com.renmevik.pay.bean.PayOrderBean
import com.renmevik.pay.event.PayResultEvent
import com.renmevik.pay.injection.component.DaggerPayComponent
import com.renmevik.pay.injection.module.PayModule
import com.renmevik.pay.present.ChoicePayPresenter
import com.renmevik.pay.present.view.ChoicePayView
import com.renmevik.pay.view.PaymentView
import com.renmevik.rxbus.Bus

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.layout_choice_pay.*

class ChoicePayFragment : BaseMvpDialog<ChoicePayPresenter>(), ChoicePayView {
    // Lazy so the chained setters can write into one shared instance even before onCreate runs.
    private val payOrderBean: PayOrderBean by lazy {
        PayOrderBean()
    }
    // Shown in the dialog and passed to paySuccess; it is never copied into payOrderBean, whose
    // total comes only from setTotalFee.
    var amount: Float = 0f

    // Renamed on the JVM so the generated setter does not clash with the setPayListener function,
    // which has the same signature.
    @set:JvmName("putPayListener")
    var payListener: PayListener? = null

    private var payOrderListener: PayResultListener? = null
    // A view onto payOrderListener, renamed for the same clash with setOnPayResultListener.
    @set:JvmName("putOnPayResultListener")
    var onPayResultListener: PayResultListener?
        get() = payOrderListener
        set(value) { payOrderListener = value }
    // Filled only by commitPayOrder, so a wallet payment reports an empty string to paySuccess.
    private var orderNo: String = ""

    override fun setUpLayoutId(): Int {

        return R.layout.layout_choice_pay
    }


    fun setFeeType(type: Int): ChoicePayFragment {
        payOrderBean.ordertype = type
        return this
    }

    fun setAmount(amount: Float): ChoicePayFragment {
        this.amount = amount
        return this
    }


    // Takes carno from the first entry, so an empty list or a null carno throws.
    fun setFeeList(feeList: ArrayList<FeeListBean>):ChoicePayFragment {
        payOrderBean.setUnPayList(feeList)
        payOrderBean.carno = feeList[0].carno!!
        return this
    }

    // Appends, so repeated calls accumulate coupon ids.
    fun setCouponList(couponList: ArrayList<Long>):ChoicePayFragment {
        payOrderBean.couponlist.addAll(couponList)
        return this
    }

    fun setCouponList(couponId: Long):ChoicePayFragment {
        payOrderBean.couponlist.add(couponId)
        return this
    }

    fun setTotalFee(totalFee: Float):ChoicePayFragment {
        payOrderBean.totalfee = totalFee
        return this
    }

    fun setFeeOrder(order: FeeListBean):ChoicePayFragment {
        payOrderBean.setParkingFee(order)
        // Overwrites any carno set earlier by setFeeList.
        payOrderBean.carno = order.carno!!
        return this
    }

    companion object {
        const val PAY_MONEY = "PAY_AMOUNT"
        fun newInstance(): ChoicePayFragment {
           return ChoicePayFragment()
        }
    }


    // Injection runs before the bus subscription, so the presenter is attached before any event
    // can reach this dialog.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInjectComponent()
        initPayOrder()
        initBusEvent()
    }

    override fun initInjectComponent() {
        DaggerPayComponent.builder()
                .activityComponent(dialogComponent)
                .payModule(PayModule())
                .build()
                .inject(this)
        mPresenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the raw float text, for example "10.0", while convertView shows the value run
        // through DecimalUtils.stripTrailingZeros.
        paymentView.paymentMoney(amount.toString())
        setShowBottom(true)
    }

    private fun initPayOrder() {
        isCancelable = true
    }

    override fun convertView(holder: BaseDialog.ViewHolder, dialog: BaseDialog) {
        // Clamping also changes the amount later reported to paySuccess.
        if (amount < 0) {
            amount = 0.0f
        }
        val payAmount = getStringExt(context!!, R.string.payment_amount_lab, DecimalUtils.stripTrailingZeros(amount.toString()))
        val mPaymentAmount = holder.getView(R.id.paymentAmount) as TextView
        mPaymentAmount.text = Html.fromHtml(payAmount)
        holder.setClickListener(R.id.close) { dismiss() }
        holder.setClickListener(R.id.btnPay
        ) {
            // Mode and type are read when the button is tapped, so the latest selection in
            // paymentView is used.
            payOrderBean.paymode = paymentView.payModel
            payOrderBean.paytype = paymentView.payType
            // Wallet pays only after the presenter checks the entered password; its answer arrives
            // in checkPaymentPsd.
            if (payOrderBean.paytype == PaymentView.PAYMENT_WALLET) {
                paymentView.setPayPwdListener({ psd: String ->
                    mPresenter.checkPayPasswordSuccess(psd)
                    paymentView.dismiss()
                })
                paymentView.payWallet()
            } else if (payListener == null) {
                mPresenter.commitPayOrder(payOrderBean)
            } else {
                payListener?.pay(paymentView.payModel, paymentView.payType)
            }
        }
    }


    fun setOnPayResultListener(payOrderListener: PayResultListener) {
        this.payOrderListener = payOrderListener
    }

    // Clears only the result listener; payListener stays set.
    fun removeAllListener() {
        payOrderListener = null
    }

    fun setPayListener(listener: PayListener) {
        payListener = listener
    }

    override fun commitPayOrder(payOrder: PayBean) {
        orderNo = payOrder.orderNo
        payOrder(payOrder.data.toString())
    }

    fun payOrder(order: String) {
        var orderStr: String = order
        // Only WeChat Pay and Alipay receive the order string; every other type is handed an empty
        // string.
        if (paymentView.payType != PaymentView.PAYMENT_WECHATPAY && paymentView.payType != PaymentView.PAYMENT_ALIPAY) {
            orderStr = ""
        }
        paymentView.payment(orderStr)
    }

    override fun commitPayOrderByWallet() {
        // Status 1 reaches the subscriber in initBusEvent, so wallet success takes the same path
        // as other successful payments.
        Bus.send(PayResultEvent(1))
    }

    /**
     * 初始化 Bus 事件
     */
    private fun initBusEvent() {
        // Status 1 notifies the listener and shows a toast, -1 with no message shows a failure
        // toast, and any other status is ignored.
        registerInBus(Bus.bus.ofType(PayResultEvent::class.java)
                .subscribe(Consumer { payResultEvent ->
                    when (payResultEvent.status) {
                        1 -> {
                            // 支付成功
                            if (payOrderListener != null) {
                                payOrderListener!!.paySuccess(amount,orderNo)
                            }
                            if (context != null) {
                                toast(getStringExt(context!!, R.string.payment_result_success))
                            }
                        }
                        -1 -> if (payResultEvent.message == null) {
                            // 支付失败
                            toast(getStringExt(context!!, R.string.payment_result_failed))
                        }
                    }
                }), this)
    }

    override fun checkPaymentPsd(t: CheckPsdBean) {
        // A true flag means the password was accepted.
        if (t.flag) {
            // 调用方给了 PayListener（如月卡）时由它下单，否则按停车费下单
            if (payListener == null) mPresenter.commitPayOrderByWallet(payOrderBean)
            else payListener?.pay(paymentView.payModel, paymentView.payType)
        } else {
            // One button's listener reopens password entry through payWallet and the other does
            // nothing; a toast is also shown.
            DialogUtils.getInstance()
                    .showActionDialog(context!!, getStringExt(context!!, R.string.input_pay_password_error), null,
                            getStringExt(context!!, R.string.reset_pay_password),
                            getStringExt(context!!, R.string.pay_password_again),
                            DialogInterface.OnClickListener { di, i -> paymentView.payWallet() },
                            DialogInterface.OnClickListener { _, _ -> })
            myToast(R.string.input_right_pay_password)
        }
    }

    interface PayResultListener {
        fun paySuccess(amount: Float?, payOrder: String?)
    }

    interface PayListener {
        fun pay(payModel: String, payType: Int)
    }

    // Unregistering before the superclass teardown stops events from arriving once the dialog is
    // destroyed.
    override fun onDestroy() {
        Bus.unregister(this)
        super.onDestroy()
    }
}
