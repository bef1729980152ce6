/*
 * Shows a paged list of monthly payment records, requested from MonthlyPaymentRecordPresenter with
 * first argument 2 plus the base fragment's page and pageSize. A refresh empties the local list
 * before asking again, while loading more keeps it. Each result that reaches getMonthlyRecords is
 * appended, and the whole accumulated list goes to the adapter. Injection supplies the adapter and
 * presenter and attaches this view so the presenter can call back.
 */
package com.renmevik.payment.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.fragment.BaseRecyclerFragment
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.utils.MyRecyclerDecoration
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.MonthlyPaymentBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter
import com.renmevik.payment.presenter.view.MonthlyPaymentRecordView
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity
import com.renmevik.payment.ui.adapter.MonthlyPaymentRecordAdapter

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

class HistoryMonthlyRecordFragment : BaseRecyclerFragment<MonthlyPaymentRecordPresenter>(), MonthlyPaymentRecordView {

    @Inject
    lateinit var adapter: MonthlyPaymentRecordAdapter

    /**
     * Holds every page received since the last refresh; setData is called with this list, and
     * dataSetSize reports its size.
     */
    private val mRecords by lazy { mutableListOf<MonthlyPaymentBean>() }

    override fun setLayoutId(): Int = R.layout.fragment_current_monthly

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with the current-card list, and this screen hides that list's
        // commit button.
        requireView().findViewById<TextView>(R.id.commit).visibility = View.GONE
        initEvent()
    }

    private fun initEvent() {
        requireView().findViewById<TextView>(R.id.commit).onClick {
            AnkoInternals.internalStartActivity(requireActivity(), MonthlyPaymentActivity::class.java, emptyArray<Pair<String, Any?>>())
        }
    }

    override fun onRefreshListener() {
        // Clearing before the request makes the reply replace the shown records instead of
        // extending them.
        mRecords.clear()
        mPresenter.getMonthlyPaymentRecord(2, page, pageSize)
    }

    override fun onLoadingListener() {
        // No clear here, so the reply is appended after the records already loaded.
        mPresenter.getMonthlyPaymentRecord(2, page, pageSize)
    }

    override fun setupRecyclerView() {
        // Item spacings given in dp are converted to pixels; context!! throws if the fragment is
        // not attached.
        recyclerView.addItemDecoration(MyRecyclerDecoration(AndroidUtils.dip2Px(context!!, 16f).toInt(), AndroidUtils.dip2Px(context!!, 30f).toInt()))
        with(recyclerView) { adapter = this@HistoryMonthlyRecordFragment.adapter }
    }

    override fun getMonthlyRecords(records: BaseEntity<MonthlyPaymentBean>) {
        // A null content skips both the adapter update and showSuccess, leaving the list
        // unchanged.
        records.content?.let {
            mRecords.addAll(it)
            adapter.setData(mRecords)
            // showSuccess receives only the newly arrived page, not the accumulated list.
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
        // Attach must follow inject, because mPresenter is only set by the injection.
        mPresenter.attachView(this)
    }
}
