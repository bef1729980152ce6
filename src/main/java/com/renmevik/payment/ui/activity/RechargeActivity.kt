/*
 * Shows a three-column grid of preset recharge amounts beside an editable amount field, and sends
 * the entered amount to RechargePresenter when the recharge button is tapped. The grid and the
 * field stay in step. Tapping a preset writes its price into the field and selects only that
 * preset. Typing in the field cleans up the input and clears every preset selection. The text
 * watcher is attached only after the presets are loaded, so the default selection survives
 * startup.
 */
package com.renmevik.payment.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.DefaultTextWatcher
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.Prices
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.RechargePresenter
import com.renmevik.payment.presenter.view.RechargeView
import com.renmevik.payment.ui.adapter.RechargeGridAdapter
import com.renmevik.utils.GridItemDecoration
import kotlinx.android.synthetic.main.activity_recharge.*

class RechargeActivity : BaseMvpActivity<RechargePresenter>(), RechargeView {

  private lateinit var adapter: RechargeGridAdapter
  // Preset amounts in grid order; the adapter is given this same list, so selection flags changed
  // here show up after each setData call.
  private lateinit var prices: MutableList<Prices>

  override fun setLayoutId(): Int = R.layout.activity_recharge

  override fun initInjectComponent() {
    DaggerPaymentComponent.builder()
        .activityComponent(activityComponent)
        .paymentModule(PaymentModule())
        .build().inject(this)
    // Gives the presenter this activity as its view, so it can call back into RechargeView methods
    // such as getRechargeResult.
    mPresenter.mView = this
  }

  private fun initData() {

    prices = mutableListOf()

    initPriceData()

    adapter.setData(prices)

    adapter.setOnItemClickListener { t, _ ->
      if (!t.select) {
        // Set the text first: the text watcher clears every selection
        setEditCharSequence(t)

        prices.forEach { it.select = t == it }

        adapter.setData(prices)
      }
    }
  }

  private fun initPriceData() {
    (0..5).forEachIndexed { pos, _ ->

      val data = when (pos) {
        0 -> {
          Prices("10", true)
        }
        1 -> {
          Prices("20")
        }
        2 -> {
          Prices("50")
        }
        3 -> {
          Prices("100")
        }
        4 -> {
          Prices("200")
        }
        else -> {
          Prices("500")
        }
      }

      prices.add(data)

      priceEt.setText(prices[0].price)
      priceEt.setSelection(prices[0].price.length)
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initView()

  }

  @SuppressLint("CheckResult")
  fun initView() {
    recyclerView.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
    recyclerView.addItemDecoration(GridItemDecoration(3,
            AndroidUtils.dip2Px(this@RechargeActivity, 14f).toInt(),
            AndroidUtils.dip2Px(this@RechargeActivity, 10f).toInt()))
    // The adapter must exist before initData fills it, and initData must run before initEvent so
    // that the default text is set before the watcher exists and does not clear the default
    // selection.
    adapter = RechargeGridAdapter(this@RechargeActivity)
    recyclerView.adapter = adapter

    initData()

    initEvent()
  }

  private fun initEvent() {
    rechargeBtn.onClick {

      // Only an empty field is rejected; any other text goes to the presenter as typed, together
      // with the pay type and model read from paymentView.
      if (priceEt.text.isNullOrEmpty()) {
        Toast.makeText(this@RechargeActivity, "请输入充值金额", Toast.LENGTH_SHORT).show()
        return@onClick
      }

        mPresenter.paymentRecharge(priceEt.text.toString(), paymentView.payType, paymentView.payModel)
    }

    priceEt.addTextChangedListener(object : DefaultTextWatcher() {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var data: CharSequence? = s

        // Keep at most two decimal places
        if (s != null) {
          if (s.contains(".")) {
            // Counts digits after the point: for "12.345" that is 6 - 1 - 2 = 3, so the text is
            // cut at index 2 + 3, giving "12.34"; setText runs this listener again with the
            // shorter text.
            if (s.length - 1 - s.toString().indexOf(".") > 2) {
              data = s.toString().subSequence(0, s.toString().indexOf(".") + 3)
              priceEt.setText(data)
              priceEt.setSelection(data.length)
            }
          }
        }

        data?.let {
          // A lone point, ignoring spaces, becomes "0." so the amount never starts with the point.
          if (it.trim().toString() == ".") {
            data = "0$it"
            priceEt.setText(data)
            priceEt.setSelection(data!!.length)
          }
        }

        // A leading zero may only be followed by the decimal point
        data?.let {
          // Checked on s, so "05" becomes "0" with the cursor after it while "0.5" is kept; the
          // return skips the selection reset below.
          if (it.startsWith("0") && s.toString().trim().length > 1) {
            val sub = s.toString().substring(1, 2)
            if (sub != ".") {
              priceEt.setText(it.subSequence(0, 1))
              priceEt.setSelection(1)
              return
            }
          }
        }

        s?.let {

              // Any other edit, including the one a preset tap makes, deselects every preset.
              prices.forEach { item -> item.select = false }
              adapter.setData(prices)

        }

      }
    })

  }

  private fun setEditCharSequence(item: Prices) {
    priceEt.setText(item.price)
    priceEt.setSelection(item.price.length)
  }

  // Shows whatever message the presenter reports as a short toast.
  override fun getRechargeResult(result: String) {
    Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
  }

}
