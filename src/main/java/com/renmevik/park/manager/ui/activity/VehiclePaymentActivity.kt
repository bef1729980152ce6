/*
 * Shows the running fee of a vehicle that is still parked and collects it through a payment
 * dialog. onCreate disables the pay button and asks the presenter for the order. showVehicleOrder
 * stores parkingFeeInfo, fills in the fields and enables pay only when that info exists. On
 * paySuccess the screen opens the result for the paid serialno and closes itself.
 */
package com.renmevik.park.manager.ui.activity

import android.app.Activity
import android.os.Bundle
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.VehiclePaymentPresenter
import com.renmevik.park.manager.presenter.view.VehiclePaymentView
import com.renmevik.pay.bean.FeeListBean
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import kotlinx.android.synthetic.main.activity_vehicle_payment.*
import org.jetbrains.anko.startActivity

/**
 * 车辆缴费：在场车辆的停车费用，经支付弹窗缴费，成功后看缴费结果
 */
class VehiclePaymentActivity : BaseMvpActivity<VehiclePaymentPresenter>(), VehiclePaymentView, ChoicePayFragment.PayResultListener {

    companion object {
        private const val CARNO = "carno"
        private const val TOLLERID = "tollerid"

        fun actionStart(activity: Activity, carno: String, tollerid: String) {
            activity.startActivity<VehiclePaymentActivity>(CARNO to carno, TOLLERID to tollerid)
        }
    }

    private var feeInfo: VehicleOrderEntity.ParkingFeeInfo? = null

    override fun setLayoutId(): Int = R.layout.activity_vehicle_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pay stays off until an order with fee info has been shown.
        btnPay.isEnabled = false
        btnPay.onClick {
            // Without stored fee info the click does nothing; a null unpaidfee is charged as 0.
            feeInfo?.let {
                val dialog = ChoicePayFragment.newInstance()
                    .setAmount(it.unpaidfee ?: 0f)
                    .setFeeOrder(FeeListBean(it.serialno, it.carno))
                dialog.setOnPayResultListener(this)
                dialog.show(supportFragmentManager)
            }
        }
        // A missing carno becomes an empty string; tollerid is passed as received, which may be
        // null or empty.
        mPresenter.getVehicleOrder(intent.getStringExtra(CARNO) ?: "", intent.getStringExtra(TOLLERID))
    }

    override fun showVehicleOrder(result: VehicleOrderEntity) {
        tvCarNo.text = result.carno
        feeInfo = result.parkingFeeInfo
        val info = feeInfo
        // When there is no current stay, only the toast is shown and pay stays disabled.
        if (info == null) {
            myToast(R.string.park_no_fee)
            return
        }
        tvParkName.text = info.parkname
        tvInTime.text = info.intime
        tvParkTime.text = getStringExt(R.string.park_time_minutes, info.parktime ?: 0)
        // The float's text, such as "12.0" for 12f, passes through stripTrailingZeros before it is
        // formatted.
        tvPrice.text = getStringExt(R.string.yuan_3, DecimalUtils.stripTrailingZeros((info.unpaidfee ?: 0f).toString()))
        btnPay.isEnabled = true
    }

    override fun paySuccess(amount: Float?, payOrder: String?) {
        // Finishing here means going back skips this screen, so a fee that has been paid is not
        // offered again.
        VehiclePaymentResultActivity.actionStart(this, feeInfo?.serialno ?: "")
        finish()
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        mPresenter.attachView(this)
    }
}
