/*
 * A payment picker view that lets the user choose Alipay, WeChat Pay or wallet balance, then
 * starts the matching payment. Construction reads three boolean attributes, inflates the layout
 * and routes row clicks to onClick, which keeps payType and the highlighted check icon in step.
 * Callers set the amount with paymentMoney and a password listener with setPayPwdListener, then
 * call payment. Wallet payment opens a PayFragment that feeds that listener, and resetPayPassword
 * and dismiss act on that fragment. Alipay and WeChat work runs in Rx chains held by a
 * CompositeDisposable that release disposes.
 */
package com.renmevik.pay.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntDef
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.renmevik.base.common.AppManager
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.base.widgets.PayPwdView
import com.renmevik.pay.R
import com.renmevik.pay.event.PayResultEvent
import com.renmevik.pay.ui.fragment.PayFragment
import com.renmevik.provider.arouter.iprovider.IUserService
import com.renmevik.provider.ext.getBalance
import com.renmevik.provider.ext.getUserId
import com.renmevik.provider.router.RouterPath
import com.renmevik.rxbus.Bus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Locale

class PaymentView @JvmOverloads constructor(val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Limits payType to the three constants for lint checks only; SOURCE retention leaves nothing
     * at runtime.
     */
    @IntDef(PAYMENT_ALIPAY, PAYMENT_WECHATPAY, PAYMENT_WALLET)
    @Retention(AnnotationRetention.SOURCE)
    annotation class PayType

    /**
     * Created on first use. Once release has disposed it, any subscription added later through
     * addTo is disposed at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    companion object {
        //支付类型 1=支付宝, 2=微信,3=钱包
        const val PAYMENT_ALIPAY = 1
        const val PAYMENT_WECHATPAY = 2
        const val PAYMENT_WALLET = 3
    }

    /**
     * Channel codes returned by payModel for the two third-party methods.
     */
    private val PAY_MODEL_ALIPAY = "ALI_APP"
    private val PAY_MODEL_WECHAT = "WX_APP"

    private var showAliPay = true
    private var showWechar = true
    private var showWallet = true

    @PayType
    var payType = PAYMENT_ALIPAY
        private set

    private val checkGroup = ArrayList<ImageView>()
    private lateinit var payFragment: PayFragment

    private var userProvider: IUserService? = null
    /**
     * Kept as text and parsed with toFloat in payWallet, so a non-numeric amount throws there
     * rather than here.
     */
    private var money = "0"
    /**
     * Stays null until setPayPwdListener runs. It is handed to PayFragment when the fragment is
     * created, so it must be set before payWallet.
     */
    private var paySuccess: PayPwdView.InputCallBack? = null


    init {
        // Each flag defaults to true when the attribute is absent from the layout XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentView, defStyleAttr, 0)
        showAliPay = typedArray.getBoolean(R.styleable.PaymentView_showAliPay, true)
        showWallet = typedArray.getBoolean(R.styleable.PaymentView_showWallet, true)
        showWechar = typedArray.getBoolean(R.styleable.PaymentView_showWeChar, true)


        typedArray.recycle()
        initData()
    }

    private fun initData() {

        View.inflate(context, R.layout.layout_payment_view, this)
        findViewById<LinearLayout>(R.id.aliPayLayout).onClick(this)
        findViewById<LinearLayout>(R.id.weChatPayLayout).onClick(this)
        findViewById<LinearLayout>(R.id.rechargePayLayout).onClick(this)
        // Initial selection must agree with the initial payType, Alipay.
        findViewById<ImageView>(R.id.aliPay).isSelected = true
        findViewById<ImageView>(R.id.weChatPay).isSelected = false

        //支付列表
        findViewById<LinearLayout>(R.id.aliPayLayout).visibility = if (showAliPay) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.weChatPayLayout).visibility = if (showWechar) View.VISIBLE else View.GONE
        // The divider between the two rows shows only when both rows are visible.
        findViewById<View>(R.id.otherLine).visibility = if (showAliPay && showWechar) View.VISIBLE else View.GONE

        // checkChangeStatus walks this list, so an icon missing from it would never be cleared
        // when another is chosen.
        checkGroup.add(findViewById<ImageView>(R.id.aliPay))
        checkGroup.add(findViewById<ImageView>(R.id.weChatPay))
        checkGroup.add(findViewById<ImageView>(R.id.rechargePay))

        //初始化钱包
        findViewById<TextView>(R.id.tvWallet).text = String.format(Locale.getDefault(),getStringExt(mContext, R.string.wallet_usable),AppPrefsUtils.appPrefsUtils.getFloat("sp_user_money"))
        payType = PAYMENT_ALIPAY
        userProvider = ARouter.getInstance().build("/app/IUserService").navigation() as IUserService
        userProvider?.updateUser {
            findViewById<TextView>(R.id.tvWallet).text = String.format(Locale.getDefault(),getStringExt(mContext, R.string.wallet_usable),AppPrefsUtils.appPrefsUtils.getFloat("sp_user_money"))
        }


    }

    /**
     * 支付入口
     */
    fun payment(payInfo: String): PaymentView {
        // For wallet payment payInfo is ignored. For WeChat it must be valid JSON, or the
        // JSONObject constructor throws JSONException.
        when (payType) {
            PAYMENT_ALIPAY -> payByAli(payInfo)
            PAYMENT_WALLET -> payWallet()
            PAYMENT_WECHATPAY -> payByWeChat(JSONObject(payInfo))
        }
        return this
    }

    /**
     * Stores the amount that payWallet later compares with the balance and passes to PayFragment;
     * returns this for chaining.
     */
    fun paymentMoney(money:String):PaymentView{
        this.money = money
        getBalance().compareTo(money.toFloat())
        return this
    }

    val payModel: String
        get() {
            // The wallet case yields the text "3" through the string template, not a channel code.
            return when (payType) {
                PAYMENT_ALIPAY -> PAY_MODEL_ALIPAY
                PAYMENT_WECHATPAY -> PAY_MODEL_WECHAT
                else -> "${PAYMENT_WALLET}"
            }
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.aliPayLayout -> {
                checkChangeStatus(findViewById<ImageView>(R.id.aliPay))
                payType = PAYMENT_ALIPAY
            }
            R.id.weChatPayLayout -> {
                checkChangeStatus(findViewById<ImageView>(R.id.weChatPay))
                payType = PAYMENT_WECHATPAY
            }
            R.id.rechargePayLayout -> {
                checkChangeStatus(findViewById<ImageView>(R.id.rechargePay))
                payType = PAYMENT_WALLET
            }
        }
    }

    /**
     * Leaves exactly one icon selected when target is in checkGroup, and none when it is not.
     */
    private fun checkChangeStatus(target: View) {
        for (imageView in checkGroup) {
            if (target == imageView) {
                imageView.isSelected = true
            } else {
                imageView.isSelected = false
            }
        }
    }

    private fun payByAli(payInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs inside Observable.create
        // on the io scheduler to keep the main thread free. The result goes out as a PayResultEvent:
        // resultStatus 9000 is paid (1), anything else or a thrown error failed (-1).
        Observable.create<Map<String, String>> { emitter ->
            val result = PayTask(AppManager.instance.currentActivity() as Activity).payV2(payInfo, true)
            emitter.onNext(result)
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ Bus.send(PayResultEvent(if (it["resultStatus"] == "9000") 1 else -1)) }, { Bus.send(PayResultEvent(-1)) })
                .addTo(compositeDisposable)
    }







    /**
     * Missing keys read through optString come back as empty strings rather than failing. The
     * request is sent on the io thread, and this method sends no PayResultEvent itself.
     */
    private fun payByWeChat(params: JSONObject) {
        val disposable = Observable.just(params)
                .doOnNext { params ->
                    val appId = params?.optString("appid")
                    val nonceStr = params?.optString("noncestr")
                    val partnerId = params?.optString("partnerid")
                    val packageValue = params?.optString("package")
                    val prepayId = params?.optString("prepayid")
                    val timeStamp = params?.optString("timestamp")
                    val sign = params?.optString("sign")

                    // The third argument turns on signature checking for the WeChat app this API
                    // talks to.
                    val wxApi = WXAPIFactory.createWXAPI(context, appId, true)
                    val payReq = PayReq().apply {
                        this.appId = appId
                        this.nonceStr = nonceStr
                        this.packageValue = packageValue
                        this.partnerId = partnerId
                        this.prepayId = prepayId
                        this.timeStamp = timeStamp
                        this.sign = sign
                    }
                    wxApi.sendReq(payReq)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        disposable.addTo(compositeDisposable)
    }


    /**
     * Checks run in order: logged in (non-empty user id), then enough balance, then a pay password
     * set. The first failing check shows a dialog whose confirm button routes to login, the pay
     * center or pay-password settings. Example: balance 50.0 and money "80" gives 50.0 < 80.0, so
     * the not_balance dialog appears.
     */
    fun payWallet() {

        val userId = getUserId()
        if (userId.isNotEmpty()) {
            if (getBalance() >= money.toFloat()) {
                if (AppPrefsUtils.appPrefsUtils.getBoolean("sp_user_pay_password")) {
                    // Mode 1 plus the amount. Assigning payFragment here is what lets
                    // resetPayPassword and dismiss work later.
                    payFragment = PayFragment.newInstance(1, money)
                            .setPaySuccessCallBack(paySuccess)
                            .show((AppManager.instance.currentActivity() as BaseActivity).supportFragmentManager)
                } else {
                    DialogUtils.instance.showActionDialog(context, getStringExt(context, R.string.setting_pay_password),
                            null, getStringExt(context, R.string.cancel), getStringExt(context, R.string.right),
                            DialogInterface.OnClickListener { _, _ ->
                                ARouter.getInstance()
                                        .build(RouterPath.UserModule.USER_PAY_SETTING)
                                        .navigation()
                            })
                }
            } else {
                DialogUtils.instance.showActionDialog(context, getStringExt(context, R.string.not_balance),
                        null, getStringExt(context, R.string.cancel), getStringExt(context, R.string.right),
                        DialogInterface.OnClickListener { _, _ ->
                            ARouter.getInstance()
                                    .build(RouterPath.PayModule.PAY_CENTER)
                                    .navigation()
                        })
            }
        } else {
            DialogUtils.instance.showActionDialog(context, getStringExt(context, R.string.please_login),
                    null, getStringExt(context, R.string.cancel), getStringExt(context, R.string.login),
                    DialogInterface.OnClickListener { _, _ ->
                        ARouter.getInstance().build(RouterPath.UserModule.LOGIN).navigation()
                    })
        }
    }

    /**
     * payFragment is lateinit, so this throws unless payWallet has already shown the password
     * fragment; the same holds for dismiss.
     */
    fun resetPayPassword() {
        payFragment.clearInput()
    }

    fun dismiss() {
        payFragment.clearInput()
        payFragment.dismiss()
    }

    /**
     * Wraps the lambda in PayPwdView.InputCallBack. Only a PayFragment created after this call
     * receives it.
     */
    fun setPayPwdListener(method: (pwd: String) -> Unit) {
        paySuccess = object : PayPwdView.InputCallBack {
            override fun onInputFinish(result: String) {
                method.invoke(result)
            }
        }
    }

    /**
     * Cancels any Alipay or WeChat chain still running; call it when the host is torn down.
     */
    fun release() {
        compositeDisposable.dispose()
    }

}
