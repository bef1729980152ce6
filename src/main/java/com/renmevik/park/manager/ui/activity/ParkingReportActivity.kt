/*
 * Lets the user report a problem with one parking lot and sends the report through the presenter.
 * The lot arrives as a serializable ParkingBean extra from actionStart, and its name and address
 * are shown. The commit button passes the bean and the typed text to addParkingReport. A
 * successful result shows a toast and closes the screen.
 */
package com.renmevik.park.manager.ui.activity

import android.app.Activity
import android.os.Bundle
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.ParkingReportPresenter
import com.renmevik.park.manager.presenter.view.ParkingReportView
import kotlinx.android.synthetic.main.activity_parking_report.*
import org.jetbrains.anko.startActivity

/**
 * 车场上报：填写车场的问题并提交
 */
class ParkingReportActivity : BaseMvpActivity<ParkingReportPresenter>(), ParkingReportView {

    companion object {
        private const val PARKING_BEAN = "parkingBean"

        fun actionStart(activity: Activity, parkingBean: ParkingBean) {
            activity.startActivity<ParkingReportActivity>(PARKING_BEAN to parkingBean)
        }
    }

    private lateinit var parkingBean: ParkingBean

    override fun setLayoutId(): Int = R.layout.activity_parking_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, so this screen must be opened through
        // actionStart.
        parkingBean = intent.getSerializableExtra(PARKING_BEAN) as ParkingBean
        tvParkName.text = parkingBean.parkName
        tvAddress.text = parkingBean.address
        btnCommit.onClick {
            val content = etContent.text.toString().trim()
            // Blank text, including text that is only spaces before the trim, is rejected before
            // any request is made.
            if (content.isEmpty()) {
                myToast(R.string.park_input_report_content)
                return@onClick
            }
            mPresenter.addParkingReport(parkingBean, content)
        }
    }

    override fun addParkingReportResult(result: Boolean) {
        myToast(R.string.park_report_success)
        // Closing on success keeps the same report from being sent twice from this screen.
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
