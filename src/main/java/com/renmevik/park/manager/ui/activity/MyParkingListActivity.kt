/*
 * Paged list of the parking lots tied to the user, built on BaseRecyclerActivity, which supplies
 * page, pageSize and the refresh and load-more hooks. Both hooks ask the presenter for the current
 * page. getMyParkingList then appends the result to mData before handing the whole list to the
 * adapter and to showSuccess.
 */
package com.renmevik.park.manager.ui.activity

import android.content.Context
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ui.activity.BaseRecyclerActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.MyParkingListPresenter
import com.renmevik.park.manager.presenter.view.MyParkingListView
import com.renmevik.park.manager.ui.adapter.MyParkingListAdapter
import org.jetbrains.anko.startActivity

/**
 * 我的车场：我的车辆停过的车场
 */
class MyParkingListActivity : BaseRecyclerActivity<MyParkingListPresenter>(), MyParkingListView {

    companion object {
        fun actionStart(context: Context) {
            context.startActivity<MyParkingListActivity>()
        }
    }

    private lateinit var adapter: MyParkingListAdapter
    private val mData = mutableListOf<ParkingBean>()

    override fun setLayoutId(): Int = R.layout.activity_my_parking_list

    override fun setupRecyclerView() {
        adapter = MyParkingListAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun onRefreshListener() {
        // A refresh starts over, so earlier pages are dropped before the request goes out.
        mData.clear()
        mPresenter.getMyParkingList(page, pageSize)
    }

    override fun onLoadingListener() {
        mPresenter.getMyParkingList(page, pageSize)
    }

    override fun dataSetSize(): Int = mData.size

    override fun getMyParkingList(result: BaseEntity<ParkingBean>) {
        // A null content leaves the list and the loading state untouched; otherwise the page is
        // appended, so after two pages of 10 rows mData holds 20.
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
        // The presenter exists only after inject, so attachView has to come second.
        mPresenter.attachView(this)
    }
}
