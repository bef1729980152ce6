/*
 * Paged list of the parking reports the user has submitted, driven by BaseRecyclerActivity's page
 * and pageSize and by its refresh and load-more hooks. Each hook asks the presenter for the
 * current page. getParkingReportList appends what comes back to mData and hands the whole list to
 * the adapter.
 */
package com.renmevik.park.manager.ui.activity

import android.content.Context
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingReportBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.ParkingReportListPresenter
import com.renmevik.park.manager.presenter.view.ParkingReportListView
import com.renmevik.park.manager.ui.adapter.ParkingReportListAdapter
import org.jetbrains.anko.startActivity

/**
 * 上报记录：我提交的车场上报
 */
class ParkingReportListActivity : BaseRecyclerActivity<ParkingReportListPresenter>(), ParkingReportListView {

    companion object {
        fun actionStart(context: Context) {
            context.startActivity<ParkingReportListActivity>()
        }
    }

    private lateinit var adapter: ParkingReportListAdapter
    private val mData = mutableListOf<ParkingReportBean>()

    override fun setLayoutId(): Int = R.layout.activity_parking_report_list

    override fun setupRecyclerView() {
        adapter = ParkingReportListAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun onRefreshListener() {
        // A refresh starts from scratch, so existing rows are cleared before the request goes out.
        mData.clear()
        mPresenter.getParkingReportList(page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getParkingReportList(page, pageSize)
    }

    override fun dataSetSize(): Int = mData.size

    override fun getParkingReportList(result: BaseEntity<ParkingReportBean>) {
        // Null content changes nothing; otherwise the page is added to the end, so two pages of 15
        // give 30 rows.
        result.content?.let {
            mData.addAll(it)
            adapter.setData(mData)
            showSuccess(it)
        }
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        // The presenter needs the injected instance, so attachView comes only after inject.
        mPresenter.attachView(this)
    }
}
