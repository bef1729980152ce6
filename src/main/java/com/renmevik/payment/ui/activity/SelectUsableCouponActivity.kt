/*
 * Lists the coupons usable for one order and lets the user pick at most one, then reports the
 * choice back. The order's serial number, amount and type arrive as extras and are sent with every
 * coupon request to SelectUsableCouponPresenter. Loaded coupons are wrapped with a selection flag,
 * and the coupon matching the incoming id starts selected. couponId and couponAmount are shared by
 * loading, tapping and the pay button. The pay button posts them on Bus as a
 * ChoiceUsableCouponEvent and closes the screen.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.CouponBean
import com.renmevik.payment.entity.bean.SelectCouponBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.SelectUsableCouponPresenter
import com.renmevik.payment.presenter.view.SelectUsableCouponView
import com.renmevik.payment.ui.adapter.SelectUsableCouponAdapter
import com.renmevik.provider.event.ChoiceUsableCouponEvent
import com.renmevik.rxbus.Bus
import com.renmevik.utils.RecyclerViewDivider

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_select_usable_coupon.*
import org.jetbrains.anko.startActivity

class SelectUsableCouponActivity : BaseRecyclerActivity<SelectUsableCouponPresenter>(), SelectUsableCouponView {

  @Inject
  lateinit var adapter: SelectUsableCouponAdapter
  private val coupons: MutableList<SelectCouponBean> = mutableListOf()
  private var serialno = ""
  /**
   * -1 marks that no coupon is chosen; a deselect resets it to -1, and the pay button sends it
   * unchanged.
   */
  private var couponId: Long = -1
  /**
   * Amount of the chosen coupon, 0 when none; shown in priceTextView and sent together with
   * couponId.
   */
  private var couponAmount = 0f
  /** 订单金额，查询可用优惠券时上传 */
  private var orderAmount = 0f
  private var orderType: Int = 0

  companion object {
    /**
     * Private, so only actionStart can supply the serial number; the other keys are public.
     */
    private const val SERIALNO_ID = "serialno_id"
    const val ORDER_TYPE = "order_type"
    const val AMOUNT = "amount"
    const val COUPONID = "couponId"

    /**
     * The serial number is read back as serialno and sent with every coupon request.
     */
    fun actionStart(activity: Activity, couponId: Long, amount: Float, orderType: Int, serialno: String) {
      activity.startActivity<SelectUsableCouponActivity>(
              COUPONID to couponId,
              AMOUNT to amount,
              ORDER_TYPE to orderType,
              SERIALNO_ID to serialno)
    }

  }

  override fun setLayoutId(): Int = R.layout.activity_select_usable_coupon

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initData()

    initEvent()

  }

  override fun initInjectComponent() {

    DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build().inject(this)

    mPresenter.attachView(this)
  }

  private fun initData() {

    refreshLayout.setEnableLoadMore(true)
    // Without extras every field keeps its default; with them, a missing long or float key reads
    // as 0 from Bundle.
    intent.extras?.let {
      serialno = it.getString(SERIALNO_ID) ?: ""
      orderType = it.getInt(ORDER_TYPE)
      couponId = it.getLong(COUPONID)
      orderAmount = it.getFloat(AMOUNT)

      // Shows zero until a loaded coupon matches couponId or the user picks one.
      priceTextView.text = String.format(Locale.getDefault(), getStringExt(R.string.yuan_3), 0)
    }
  }

  override fun onRefreshListener() {
    getServiceData()
  }

  override fun onLoadingListener() {
    // Loading more sends the same three values as a refresh but keeps the current list, so the
    // results are appended.
    mPresenter.requestCouponBeans(serialno, orderAmount.toString(), orderType)
  }

  private fun getServiceData() {
    // Clearing first makes a refresh replace the list instead of adding to it.
    coupons.clear()
    mPresenter.requestCouponBeans(serialno, orderAmount.toString(), orderType)
  }

  override fun setupRecyclerView() {
    recyclerView.layoutManager = LinearLayoutManager(this@SelectUsableCouponActivity)
    recyclerView.addItemDecoration(RecyclerViewDivider(this@SelectUsableCouponActivity,
            LinearLayoutManager.VERTICAL,
            AndroidUtils.dip2Px(this, 10f).toInt(),
            getColorExt(R.color.colorBackground)))
    recyclerView.adapter = adapter
    adapter.setOnItemClickListener { t, _ ->
      // Toggle the tapped coupon and deselect all others
      coupons.forEach {
        if (it == t) {
          it.isSelect = !it.isSelect
          if (it.isSelect) {
            couponId = it.id
            couponAmount = it.amount
          } else {
            couponAmount = 0f
            couponId = -1
          }
        } else {
          it.isSelect = false
        }
      }
      priceTextView.text = String.format(Locale.getDefault(), getStringExt(R.string.yuan_3), couponAmount)
      adapter.setData(coupons)
    }
  }

  private fun initEvent() {
    pay.onClick {
      // Posts the current choice and closes; with nothing chosen the event carries 0 and -1.
      Bus.send(ChoiceUsableCouponEvent(couponAmount, couponId))
      finish()
    }
  }

  override fun dataSetSize(): Int = coupons.size

  override fun getUsableCouponList(result: MutableList<CouponBean>) {
    coupons.addAll(result.map {

      // The coupon whose id matches the one passed in starts selected and its amount is shown, so
      // an earlier choice is restored.
      if (it.id == couponId) {
        couponAmount = it.amount
        priceTextView.text = String.format(Locale.getDefault(), getStringExt(R.string.yuan_3), it.amount)
      }

      // A null end time, title or content becomes an empty string.
      SelectCouponBean(it.id,
              it.amount,
              it.endtime ?: "",
              it.limitprice,
              it.title ?: "",
              it.content ?: "",
              it.id == couponId)
    })

    adapter.setData(coupons)
    showSuccess(result)
  }

  override fun onDestroy() {
    // Stops any animation running through AnimationUtils before the activity is torn down.
    AnimationUtils.cancelAnimation()
    super.onDestroy()
  }

}
