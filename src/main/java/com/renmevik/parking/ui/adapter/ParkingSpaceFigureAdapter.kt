/*
 * Lays out parking spaces in a grid where each PlateBean is either a space tile or a section
 * label, chosen by its spaceCount. A spaceCount equal to COUNT selects the label layout showing
 * the park name. Any other value selects the space tile, which is red for status 0 and grey
 * otherwise. The public spanSizeLookup has to be set on the grid's GridLayoutManager for rows to
 * span spaceCount columns.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.parking.R
import com.renmevik.parking.model.PlateBean
import javax.inject.Inject

class ParkingSpaceFigureAdapter @Inject constructor(mContext: Context) :
  BaseRecyclerViewAdapter<PlateBean, RecyclerView.ViewHolder>(mContext) {
  /**
   * This is the screen width minus five 8dp gaps and 30dp of side padding, split six ways, with
   * each dp conversion truncated to Int first; at 1080px wide and density 3 that is (1080 - 24*5 -
   * 90) / 6 = 145px.
   */
  private val width =
    (AndroidUtils.getDisplayW(mContext) - AndroidUtils.dip2Px(mContext, 8f).toInt() * (COUNT - 1) - (AndroidUtils.dip2Px(
      mContext,
      30f
    )).toInt()) / COUNT
  val spanSizeLookup = SpanSizeLookup()

  override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
    when (p1) {
      COUNT -> {
        val itemView = inflater.inflate(R.layout.item_text, p0, false)
        return LabViewHolder(itemView)
      }
      else -> {
        val itemView = inflater.inflate(R.layout.park_details_item, p0, false)
        return ViewHolder(itemView)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val item = dataList.get(position)
    if (holder is ViewHolder) {
      holder.itemView.findViewById<TextView>(R.id.carNo).text = item.carportcode;
      if (item.status == 0) {
        holder.itemView.findViewById<ImageView>(R.id.carImage)
          .setImageResource(R.drawable.car_red)
        holder.itemView.findViewById<TextView>(R.id.carNo)
          .setTextColor(mContext.getColorExt(R.color.common_text_red_4))
      } else {
        holder.itemView.findViewById<TextView>(R.id.carNo)
          .setTextColor(mContext.getColorExt(R.color.common_gray_v4_3))
        holder.itemView.findViewById<ImageView>(R.id.carImage)
          .setImageResource(R.drawable.car_grey)
      }
    } else if (holder is LabViewHolder) {
      holder.title.text = item.parkname
    }
  }

  /**
   * The view type is the raw spaceCount, so only an exact value of 6 reaches the label branch in
   * onCreateViewHolder.
   */
  override fun getItemViewType(position: Int): Int {
    return dataList[position].spaceCount
  }

  inner class ViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    init {
      val params = itemView.layoutParams as RecyclerView.LayoutParams
      // These margins are plain pixels, not dp, so the gap between tiles looks smaller on denser
      // screens.
      params.leftMargin = 6
      params.rightMargin = 6
      params.topMargin = 6
      params.bottomMargin = 6
    }
  }

  inner class LabViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val title: TextView = itemView!!.findViewById(R.id.title)
  }

  inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      // A spaceCount of 0 still takes one column; any other value, such as 6 for a label, takes
      // that many columns.
      return if (dataList[position].spaceCount == 0)
        1
      else dataList[position].spaceCount
    }
  }

  companion object {
    const val COUNT = 6
  }

}
