/*
 * Single-type adapter for the parking space order list: it registers itself as its only item
 * style, accepts every entity, and fills each row with park name, car number and arrival date.
 */
package com.renmevik.shimin.space.ui.adapter

import android.view.View
import android.widget.TextView

import com.renmevik.base.ext.onClick
import com.renmevik.baseAdapter.base.RViewAdapter
import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.RViewItem
import com.renmevik.shimin.space.R
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean

/**
 * 车位订单的适配器
 */
class ParkingSpaceOrderAdapter : RViewAdapter<ParkingSpaceOrderBean>(), RViewItem<ParkingSpaceOrderBean> {

    init {
        addItemStyles(this)
    }

    override fun getItemLayout(): Int = R.layout.item_space_order

    /**
     * Each bound row copies three fields from its order and attaches a click listener to
     * tvSearchDetail whose body does nothing.
     */
    override fun convert(holder: RViewHolder, entity: ParkingSpaceOrderBean, position: Int) {
        holder.getView<TextView>(R.id.parkName).text = entity.parkname
        holder.getView<TextView>(R.id.tvParkingNumber).text = entity.carNo
        holder.getView<TextView>(R.id.tvStartTime).text = entity.arrdate
        holder.getView<View>(R.id.tvSearchDetail).onClick { }
    }

    /**
     * Returning true for every entity means every row uses item_space_order.
     */
    override fun isItemView(entity: ParkingSpaceOrderBean, position: Int): Boolean = true

    override fun openClick(): Boolean = true
}
