/*
 * Runs the renewal screen for a vehicle's monthly parking pass. It reads a VehicleVipBean from the
 * intent, shows how much of the current pass has been used, and asks the presenter for the park's
 * pricing config. The user then picks per-month or bundle pricing, a quantity from 1 to 12, and
 * whether the new pass continues from the old end date. Every control funnels into changeVipModel,
 * which recomputes the start, end and total from vipType, buyNum, isContinueVip and vipConfig.
 * Paying opens ChoicePayFragment, whose callback sends a MonthlyPaymentReq; the presenter answers
 * through getMonthlyPayment or checkPaymentPsd, and bus events report the final result.
 */
package com.renmevik.payment.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.logDebug
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.utils.anim.ViewWrapper
import com.renmevik.base.widgets.popup.PopWdSelectContent
import com.renmevik.pay.event.PayResultEvent
import com.renmevik.pay.ui.activity.PaySuccessActivity
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import com.renmevik.payment.R
import com.renmevik.payment.data.protocol.MonthlyPaymentReq
import com.renmevik.payment.entity.MonthlyOrderBean
import com.renmevik.payment.event.MonthlyPaymentEvent
import com.renmevik.payment.entity.bean.CheckPayPassword
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.entity.bean.VipConfig
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.MonthlyPaymentPresenter
import com.renmevik.payment.presenter.view.MonthlyPaymentView
import com.renmevik.provider.ext.getUserId
import com.renmevik.rxbus.Bus
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_monthly_payment.*

import java.math.RoundingMode
import java.util.Calendar

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 月租卡续费界面
 */
class MonthlyPaymentActivity : BaseMvpActivity<MonthlyPaymentPresenter>(), View.OnClickListener, MonthlyPaymentView {

    companion object {
        private const val VEHICLE_PAYMENT_BEAN = "VehicleVipBean"
        /**
         * Stores the bean under VEHICLE_PAYMENT_BEAN, the same key initData reads back with
         * getParcelableExtra, so callers must pass a bean for the screen to load.
         */
        fun actionStart(context: Context, paymentBean: VehicleVipBean) {
            AnkoInternals.internalStartActivity(context, MonthlyPaymentActivity::class.java, arrayOf(VEHICLE_PAYMENT_BEAN to paymentBean))
        }
    }

    /**
     * Builds the Dagger component, injects mPresenter and attaches this view. It must run before
     * any presenter call, which is why onCreate calls it first.
     */
    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build().inject(this)
        mPresenter.attachView(this)
    }

    override fun setLayoutId() = R.layout.activity_monthly_payment

    /**
     * Filled only by getVehicleVipDetail; the pricing and payment code reads bean, not this field.
     */
    private var vipBean: VehicleVipBean? = null
    private var bean: VehicleVipBean? = null     //数据源
    private var buyNum = 1      //购买数量
    /**
     * Assigned in getVipConfig. changeVipModel reads its price, num and unitPrice, so it needs the
     * config to have arrived first.
     */
    private lateinit var vipConfig: VipConfig
    private var monthlyStartTime = 0L
    private var monthlyEndTime = 0L
    /**
     * Written only by changeVipModel, so the pay button sends whatever total was last shown on
     * screen.
     */
    private lateinit var totalPrice: String
    lateinit var choicePayFragment: ChoicePayFragment
    /**
     * Kept as a field so checkPaymentPsd can resend the same request through the wallet after the
     * password check.
     */
    private lateinit var req: MonthlyPaymentReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInjectComponent()
        // initData ends by calling the presenter, so it has to come after injection.
        initData()
        initEvent()
        initBusEvent()
    }

    /**
     * Holds the views that showView toggles as a group; initData fills it with the loading and
     * error stubs.
     */
    private val convertView by lazy {
        mutableListOf<View>()
    }

    /**
     * Filled by initData with "1" to "12" for the quantity popup; item index n maps to buyNum n +
     * 1.
     */
    private val mDurationData by lazy {
        mutableListOf<String>()
    }

    private val VIP_UNIT_PRICE = 1
    private val VIP_COMBO_PRICE = 2

    /**
     * Selects which branch of changeVipModel prices the order; the tab clicks switch it.
     */
    private var vipType = VIP_UNIT_PRICE
    private var isContinueVip = true

    private fun initEvent() {
        ivBack.onClick {
            finish()
        }
        cbMonthlyType.setOnCheckedChangeListener { buttonView, isChecked ->
            isContinueVip = isChecked
            changeVipModel()
        }
        tvNum.onClick(this)
        tvPay.onClick(this)
        tvReduce.onClick {
            // The buttons are only disabled inside changeAddNum, which runs right after the
            // change, so the limits of 1 and 12 take effect from the following tap.
            --buyNum
            changeAddNum()
            tvNum.text = buyNum.toString()
        }
        tvAdd.onClick {
            ++buyNum
            changeAddNum()
            tvNum.text = buyNum.toString()
        }

        tvTab.onClick {
            tvTab.isSelected = true
            tvTab1.isSelected = false
            moveIndicator(tvTab)
            vipType = VIP_UNIT_PRICE
            changeVipModel()
        }
        tvTab1.onClick {
            tvTab.isSelected = false
            tvTab1.isSelected = true
            moveIndicator(tvTab1)
            vipType = VIP_COMBO_PRICE
            changeVipModel()
        }
        // Both locals are captured by the scroll lambda and persist across scroll events.
        var isChange = false
        var moveDistance = 0
        content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            moveDistance += scrollY
            logDebug("MonthlyPayment", "$moveDistance：scrollY = $scrollY")
            if (scrollY > 0) {
                // isChange means the theme colour is set only once while scrolled down, not on
                // every event. Returning to the top resets both the flag and the colour.
                if (!isChange) {
                    isChange = true
                    headerBar.setBackgroundColor(getColorExt(this@MonthlyPaymentActivity, R.color.monthly_head_theme))
                }
            } else {
                isChange = false
                headerBar.setBackgroundColor(getColorExt(this@MonthlyPaymentActivity, R.color.transparent))
            }
        })
        // The tabs have no width until first layout, so this listener waits for a nonzero width.
        // It then selects the first tab, snaps the indicator to it without animation, and removes
        // itself so it runs only once.
        tvTab.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (tvTab.width > 0) {
                    tvTab.isSelected = true
                    changeIndicator(tvTab)
                    tvTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    var layoutParams = ivHeadBg.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = headerBar.bottom
                }
            }

        })
    }

    //重置添加按钮的显示
    private fun changeAddNum() {
        // Clamps the buttons at 12 months and at 1 month, then reprices. For example, reaching 12
        // disables add and enables reduce.
        if (buyNum >= 12) {
            tvAdd.isEnabled = false
            tvReduce.isEnabled = true
        } else if (buyNum <= 1) {
            tvReduce.isEnabled = false
            tvAdd.isEnabled = true
        } else {
            tvAdd.isEnabled = true
            tvReduce.isEnabled = true
        }
        changeVipModel()
    }

    private var popSelectContent: PopWdSelectContent? = null
    private fun initData() {
        // 1 until 13 produces the twelve strings "1" to "12".
        for (position in 1 until 13) {
            mDurationData.add(position.toString())
        }
        // The content view is not added here, so showView(content) only hides both stubs.
        convertView.add(loadingViewStub)
        convertView.add(errorViewStub)
        refreshLoading()
        bean = intent.getParcelableExtra(VEHICLE_PAYMENT_BEAN)
        if (bean != null) {
            tvCname.text = bean?.parkname
            tvPlateNo.text = getStringExt(this@MonthlyPaymentActivity, R.string.monthly_payment_plate_no_lab, bean?.carno.toString())
            bean?.endtime?.let {
                val endVipTime = DateUtils.getSecondByString(it, DateUtils.FORMAT_SHORT)
                val startVipTime = DateUtils.getSecondByString(bean?.starttime!!, DateUtils.FORMAT_SHORT)
                val curTime = DateUtils.getCurTime()
                // The old pass counts as valid through the whole end day, so the deadline is one
                // day after endtime. A negative remainder means the pass has lapsed: the expiry
                // notice is shown and the remainder is clamped to 0.
                val vipTime = DateUtils.getOffsetDate(endVipTime, Calendar.DAY_OF_MONTH, 1)
                var leftTime = vipTime - curTime
                if (leftTime < 0L) {
                    llVipLimitLayout.isVisible = true
                    leftTime = 0L
                } else {
                    llVipLimitLayout.isGone = true
                }
                // scale is the unused share of the pass, rounded down to two decimals. For
                // example, a 30-day span with 12 days left gives 0.40, so the progress bar shows
                // 60; a lapsed pass gives 0 and shows 100.
                val scale = DecimalUtils.divideWithRoundingModeAndScale(leftTime.toString(), (vipTime - startVipTime).toString(), RoundingMode.DOWN, 2)

                tvContractDay.progress = ((1 - scale.toFloat()) * 100).toInt()
                tvWillEndTime.text = getStringExt(this, R.string.monthly_payment_vip_end_time, DateUtils.getStringByFormat(endVipTime, DateUtils.FORMAT_SHORT_POINT))
                tvEndTime.text = getStringExt(this, R.string.monthly_payment_vip_end_time, DateUtils.getStringByFormat(endVipTime, DateUtils.FORMAT_SHORT_POINT))
            }

            tvNum.text = buyNum.toString()
        }

        // The reply arrives in getVipConfig on success or in getVipConfigError on failure.
        mPresenter.requestMonthlyConfig(bean?.parkid!!)
    }

    private fun initBusEvent() {
        // The subscription is tied to this activity through registerInBus and dropped in onDestroy
        // by Bus.unregister. Status 1 shows a success toast, broadcasts MonthlyPaymentEvent and
        // closes the screen; -1 only shows a failure toast.
        Bus.bus.ofType(PayResultEvent::class.java).subscribe {
            when (it.status) {
                1 -> {
                    myToast(getStringExt(this@MonthlyPaymentActivity, com.renmevik.pay.R.string.payment_result_success))
                    Bus.send(MonthlyPaymentEvent())
                    finish()
                }
                -1 -> {
                    myToast(getStringExt(this@MonthlyPaymentActivity, com.renmevik.pay.R.string.payment_result_failed))
                }
                else -> {

                }
            }
        }.registerInBus(this)
    }

    /**
     * 切换指示器根布局大小
     * @param optionView
     */
    private fun changeIndicator(optionView: View) {
        val width = optionView.width

        // Sets the indicator's width and x immediately with no animation, which suits the first
        // layout pass.
        tabIndicator.layoutParams = (tabIndicator.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = width
        }
        tabIndicator.x = optionView.x
    }

    /**
     * 移动指示器
     * @param optionView
     */
    private fun moveIndicator(optionView: View) {
        val width = optionView.width
        val wrapper = ViewWrapper(tabIndicator)
        val animatorSet = AnimatorSet()
        // ObjectAnimator sets these properties by name, so ViewWrapper must expose width and x
        // setters. Both animations run together for 200 ms with a decelerating curve.
        val widthAnimator = ObjectAnimator.ofInt(wrapper, "width", width)
        val xAnimator = ObjectAnimator.ofInt(wrapper, "x", optionView.x.toInt())

        animatorSet.playTogether(widthAnimator, xAnimator)
        animatorSet.duration = 200
        animatorSet.interpolator = LinearOutSlowInInterpolator()
        animatorSet.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNum -> {
                // The popup is built once and reused. Picking item index i writes its label, sets
                // buyNum to i + 1 and reprices.
                if (popSelectContent == null) {
                    popSelectContent = PopWdSelectContent(this)
                    popSelectContent?.setContentData(mDurationData)
                    popSelectContent?.onContentItemClickListener = { content: String, itemId: Int ->
                        tvNum.text = content
                        buyNum = itemId + 1
                        changeAddNum()
                    }
                }
                popSelectContent?.show()
            }
            R.id.tvPay -> {
                // The fragment is created on the first tap and reused afterwards. Its amount and
                // listener are refreshed on every tap so they match the current selection.
                if (!this::choicePayFragment.isInitialized) {
                    choicePayFragment = ChoicePayFragment.newInstance()
                }
                choicePayFragment.amount = totalPrice.toFloat()
                choicePayFragment.payListener = object : ChoicePayFragment.PayListener {
                    override fun pay(payModel: String, payType: Int) {
                        val format = DateUtils.FORMAT_SHORT
                        // The dates come from the last changeVipModel run, formatted as
                        // FORMAT_SHORT, the same format initData parses.
                        val startTimeStr = DateUtils.getStringByFormat(monthlyStartTime, format)
                        val endTimeStr = DateUtils.getStringByFormat(monthlyEndTime, format)
                        val carno = bean?.carno!!

                        val payAmount = totalPrice.toFloat()
                        val parkid = bean?.parkid!!
                        val parkType = bean?.parktype!!
                        val parkName = bean?.parkname.toString()
                        val isContinue = isContinueVip
                        val userId = com.renmevik.provider.ext.getUserId()
                        req = MonthlyPaymentReq(carno, startTimeStr, endTimeStr, vipType, payAmount, payType, payModel, parkid, parkType, parkName, isContinue, buyNum, userId)
                        // The presenter's answer comes back through getMonthlyPayment, or through
                        // checkPaymentPsd when a password is verified.
                        mPresenter.requestMonthlyPayment(req)
                    }
                }
                choicePayFragment.show(supportFragmentManager)

            }
            else -> {

            }
        }
    }

    /**
     * Skips the call when the stub is already visible, so repeated calls do not re-toggle the
     * group.
     */
    private fun refreshLoading() {
        if (loadingViewStub.visibility != View.VISIBLE) {
            showView(loadingViewStub)
        }
    }

    private fun refreshError() {
        if (errorViewStub.visibility != View.VISIBLE) {
            showView(errorViewStub)
        }
    }

    private fun refreshContent() {
        showView(content)
    }

    /**
     * Shows the given view if it is in convertView and hides every other member with GONE. A view
     * outside the list changes nothing itself.
     */
    private fun showView(view: View) {
        for (item in convertView) {
            if (item == view) {
                item.isVisible = true
            } else {
                item.isGone = true
            }
        }
    }

    override fun getVipConfigError() {
        refreshError()
    }

    override fun getVehicleVipDetail(t: VehicleVipBean) {
        vipBean = t
    }

    /**
     * This is the first point where vipConfig is set, so the initial repricing happens here rather
     * than in initData.
     */
    override fun getVipConfig(t: VipConfig) {
        vipConfig = t
        refreshContent()
        changeVipModel()
    }

    private fun changeVipModel() {
        // Parses endtime in the same short format used in initData; a missing endtime gives null.
        val endVipTime = bean!!.endtime?.let { DateUtils.getSecondByString(it, DateUtils.FORMAT_SHORT) }
        // A car without an end time has no pass yet, so the new one starts now. If the membership
        // is still running, the renewal always starts the day after endtime, whatever the checkbox
        // says.
        monthlyStartTime = if (endVipTime == null) {
            DateUtils.getCurTime()
        } else if (endVipTime > DateUtils.getCurTime()) {
            val format = DateUtils.FORMAT_SHORT_POINT
            val endVipTimeStr = DateUtils.getStringByFormat(endVipTime, format)
            DateUtils.getOffsetDate(endVipTime, Calendar.DAY_OF_MONTH, 1)
        } else {
            if (isContinueVip) DateUtils.getOffsetDate(endVipTime, Calendar.DAY_OF_MONTH, 1) else DateUtils.getCurTime()
        }

        tvMonthlyStartTime.text = getStringExt(this, R.string.monthly_relet_start_time, DateUtils.getStringByFormat(monthlyStartTime, DateUtils.FORMAT_SHORT_POINT))
        vipType.let {
            if (it == VIP_COMBO_PRICE) {
                // The bundle end date is buyNum × num months after the start, minus one day. For
                // example, buyNum 2 and num 3 give six months on, then one day back, so a pass
                // starting on the 1st ends on the last day of the sixth month.
                monthlyEndTime = DateUtils.getOffsetDate(DateUtils.getOffsetDate(monthlyStartTime, Calendar.MONTH, buyNum * (vipConfig.num)), Calendar.DAY_OF_MONTH, -1)

                tvMonthlyType.text = getStringExt(this@MonthlyPaymentActivity, R.string.monthly_combo_price_lab, vipConfig.price.toString(), vipConfig.num.toString())
                tvRenewalTime.text = DateUtils.getStringByFormat(monthlyEndTime, DateUtils.FORMAT_SHORT_POINT)
                // The total is buyNum × bundle price, computed as a string by DecimalUtils. The
                // label is then run through Html.fromHtml so the resource string can carry markup.
                totalPrice = DecimalUtils.multiply(buyNum.toString(), vipConfig.price.toString())
                tvTotalPrice.text = Html.fromHtml(getStringExt(this@MonthlyPaymentActivity, R.string.monthly_total_price, totalPrice))
            } else if (it == VIP_UNIT_PRICE) {
                // Per-month pricing adds buyNum months and steps back one day, and the total is
                // buyNum × unitPrice.
                monthlyEndTime = DateUtils.getOffsetDate(DateUtils.getOffsetDate(monthlyStartTime, Calendar.MONTH, buyNum), Calendar.DAY_OF_MONTH, -1)

                tvMonthlyType.text = getStringExt(this@MonthlyPaymentActivity, R.string.monthly_unit_price_lab, vipConfig.unitPrice.toString())
                tvRenewalTime.text = DateUtils.getStringByFormat(monthlyEndTime, DateUtils.FORMAT_SHORT_POINT)
                totalPrice = DecimalUtils.multiply(buyNum.toString(), vipConfig.unitPrice.toString())
                tvTotalPrice.text = Html.fromHtml(getStringExt(this@MonthlyPaymentActivity, R.string.monthly_total_price, totalPrice))
            }
        }
    }

    override fun getMonthlyPayment(bean: MonthlyOrderBean?) {
        // Without a payment fragment there is nowhere to pass the order, so the reply is ignored.
        if (!this::choicePayFragment.isInitialized) {
            return
        }
        if (null != bean) {
            // The fragment gets the order data as a string. On success it opens PaySuccessActivity
            // with the order's amount and number, then closes this screen.
            choicePayFragment.payOrder("${bean.data}")
            choicePayFragment.onPayResultListener = object : ChoicePayFragment.PayResultListener {
                override fun paySuccess(amount: Float?, payOrder: String?) {
                    PaySuccessActivity.actionStart(this@MonthlyPaymentActivity, bean.amount, bean.orderno.toString())
                    finish()
                }
            }
        }
    }

    /**
     * 判断支付密码验证结果
     */
    override fun checkPaymentPsd(t: CheckPayPassword) {
        // A correct password resends the stored req as a wallet payment; a wrong one only shows a
        // toast and keeps the screen open.
        if (t.flag) {
            mPresenter.requestMonthlyPaymentByWallet(req)
        } else {
            myToast(R.string.input_right_pay_password)
        }
    }

    override fun initImmersionBar() {
        // Sets light status-bar icons (dark font off) to suit the header drawn behind the status
        // bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bus subscriptions registered in initBusEvent so that no payment result
        // reaches a finished activity.
        Bus.unregister(this)
    }
}
