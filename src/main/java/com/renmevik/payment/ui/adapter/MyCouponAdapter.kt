/*
 * Shows the user's coupons with amount, expiry and minimum-spend requirement. The usable flag
 * fixed at construction decides whether rows are drawn in the disabled style. Rows come from the
 * inherited dataList, and their text is built from string resources with the default locale.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.CouponBean
import java.util.Locale

class MyCouponAdapter constructor(var context: Context, private val usable: Boolean) : BaseRecyclerViewAdapter<CouponBean, RecyclerView.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.layout_coupon_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val couponBean = dataList[position]
        // Because usable is fixed per adapter, every row of one list takes the same branch. When
        // it is false, the price area gets the disabled background and the past-due icon is made
        // visible; otherwise both views keep their layout state.
        if (!usable) {
            holder.itemView.findViewById<LinearLayout>(R.id.rlPriceLayout).setBackgroundResource(R.drawable.coupon_bg_disable_left)
            val ivPastDue: ImageView = holder.itemView.findViewById(R.id.ivPastDue)
            ivPastDue.visibility = View.VISIBLE
        }
        // The amount reaches PriceTextView in its toString form.
        holder.itemView.findViewById<PriceTextView>(R.id.priceEt).setPrice(couponBean.amount.toString())
        holder.itemView.findViewById<TextView>(R.id.endTime).text = String.format(Locale.getDefault(), context.resources.getString(R.string.coupon_end_time), couponBean.endtime)
        holder.itemView.findViewById<TextView>(R.id.require).text = String.format(Locale.getDefault(), context.resources.getString(R.string.coupon_require_title), couponBean.limitprice)
    }

    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}
