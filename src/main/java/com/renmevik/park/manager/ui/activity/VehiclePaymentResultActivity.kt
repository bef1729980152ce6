/*
 * Shows the payment result of one parking record, named by a serial number passed in the launching
 * intent. initInjectComponent injects the adapter, attaches the presenter and schedules the detail
 * request. The presenter answers through the view callbacks, which pick one visible layer from
 * convertView and fill the park name, total fee and payment list. Once a detail has arrived, the
 * toolbar menu lets the user ask the presenter to delete the record. A successful delete shows a
 * toast and calls finishDelayed.
 */
package com.renmevik.park.manager.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingRecordDetail
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.VehiclePaymentResultPresenter
import com.renmevik.park.manager.presenter.view.VehiclePaymentResultView
import com.renmevik.park.manager.ui.adapter.VehiclePaymentResultAdapter
import com.renmevik.park.manager.weight.dialog.ShowOrderDetailMenuPop
import com.renmevik.utils.RecyclerViewDivider
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_vehicle_payment_result.*
import org.jetbrains.anko.startActivity

/**
 * 车辆缴费结果
 */
class VehiclePaymentResultActivity : BaseMvpActivity<VehiclePaymentResultPresenter>(), VehiclePaymentResultView {

    companion object {
        /**
         * Starts this screen with the serial number stored under SERIALNO, which initView reads
         * back into the serialno field.
         */
        fun actionStart(activity: Activity, serialno: String) {
            activity.startActivity<VehiclePaymentResultActivity>(SERIALNO to serialno)
        }

        private const val SERIALNO = "SERIALNO"
    }

    @Inject
    lateinit var adapter: VehiclePaymentResultAdapter

    private var serialno = ""
    /**
     * Layers that replace one another on screen; showView makes exactly one of them visible.
     */
    private val convertView: MutableList<View> by lazy { mutableListOf<View>() }
    var menuPop: ShowOrderDetailMenuPop? = null
    private var recordDetail: ParkingRecordDetail? = null

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        mPresenter.attachView(this)

        // Runs right after the presenter is attached, so the view callbacks already have a target.
        loadingData()
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_vehicle_payment_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        serialno = intent.getStringExtra(SERIALNO)

        //ConvertView
        convertView.add(rlContentLayout)
        // The loading and error stubs are looked up by id, so showView can toggle them alongside
        // the content layout.
        convertView.add(findViewById(R.id.loadingViewStub))
        convertView.add(findViewById(R.id.errorViewStub))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.color.colorBackground, false)
        )


        recyclerView.adapter = adapter

        ivMenu.onClick {
            // Does nothing until a detail has loaded, because only showDetail sets recordDetail.
            recordDetail?.let { bean ->
                showOrderDetailMenu(toolbar, bean.serialno)
            }
        }
    }

    private fun loadingData() {
        // The request waits 200 ms on the app handler and reads serialno when it runs, not when it
        // is posted.
        RenmeVikApp.mHandler.postDelayed({
            mPresenter.getMyParkingRecordDetail(serialno)
        }, 200)
    }

    private fun showDetail(bean: ParkingRecordDetail) {
        recordDetail = bean
        status.visibility = View.GONE

        // Address and park name are joined with no separator.
        parking_name.text = bean.address+bean.parkname
        totalPrice.setPrice(bean.totalfee)

        adapter.setData(bean.paylist)

    }

    private fun refreshLoading() {
        // Skips showView when the loading layer is already visible.
        if (loadingViewStub.visibility != View.VISIBLE) {
            showView(loadingViewStub)
        }
    }

    private fun refreshError() {
        if (errorViewStub.visibility != View.VISIBLE) {
            showView(errorViewStub)
        }
    }

    /**
     * The message is ignored; only the error layer is shown.
     */
    override fun showError(msg: String) {
        refreshError()
    }

    override fun deleteParkingRecord(t: Boolean) {
        // A false result leaves the screen unchanged.
        if (t) {
            myToast(getStringExt(R.string.delete_parking_record_success))
            finishDelayed()
        }
    }

    override fun getMyParkingRecordDetail(result: ParkingRecordDetail) {
        // Switches to the content layer before filling it.
        refreshContent()
        showDetail(result)
    }

    private fun refreshContent() {
        showView(rlContentLayout)
    }

    private fun showView(view: View) {
        // For example, showView(errorViewStub) makes the error layer visible and hides the content
        // and loading layers.
        convertView.forEach {
            if (it == view) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun showOrderDetailMenu(anchor: View, serialno: String) {
        // Builds a new popup on each click, and its callback deletes by the loaded detail's serial
        // number.
        menuPop = ShowOrderDetailMenuPop(this) { mPresenter.deleteParkingRecord(serialno) }
        // Drops the popup below the anchor, aligned to its end edge.
        menuPop?.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }
}
