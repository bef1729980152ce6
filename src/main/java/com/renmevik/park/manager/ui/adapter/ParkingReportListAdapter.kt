/*
 * Renders ParkingReportBean rows in the platform two-line layout. The first line joins the park
 * name and the report content with a full-width colon. The second formats the park_report_state
 * string with the creation time.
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
import com.renmevik.park.manager.bean.ParkingReportBean

/**
 * 上报记录：车场、内容、时间与受理状态
 */
class ParkingReportListAdapter(context: Context) : BaseRecyclerViewAdapter<ParkingReportBean, ParkingReportListAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // Built with a string template, so park name P and content C produce the single text
        // "P：C".
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${bean.parkname}：${bean.content}"
        // A null createtime is passed as an empty string, so the format always receives an
        // argument.
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = mContext.getStringExt(R.string.park_report_state, bean.createtime ?: "")
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
