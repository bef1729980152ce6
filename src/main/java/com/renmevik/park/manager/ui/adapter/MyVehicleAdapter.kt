/*
 * Lists BindCarBean entries as two-line platform rows: the plate number on top and, below it, one
 * entry of the park_car_auth_state string array chosen by the bean's status. Status is used
 * directly as the array index, and the first entry stands in for any index outside the array.
 */
package com.renmevik.park.manager.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.BindCarBean

/**
 * 我的车辆：车牌与认证状态
 */
class MyVehicleAdapter(context: Context) : BaseRecyclerViewAdapter<BindCarBean, MyVehicleAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // The array is read from resources on every bind instead of being held in a field.
        val states = mContext.resources.getStringArray(R.array.park_car_auth_state)
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = bean.carno
        // getOrElse guards the index. With a three-entry array, status 1 shows entry 1, while
        // status 5 or -1 falls back to entry 0.
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = states.getOrElse(bean.status) { states[0] }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
