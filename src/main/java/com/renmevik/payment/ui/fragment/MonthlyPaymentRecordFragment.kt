/*
 * Shows a paged list of monthly payment records, requested with first argument 1 and otherwise
 * sharing layout, adapter type and paging logic with the history list. Pages accumulate in
 * mRecords until a refresh clears them. The commit button opens MonthlyPaymentActivity for the
 * first loaded record. Any MonthlyPaymentEvent posted on the bus triggers a full refresh. That
 * subscription is tied to this fragment and removed in onDestroy.
 */
package com.renmevik.payment.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.MonthlyPaymentBean
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.event.MonthlyPaymentEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter
import com.renmevik.payment.presenter.view.MonthlyPaymentRecordView
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity
import com.renmevik.payment.ui.adapter.MonthlyPaymentRecordAdapter
import com.renmevik.rxbus.Bus

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

class MonthlyPaymentRecordFragment : BaseRecyclerFragment<MonthlyPaymentRecordPresenter>(), MonthlyPaymentRecordView {

    @Inject
    lateinit var adapter: MonthlyPaymentRecordAdapter

    private val mRecords by lazy { mutableListOf<MonthlyPaymentBean>() }


    override fun setLayoutId(): Int = R.layout.fragment_current_monthly

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
    }

    /**
     * Clicks do nothing while no record has loaded, since firstOrNull yields null on an empty
     * list.
     */
    private fun initEvent() {
        requireView().findViewById<TextView>(R.id.commit).onClick {
            // 续费第一张当前月卡：月卡缴费界面需要它的车辆、停车场和有效期
            mRecords.firstOrNull()?.run {
                MonthlyPaymentActivity.actionStart(requireActivity(), VehicleVipBean(parkname, carno, starttime, endtime, parkid, parktype))
            }
        }
        // Each event goes through onRefreshListener, so the list is cleared and reloaded.
        // registerInBus ties the subscription to this fragment so Bus.unregister can drop it.
        Bus.bus.ofType(MonthlyPaymentEvent::class.java)
            .subscribe { onRefreshListener() }
            .registerInBus(this)
    }

    override fun onRefreshListener() {
        // Clearing first makes the reply replace the list. This is also the path the bus event
        // takes.
        mRecords.clear()
        mPresenter.getMonthlyPaymentRecord(1, page, pageSize)
    }

    override fun onLoadingListener() {
        // No clear here, so the next page is appended to the records already shown.
        mPresenter.getMonthlyPaymentRecord(1, page, pageSize)
    }

    override fun setupRecyclerView() {
        // Item spacings given in dp are converted to pixels; context!! throws if the fragment is
        // detached.
        recyclerView.addItemDecoration(MyRecyclerDecoration(AndroidUtils.dip2Px(context!!, 16f).toInt(), AndroidUtils.dip2Px(context!!, 30f).toInt()))
        with(recyclerView) { adapter = this@MonthlyPaymentRecordFragment.adapter }
    }

    override fun getMonthlyRecords(records: BaseEntity<MonthlyPaymentBean>) {
        // A null content leaves the list as it was and skips showSuccess.
        records.content?.let {
            mRecords.addAll(it)
            adapter.setData(mRecords)
            showSuccess(it)
        }
    }

    override fun dataSetSize(): Int = mRecords.size

    override fun initInjectComponent() {
        DaggerPaymentComponent
            .builder()
            .activityComponent(getActivityComponent())
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        // Attach only after inject, because mPresenter is set by the injection.
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the bus subscription here stops later events from refreshing a destroyed
        // fragment.
        Bus.unregister(this)
    }
}
