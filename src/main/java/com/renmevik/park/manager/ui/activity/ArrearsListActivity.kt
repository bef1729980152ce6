/*
 * Lists a vehicle's unpaid parking orders and lets the user pay all of them in one payment dialog.
 * The carno and tollerid extras set by actionStart drive loadData. The presenter answers through
 * getArrearsList, which refills mData, recomputes the total owed and enables the pay button.
 * Pressing pay builds a ChoicePayFragment from that total, with one FeeListBean per order. On
 * paySuccess the dialog is closed and the list is reloaded.
 */
package com.renmevik.park.manager.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingOrderBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.ArrearsListPresenter
import com.renmevik.park.manager.presenter.view.ArrearsListView
import com.renmevik.park.manager.ui.adapter.UnFinishOrderAdapter
import com.renmevik.pay.bean.FeeListBean
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import kotlinx.android.synthetic.main.activity_arrears_list.*
import org.jetbrains.anko.startActivity

/**
 * 欠费列表：车辆的欠费记录，经支付弹窗一次缴清
 */
class ArrearsListActivity : BaseMvpActivity<ArrearsListPresenter>(), ArrearsListView, ChoicePayFragment.PayResultListener {

    companion object {
        private const val CARNO = "carno"
        private const val TOLLERID = "tollerid"

        fun actionStart(activity: Activity, carno: String, tollerid: String) {
            activity.startActivity<ArrearsListActivity>(CARNO to carno, TOLLERID to tollerid)
        }
    }

    private lateinit var adapter: UnFinishOrderAdapter
    private val mData = mutableListOf<ParkingOrderBean>()
    /**
     * Amount owed, as a decimal string rebuilt on every load; it stays "0" until the first result
     * arrives.
     */
    private var total = "0"
    private var payDialog: ChoicePayFragment? = null

    override fun setLayoutId(): Int = R.layout.activity_arrears_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = UnFinishOrderAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            VehiclePaymentResultActivity.actionStart(this, item.serialno)
        }
        btnPay.onClick {
            // With no orders there is nothing to pay, so no dialog opens.
            if (mData.isEmpty()) return@onClick
            // Kept in a field so that paySuccess can dismiss the same dialog.
            payDialog = ChoicePayFragment.newInstance()
                .setAmount(total.toFloat())
                .setFeeList(ArrayList(mData.map { FeeListBean(it.serialno, it.carno) }))
            payDialog?.setOnPayResultListener(this)
            payDialog?.show(supportFragmentManager)
        }
        loadData()
    }

    private fun loadData() {
        // A missing carno becomes an empty string, while a missing tollerid stays null.
        mPresenter.getArrearsList(intent.getStringExtra(CARNO) ?: "", intent.getStringExtra(TOLLERID))
    }

    override fun getArrearsList(result: BaseEntity<ParkingOrderBean>) {
        // Clearing first keeps a reload after payment from appending duplicate rows.
        mData.clear()
        mData.addAll(result.content ?: emptyList())
        adapter.setData(mData)
        // Sums totalfee minus haspay over all orders, reading null fields as "0"; for orders of 10
        // with 4 paid and 6.5 with nothing paid, the total is 6 + 6.5 = 12.5.
        total = mData.fold("0") { sum, it -> DecimalUtils.add(sum, DecimalUtils.subtract(it.totalfee ?: "0", it.haspay ?: "0")) }
        tvTotal.text = getStringExt(R.string.arrear_money, DecimalUtils.stripTrailingZeros(total))
        // An empty result disables paying, which matches the early return in the click handler.
        btnPay.isEnabled = mData.isNotEmpty()
    }

    override fun paySuccess(amount: Float?, payOrder: String?) {
        payDialog?.dismiss()
        // Reloading lets the settled orders drop off, and the total and button state then follow
        // the server's answer.
        loadData()
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        // attachView must follow inject, because mPresenter is only set by the injection.
        mPresenter.attachView(this)
    }
}
