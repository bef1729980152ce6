/*
 * Shows the reservation layout. It overrides the base toolbar setup with an empty body and calls
 * initView from onCreate.
 */
package com.renmevik.parking.ui.activity

import android.os.Bundle
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.parking.R

class ParkingReservationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initToolBar() {
    }

    fun initView() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_reservation_parking
    }
}
