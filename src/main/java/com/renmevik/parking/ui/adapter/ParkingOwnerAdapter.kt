/*
 * Binds each OwnerLayoutBean into a row showing its icon, its title and a formatted message with
 * the title inserted. The row's commit button opens the payment detail screen for that title and
 * type.
 */
package com.renmevik.parking.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.ui.activity.ParkingOweDetailActivity
import com.renmevik.parking.ui.adapter.layoutBean.OwnerLayoutBean

class ParkingOwnerAdapter(context: Context) : BaseRecyclerViewAdapter<OwnerLayoutBean, ParkingOwnerAdapter.ViewHolder>(context) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = inflater.inflate(R.layout.layout_parking_owner_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val item = dataList.get(position)
    holder.itemView.findViewById<ImageView>(R.id.ivHeadIcon).setImageResource(item.icon);
    holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
    holder.itemView.findViewById<TextView>(R.id.tvMessage).text =
      mContext.getStringExt(R.string.parking_owner_message_lab, item.title)
    // The click handler casts the adapter's context to Activity, so the adapter has to be created
    // with an Activity context or tapping the button throws a ClassCastException.
    holder.itemView.findViewById<TextView>(R.id.tvCommit).onClick {
      //跳转到缴费列表
      ParkingOweDetailActivity.actionStart((mContext as Activity), item.title, item.type)
    }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
