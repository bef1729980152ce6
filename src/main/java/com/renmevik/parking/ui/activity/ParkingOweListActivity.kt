/*
 * Shows the user's current address above a fixed grid of four service entries: 4S store, petrol
 * station, charging pile and car wash. setupViews fills the address first and then calls initView.
 * initView binds the adapter and adds a 14 dp white divider, then builds the entries. Each entry
 * is an OwnerLayoutBean with 0 as its first value, an icon, a label and a number from 1 to 4.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.parking.R
import com.renmevik.parking.ui.adapter.ParkingOwnerAdapter
import com.renmevik.parking.ui.adapter.layoutBean.OwnerLayoutBean
import com.renmevik.utils.RecyclerViewDivider
import kotlinx.android.synthetic.main.activity_parking_owe_list.*
import org.jetbrains.anko.startActivity

/**
 * 停车场服务列表
 */
class ParkingOweListActivity : BaseActivity() {

    /**
     * Created lazily on first use, which is in initView after setupViews has run.
     */
    private val adapter: ParkingOwnerAdapter by lazy { ParkingOwnerAdapter(this) }

    override fun setupViews() {
        // With no stored location, the address line shows the location-failed string instead.
        val location = RenmeVikApp.instance.location
        location?.let {
            address.text = it.address
        } ?: let { address.text = this.getStringExt(R.string.parking_manager_get_location_failed) }
        initView()
    }

    private fun initView() {
        recyclerView.bindToAdapter(adapter)
        recyclerView.addItemDecoration(
            RecyclerViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                AndroidUtils.dip2Px(
                    this,
                    14.0f
                ).toInt(),
                this.getColorExt(R.color.white)
            )
        )
        initLayout()
    }

    private fun initLayout() {
        // Each index equals the list size at that moment, so the inserts keep the order 4S,
        // petrol, charging, car wash. That is the same order plain appends would give.
        val layoutBean = mutableListOf<OwnerLayoutBean>()
        layoutBean.add(
            0,
            OwnerLayoutBean(
                0,
                R.drawable.service_4s,
                this.getStringExt(R.string.parking_owner_4s_store),
                1
            )
        )
        layoutBean.add(
            1,
            OwnerLayoutBean(
                0,
                R.drawable.service_petrol,
                this.getStringExt(R.string.parking_owner_petrol_station),
                2
            )
        )
        layoutBean.add(
            2,
            OwnerLayoutBean(
                0,
                R.drawable.service_charging,
                this.getStringExt(R.string.parking_owner_charge_pile),
                3
            )
        )
        layoutBean.add(
            3,
            OwnerLayoutBean(
                0,
                R.drawable.service_carwash,
                this.getStringExt(R.string.parking_owner_the_wash),
                4
            )
        )
        // The adapter receives the whole fixed list once. Nothing here updates it later.
        adapter.setData(layoutBean)
    }

    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity<ParkingOweListActivity>()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_parking_owe_list
    }
}
