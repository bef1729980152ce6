/*
 * Lists the user's saved parking lots and lets them navigate to one or clear them all. Dagger
 * injects the presenter, which is then attached to this view. Every onStart asks the presenter for
 * the list, and the result comes back through getCollectList. Menu taps in the adapter come back
 * as clearCollect and navigation, and a confirmed clear ends in clearCollectResult.
 */
package com.renmevik.parking.ui.activity

import android.content.Context
import android.content.DialogInterface
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.presenter.ParkingCollectPresenter
import com.renmevik.parking.presenter.view.ParkingCollectView
import com.renmevik.parking.ui.adapter.ParkingCollectAdapter
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import kotlinx.android.synthetic.main.activity_parking_collect.*
import org.jetbrains.anko.startActivity

/**
 * 我的收藏：收藏的停车场，可导航，可清空
 */
class ParkingCollectActivity : BaseMvpActivity<ParkingCollectPresenter>(), ParkingCollectView,
    ParkingCollectAdapter.OnCollectMenuClickListener {

    /**
     * Created on first use, which is setupViews.
     */
    private val adapter by lazy { ParkingCollectAdapter(this) }

    override fun setLayoutId(): Int = R.layout.activity_parking_collect

    override fun initInjectComponent() {
        DaggerParkingComponent
            .builder()
            .activityComponent(activityComponent)
            .parkModule(ParkModule())
            .build()
            .inject(this)
        // attachView must come after inject, because mPresenter is only set by inject.
        mPresenter.attachView(this)
    }

    override fun setupViews() {
        recyclerView.bindToAdapter(adapter)
        adapter.setOnCollectMenuClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Asked again on every onStart, so the list refreshes each time the screen becomes
        // visible.
        mPresenter.requestCollectList(RenmeVikApp.getInstance().currentLat, 1, 100)
    }

    override fun getCollectList(parks: BaseEntity<MapPark>) {
        // Null content shows an empty list instead of keeping the old rows.
        adapter.setData(parks.content?.toMutableList() ?: mutableListOf())
    }

    override fun clearCollect() {
        // The presenter is only called when the user confirms the dialog.
        DialogUtils.getInstance().showActionDialog(this, "确定清空收藏的停车场？", listener = DialogInterface.OnClickListener { _, _ ->
            mPresenter.clearCollect()
        })
    }

    /**
     * The rows are cleared whatever the result value is.
     */
    override fun clearCollectResult(result: Boolean) {
        adapter.clear()
    }

    override fun navigation(bean: MapPark) {
        // When getParkingLatLng returns null nothing happens; otherwise routing starts with a null
        // start point.
        AMapConfigUtils.getParkingLatLng(bean.lat, bean.lng)?.let {
            AMapConfigUtils.routePlanToNavi(this, null, NaviLatLng(it.latitude, it.longitude))
        }
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity<ParkingCollectActivity>()
        }
    }
}
