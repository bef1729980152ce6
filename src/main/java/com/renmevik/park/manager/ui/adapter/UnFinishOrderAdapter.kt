/*
 * Binds ParkingOrderBean rows into three row kinds, chosen by each bean's status. getItemViewType
 * returns the status, onCreateViewHolder inflates a matching layout for it, and onBindViewHolder
 * fills whichever holder it is given. Both filled kinds show an amount derived from the bean's
 * total fee and paid amount. Detail taps go to the base class's itemClickListener, and the order
 * row's menu goes to the listener stored by setOnMenuClickListener.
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
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.ParkingOrderBean
import kotlinx.android.synthetic.main.item_arrear_order.view.plateNo
import kotlinx.android.synthetic.main.item_finish_order.view.*
import java.util.Locale

/**
 * 未完成订单列表
 */
class UnFinishOrderAdapter(context: Context): BaseRecyclerViewAdapter<ParkingOrderBean, RecyclerView.ViewHolder>(context) {

    /**
     * The viewType is the bean's status from getItemViewType, so a status of 5 or -1 falls to the
     * else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1, 2 -> {
                val view = inflater.inflate(R.layout.item_finish_order, parent, false)
                ViewHolder(view)
            }
            0 -> {
                val view = inflater.inflate(R.layout.item_arrear_order, parent, false)
                ArrearViewHolder(view)
            }
            else -> {
                // Statuses outside 0, 1 and 2 get an empty layout, and onBindViewHolder fills
                // nothing for that holder.
                val view = inflater.inflate(R.layout.null_layout, parent, false)
                NullViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click handlers below capture this index and pass it on.
        val index = position
        val bean = dataList[index]

        // Null amounts default to "0" before DecimalUtils.subtract. A bean with totalfee "12" and
        // null haspay therefore passes "12" and "0".
        val money = bean.totalfee ?: "0"
        val payMoney = bean.haspay ?: "0"
        val price = DecimalUtils.subtract(money, payMoney)

        if (holder is ViewHolder) {
            holder.itemView.apply {
                this.cname.text = bean.parkname
                this.tvParkingNumber.text = bean.carno
                // The amount is formatted with the device's default locale into the yuan_3 string
                // resource.
                this.price.text = String.format(Locale.getDefault(), mContext.getStringExt(R.string.yuan_3), price)

                // The status chooses between the state label and the menu button. Statuses 0 and 1
                // show the state text, and 2 shows the menu and the out time instead of the in
                // time.
                when(bean.status) {
                    0 -> {
                        this.state.visibility = View.VISIBLE
                        this.menu.visibility = View.GONE
                        this.state.text = mContext.getStringExt(R.string.vehicle_payment_state_2)
                        this.tvOrderTime.text = bean.intime
                    }
                    1 -> {
                        this.state.visibility = View.VISIBLE
                        this.menu.visibility = View.GONE
                        this.state.text = mContext.getStringExt(R.string.vehicle_payment_state_1)
                        this.tvOrderTimeLab.text = mContext.getStringExt(R.string.park_order_in_time)
                        this.tvOrderTime.text = bean.intime
                    }
                    2 -> {
                        this.state.visibility = View.GONE
                        this.menu.visibility = View.VISIBLE
                        this.tvOrderTimeLab.text = mContext.getStringExt(R.string.park_order_end_time)
                        this.tvOrderTime.text = bean.outtime
                    }
                }

                // carflag controls the auth badge's icon, background and enabled flag. The badge
                // is enabled for 0, 3 and 4 and disabled for 1 and 2.
                when(bean.carflag) {
                    0 -> {//未认证
                        authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_pre), null, null, null)
                        authState.setBackgroundResource(R.drawable.vehicle_item_auth_grey_bg)
                        authState.isEnabled = true
                    }
                    1 -> {//认证成功
                        authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_success), null, null, null)
                        authState.setBackgroundResource(R.drawable.vehicle_item_auth_blue_bg)
                        authState.isEnabled = false
                    }
                    2 -> {//认证中
                        authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_ing), null, null, null)
                        authState.setBackgroundResource(R.drawable.vehicle_item_auth_yellow_bg)
                        authState.isEnabled = false
                    }
                    3 -> {//认证失败
                        authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_fail), null, null, null)
                        authState.setBackgroundResource(R.drawable.vehicle_item_auth_red_bg)
                        authState.isEnabled = true
                    }
                    4 -> {//解绑
                        authState.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawableExt(R.drawable.car_identify_unbind), null, null, null)
                        authState.setBackgroundResource(R.drawable.vehicle_item_auth_grey_bg)
                        authState.isEnabled = true
                    }
                }

                authState.onClick { }

                // index is the position at bind time; the listener receives it together with the
                // bean.
                tvSearchDetail.onClick {
                    itemClickListener?.onItemClick(bean, index)
                }

                menu.onClick {
                    // Passes the menu view that was tapped, not the whole row, together with the
                    // bean. Nothing happens until setOnMenuClickListener has been called.
                    clickListener?.menuClick(holder.itemView.menu, bean)
                }
            }
        } else if (holder is ArrearViewHolder) {
            holder.itemView.apply {
                this.plateNo.text = bean.carno
                // The price and tvSearchDetail names come from the item_finish_order synthetic
                // import. Synthetic properties look views up by id, so they resolve here only if
                // item_arrear_order declares views with those ids.
                this.price.text = String.format(Locale.getDefault(), mContext.getStringExt(R.string.arrear_money), price)
                this.tvSearchDetail.onClick {
                    itemClickListener?.onItemClick(bean, index)
                }
            }
        }

    }


    private var clickListener: OnMenuClickListener? = null

    interface OnMenuClickListener {
        fun menuClick(view: View, bean: ParkingOrderBean)
    }

    fun setOnMenuClickListener(clickListener: OnMenuClickListener) {
        this.clickListener = clickListener
    }

    /**
     * A row's status is also its view type, so the mapping in onCreateViewHolder must match the
     * status values used in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].status
    }

    /**
     * Holder for status 1 and 2 rows; it keeps no fields because views are reached through
     * synthetic properties on itemView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ArrearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for any status without its own layout; onBindViewHolder leaves it untouched.
     */
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
