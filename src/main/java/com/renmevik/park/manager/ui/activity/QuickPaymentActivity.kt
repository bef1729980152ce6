/*
 * Looks up what a typed plate owes and sends the user to the matching screen. The query button
 * calls getVehicleOrder, and showVehicleOrder picks the next step from the answer.
 */
package com.renmevik.park.manager.ui.activity

import android.os.Bundle
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.VehiclePaymentPresenter
import com.renmevik.park.manager.presenter.view.VehiclePaymentView
import kotlinx.android.synthetic.main.activity_quick_payment.*

/**
 * 快捷缴费：输入车牌查询停车费用，有在场费用去缴费，有欠费看欠费列表
 */
class QuickPaymentActivity : BaseMvpActivity<VehiclePaymentPresenter>(), VehiclePaymentView {

    override fun setLayoutId(): Int = R.layout.activity_quick_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btnQuery.onClick {
            // The plate is trimmed and upper-cased, so " ab123 " is queried as "AB123".
            val carno = etCarNo.text.toString().trim().uppercase()
            if (carno.isEmpty()) {
                myToast(R.string.park_input_car_no)
                return@onClick
            }
            // No tollerid is known here, so null is sent.
            mPresenter.getVehicleOrder(carno, null)
        }
    }

    override fun showVehicleOrder(result: VehicleOrderEntity) {
        // A current stay with a serialno wins and opens VehiclePaymentActivity; arrears are
        // checked only when there is none.
        if (result.parkingFeeInfo?.serialno != null) {
            VehiclePaymentActivity.actionStart(this, result.carno, "")
        } else if (result.noPayInfo?.nonpaynum ?: 0 > 0) {
            ArrearsListActivity.actionStart(this, result.carno, "")
        } else {
            myToast(R.string.park_no_fee)
        }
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
