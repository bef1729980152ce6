/*
 * Multi-type list adapter for parking space details. The adapter registers itself plus four item
 * styles, and each style claims rows whose ParkingSpaceDetailLayoutBean.type is 0 through 4. The
 * isEnable flag is shared state: the inner ParkingSpaceDetailItem reads it at bind time to enable
 * or disable its order and navigation views. ParkingPlateItem and ParkingOpenManagerItem are
 * nested classes, so they cannot read that flag and bind no data.
 */
package com.renmevik.shimin.space.ui.adapter

import android.view.View
import android.widget.TextView

import com.renmevik.base.ext.onClick
import com.renmevik.baseAdapter.base.RViewAdapter
import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.RViewItem
import com.renmevik.shimin.space.R
import com.renmevik.shimin.space.entity.ParkingSpaceDetailLayoutBean

/**
 * 车位详情的适配器
 */
class ParkingSpaceDetailAdapter : RViewAdapter<ParkingSpaceDetailLayoutBean>(), RViewItem<ParkingSpaceDetailLayoutBean> {

    /**
     * Starts false, but init sets it to true; convert reads it only at bind time, so setEnable
     * affects rows bound after the call.
     */
    private var isEnable: Boolean = false

    init {
        // Registering this makes the adapter itself the style for type 0 header rows, whose
        // convert binds nothing.
        addItemStyles(this)
        addItemStyles(ParkingPlateItem())
        addItemStyles(ParkingSpaceDetailItem())
        addItemStyles(ParkingManagerItem())
        addItemStyles(ParkingOpenManagerItem())
        // Rows are enabled by default until setEnable(false) is called.
        isEnable = true
    }

    fun setEnable(enable: Boolean) {
        this.isEnable = enable
    }

    override fun getItemLayout(): Int = R.layout.item_parking_space_header

    override fun isItemView(entity: ParkingSpaceDetailLayoutBean, position: Int): Boolean = entity.type == 0

    override fun convert(holder: RViewHolder, entity: ParkingSpaceDetailLayoutBean, position: Int) {
    }

    override fun openClick(): Boolean = false

    /**
     * Declared inner so convert can read the outer adapter's isEnable.
     */
    inner class ParkingSpaceDetailItem : RViewItem<ParkingSpaceDetailLayoutBean> {
        override fun getItemLayout(): Int = R.layout.item_parking_space_detail

        override fun isItemView(entity: ParkingSpaceDetailLayoutBean, position: Int): Boolean = entity.type == 2

        override fun convert(holder: RViewHolder, entity: ParkingSpaceDetailLayoutBean, position: Int) {
            // With isEnable false both tvOrder and tvNavigation are disabled on every type 2 row
            // bound afterwards.
            holder.getView<TextView>(R.id.tvOrder).isEnabled = isEnable

            holder.getView<TextView>(R.id.tvNavigation).isEnabled = isEnable
        }

        override fun openClick(): Boolean = false
    }

    inner class ParkingManagerItem : RViewItem<ParkingSpaceDetailLayoutBean> {
        override fun getItemLayout(): Int = R.layout.item_parking_manager

        override fun isItemView(entity: ParkingSpaceDetailLayoutBean, position: Int): Boolean = entity.type == 3

        override fun convert(holder: RViewHolder, entity: ParkingSpaceDetailLayoutBean, position: Int) {
            // Attaches a click listener to openClock whose body does nothing.
            holder.getView<View>(R.id.openClock).onClick { }
        }

        override fun openClick(): Boolean = false
    }

    /**
     * Nested rather than inner, so it has no access to the adapter's fields.
     */
    class ParkingPlateItem : RViewItem<ParkingSpaceDetailLayoutBean> {
        override fun getItemLayout(): Int = R.layout.item_parking_plate_msg

        override fun isItemView(entity: ParkingSpaceDetailLayoutBean, position: Int): Boolean = entity.type == 1

        override fun convert(holder: RViewHolder, entity: ParkingSpaceDetailLayoutBean, position: Int) {
        }

        override fun openClick(): Boolean = false
    }

    class ParkingOpenManagerItem : RViewItem<ParkingSpaceDetailLayoutBean> {
        override fun getItemLayout(): Int = R.layout.item_parking_open_manager

        override fun isItemView(entity: ParkingSpaceDetailLayoutBean, position: Int): Boolean = entity.type == 4

        override fun convert(holder: RViewHolder, entity: ParkingSpaceDetailLayoutBean, position: Int) {
        }

        override fun openClick(): Boolean = false
    }
}
