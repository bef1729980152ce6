/*
 * Binds parking order records from the base adapter's list into rows of the completed-orders list.
 * Each bind reads one record and uses its status to choose which time, label and buttons show, and
 * its carflag to choose the look of the vehicle badge. Taps on the detail button go to the item
 * listener held by the base adapter, and taps on the menu go to the listener given to
 * setOnMenuClickListener. Both listeners are read when the tap happens, so one set after binding
 * still receives later taps.
 */
package com.renmevik.park.manager.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getDrawableExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingOrderBean
import kotlinx.android.synthetic.main.item_finish_order.view.*
import java.util.Locale

/**
 * 已完成订单列表
 */
class FinishOrderAdapter(context: Context) :
    BaseRecyclerViewAdapter<ParkingOrderBean, FinishOrderAdapter.ViewHolder>(context) {

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Passing parent with attachToRoot false lets the row's root layout params apply while
        // leaving it to RecyclerView to attach the view.
        return ViewHolder(
            inflater.inflate(
                R.layout.item_finish_order,
                parent,
                false
            )
        )
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured by the detail click below, so a click reports the position
        // the row had when it was last bound.
        val index = position
        // The position is assumed to be within dataList, which comes from the base adapter.
        val bean = dataList[index]
        holder.itemView.cname.text = bean.parkname
        holder.itemView.tvParkingNumber.text = bean.carno
        // The fee is formatted with the device's default locale, so number formatting follows the
        // user's settings.
        holder.itemView.price.text =
            String.format(Locale.getDefault(), mContext.getStringExt(R.string.yuan_3), bean.totalfee)
        // Status 2 shows the menu and the exit time, while 0 and 1 show a state text and the entry
        // time. Any other value matches no branch and leaves these views as the recycled row last
        // had them.
        when (bean.status) {
            2 -> {
                holder.itemView.state.visibility = View.GONE
                holder.itemView.menu.visibility = View.VISIBLE
                holder.itemView.tvOrderTimeLab.text = mContext.getStringExt(R.string.park_order_end_time)
                holder.itemView.tvOrderTime.text = bean.outtime
                holder.itemView.tvEvaluate.visibility = View.VISIBLE
            }
            0 -> {
                holder.itemView.state.visibility = View.VISIBLE
                holder.itemView.menu.visibility = View.GONE
                holder.itemView.state.text = mContext.getStringExt(R.string.vehicle_payment_state_2)
                holder.itemView.tvOrderTimeLab.text = mContext.getStringExt(R.string.park_order_in_time)
                holder.itemView.tvOrderTime.text = bean.intime
                holder.itemView.tvEvaluate.visibility = View.GONE
            }
            1 -> {
                holder.itemView.state.visibility = View.VISIBLE
                holder.itemView.menu.visibility = View.GONE
                holder.itemView.state.text = mContext.getStringExt(R.string.vehicle_payment_state_1)
                holder.itemView.tvOrderTimeLab.text = mContext.getStringExt(R.string.park_order_in_time)
                holder.itemView.tvOrderTime.text = bean.intime
                holder.itemView.tvEvaluate.visibility = View.GONE
            }
        }
        // The badge icon and background follow carflag. For example, 1 gives the success icon on a
        // blue background and disables the badge, while 3 gives the fail icon on red and keeps it
        // enabled. Values outside 0 to 4 leave the previous row's badge in place.
        when (bean.carflag) {
            1 -> {
                holder.itemView.authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_success), null, null, null)
                holder.itemView.authState.setBackgroundResource(R.drawable.vehicle_item_auth_blue_bg)
                // Codes 1 and 2 disable the badge, while 0, 3 and 4 enable it.
                holder.itemView.authState.isEnabled = false
            }
            2 -> {
                holder.itemView.authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_ing), null, null, null)
                holder.itemView.authState.setBackgroundResource(R.drawable.vehicle_item_auth_yellow_bg)
                holder.itemView.authState.isEnabled = false
            }
            0 -> {
                holder.itemView.authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_pre), null, null, null)
                holder.itemView.authState.setBackgroundResource(R.drawable.vehicle_item_auth_grey_bg)
                holder.itemView.authState.isEnabled = true
            }
            3 -> {
                holder.itemView.authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_fail), null, null, null)
                holder.itemView.authState.setBackgroundResource(R.drawable.vehicle_item_auth_red_bg)
                holder.itemView.authState.isEnabled = true
            }
            4 -> {
                holder.itemView.authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_unbind), null, null, null)
                holder.itemView.authState.setBackgroundResource(R.drawable.vehicle_item_auth_grey_bg)
                holder.itemView.authState.isEnabled = true
            }
        }
        holder.itemView.authState.onClick { }
        // The bean is captured here, so the listener gets the record bound to this row.
        holder.itemView.tvSearchDetail.onClick {
            itemClickListener?.onItemClick(bean, index)
        }
        holder.itemView.menu.onClick {
            // The menu view is passed along so the listener can anchor a popup or other UI to it.
            clickListener?.menuClick(holder.itemView.menu, bean)
        }
        // This runs after the status branch, so for every status the evaluation flag alone decides
        // whether the evaluate button finally shows.
        holder.itemView.tvEvaluate.visibility = if (bean.isevaluation) View.GONE else View.VISIBLE
        holder.itemView.tvEvaluate.onClick { }
    }

    /**
     * 菜单点击监听器
     */
    interface OnMenuClickListener {
        /**
         * 菜单点击回调
         * @param view View 菜单(...)按钮
         * @param bean ParkingOrderBean 停车费用详情
         */
        fun menuClick(view: View, bean: ParkingOrderBean)
    }

    /**
     * This is null until setOnMenuClickListener is called, and menu taps do nothing while it stays
     * null.
     */
    private var clickListener: OnMenuClickListener? = null

    fun setOnMenuClickListener(clickListener: OnMenuClickListener) {
        // A later call replaces the earlier listener, and only one is kept.
        this.clickListener = clickListener
    }

    /**
     * 自定义 ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
