/*
 * Binds point records into list rows: each row shows the record's note, its creation time
 * formatted through a string resource, and its point amount formatted through one of two resources
 * picked by the record's flag. Records are read by position from dataList, which the base adapter
 * holds.
 */
package com.renmevik.payment.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.PointRecordBean

import java.util.Locale

class IntegralAdapter(context: Context) :
    BaseRecyclerViewAdapter<PointRecordBean, IntegralAdapter.IntegralViewHolder>(context) {


    class IntegralViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegralViewHolder {
        val view = inflater.inflate(R.layout.layout_integral_item, parent, false)
        return IntegralViewHolder(view)
    }

    override fun onBindViewHolder(holder: IntegralViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = dataList[position]
        holder.itemView.findViewById<TextView>(R.id.remarks).text = data.note
        // createtime is placed into the get_time_title resource with the device's default locale.
        holder.itemView.findViewById<TextView>(R.id.time).text =
            String.format(Locale.getDefault(), mContext.resources.getString(R.string.get_time_title), data.createtime)
        // Only flag 1 selects R.string.add; any other value, such as 0 or 2, selects
        // R.string.reduce, and both receive data.point as the format argument.
        if (data.flag == 1) {
            holder.itemView.findViewById<TextView>(R.id.integral).text =
                String.format(Locale.getDefault(), mContext.resources.getString(R.string.add), data.point)
        } else {
            holder.itemView.findViewById<TextView>(R.id.integral).text =
                String.format(Locale.getDefault(), mContext.resources.getString(R.string.reduce), data.point)
        }

    }

}
