/*
 * Shows each ParkingBean from the base adapter's dataList as a two-line row, park name on the
 * first line and address on the second. Rows come from the platform layout
 * android.R.layout.simple_list_item_2, so the text views are the platform ids text1 and text2.
 */
package com.renmevik.park.manager.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.park.manager.bean.ParkingBean

/**
 * 我的车场：车场名与地址
 */
class MyParkingListAdapter(context: Context) : BaseRecyclerViewAdapter<ParkingBean, MyParkingListAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    /**
     * The super call runs first so the base adapter's own bind work is kept. Both text views are
     * then looked up again on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = bean.parkName
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = bean.address
    }

    /**
     * Holds only the row view and caches no child views, which is why onBindViewHolder looks them
     * up itself.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
