/*
 * Lists recharge and spending records, one row per RechargeBean. Each row shows the creation time,
 * the note and the amount. The amount is placed into a format string taken from resources. The
 * flag field picks the row's style. A value of 1 uses the income string with red price and unit
 * text. Any other value uses the outgoing string with grey text.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.RechargeBean

import kotlinx.android.synthetic.main.layout_consumption_item.view.*

import java.util.Locale

import javax.inject.Inject

class ConsumptionRecordAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<RechargeBean, ConsumptionRecordAdapter.ViewHolder>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_consumption_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.time.text = bean.createtime
        holder.itemView.payType.text = bean.note
        // Every flag other than 1, including unknown values, gets the outgoing style.
        if (bean.flag == 1) {
            // The resource string is a format pattern with bean.amount as its only argument, and
            // the device's default locale governs number formatting.
            holder.itemView.price.text = String.format(Locale.getDefault(),mContext.resources.getString(R.string.recharge_in_come), bean.amount)
            holder.itemView.price.setTextColor(mContext.getColorExt(R.color.common_text_red))
            holder.itemView.yuan.setTextColor(mContext.getColorExt(R.color.common_text_red))
        } else {
            // Both branches set the text and both colours, so a recycled row never keeps the style
            // of the record it showed before.
            holder.itemView.price.text = String.format(Locale.getDefault(),mContext.resources.getString(R.string.recharge_out_come), bean.amount)
            holder.itemView.price.setTextColor(mContext.getColorExt(R.color.common_text_grey_2))

            holder.itemView.yuan.setTextColor(mContext.getColorExt(R.color.common_text_grey_2))
        }



    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
