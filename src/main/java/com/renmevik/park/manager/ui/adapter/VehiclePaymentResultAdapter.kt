/*
 * Binds PayInfoBean payment entries into two-line rows. The first line is the amount formatted
 * with yuan_3, then two spaces, then a payment-method label; the second line is the payment time.
 * Because the constructor is @Inject, the injection graph can build the adapter from a Context and
 * hand it to a screen.
 */
package com.renmevik.park.manager.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.PayInfoBean
import javax.inject.Inject

/**
 * 停车记录的缴费明细
 */
class VehiclePaymentResultAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<PayInfoBean, VehiclePaymentResultAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // Only the exact codes ALI_APP and WX_APP get their own labels. Any other value, including
        // null or the same code in another letter case, falls through to the pay_wallet label.
        val payMode = when (bean.paymode) {
            "ALI_APP" -> mContext.getStringExt(R.string.pay_ali)
            "WX_APP" -> mContext.getStringExt(R.string.pay_wechat)
            else -> mContext.getStringExt(R.string.pay_wallet)
        }
        // A null amount is formatted as "0" before the two spaces and the method label are
        // appended.
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = mContext.getStringExt(R.string.yuan_3, bean.amount ?: "0") + "  " + payMode
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = bean.paytime
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
