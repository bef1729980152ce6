/*
 * Lists coupons the user can pick from, each showing amount, expiry and minimum spend plus a
 * selection mark driven by the item's isSelect flag. The selected state lives in the
 * SelectCouponBean items, so choosing a coupon means updating those flags and rebinding. The
 * selected row also plays a scale animation when bound.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.PriceTextView
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.SelectCouponBean
import java.util.Locale
import javax.inject.Inject

class SelectUsableCouponAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<SelectCouponBean,SelectUsableCouponAdapter.ViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.layout_select_coupon_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val couponBean = dataList[position]
        holder.itemView.findViewById<PriceTextView>(R.id.priceEt).setPrice(couponBean.amount.toString())
        holder.itemView.findViewById<TextView>(R.id.endTime).text = String.format(Locale.getDefault(), mContext.resources.getString(R.string.coupon_end_time), couponBean.endtime)
        holder.itemView.findViewById<TextView>(R.id.require).text = String.format(Locale.getDefault(), mContext.resources.getString(R.string.coupon_require_title), couponBean.limitprice)
        // Setting isSelected on every bind, whether true or false, keeps recycled rows from
        // showing an earlier item's mark.
        holder.itemView.findViewById<ImageView>(R.id.select).isSelected = couponBean.isSelect

        // The scale animation runs each time a selected row binds, including rebinds after
        // scrolling, and uses the application context.
        if (couponBean.isSelect){
            AnimationUtils.startAnimationForScale(holder.itemView.findViewById<ImageView>(R.id.select),mContext.applicationContext)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
