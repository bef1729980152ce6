/*
 * Shows AMap POI search results under a single header row and reports taps on a result to the base
 * adapter's item click listener. getItemCount and getItemViewType together reserve position 0 for
 * the header and shift every result down by one, and onBindViewHolder undoes that shift when
 * reading dataList. View types are layout resource ids for the header and footer and 0 for
 * results.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import javax.inject.Inject

class PoiSearchAdapter @Inject constructor(context: Context) :
  BaseRecyclerViewAdapter<PoiItem, RecyclerView.ViewHolder>(context) {
  override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
    when (p1) {
      0 -> {
        val itemView = inflater.inflate(R.layout.item_search_poi, p0, false)
        return ContentViewHolder(itemView)
      }
      headerView -> {
        val itemView = inflater.inflate(R.layout.item_header_history, p0, false)
        return HeaderViewHolder(itemView)
      }
      footerView -> {
        val itemView = inflater.inflate(R.layout.item_footer_history, p0, false)
        return FooterViewHolder(itemView)
      }
      else -> {
        // Any view type other than 0 and the two layout ids falls back to the layout_null
        // placeholder.
        val itemView = inflater.inflate(R.layout.layout_null, p0, false)
        return NullViewHolder(itemView)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ContentViewHolder) {
      // position 0 is the header, so data items are shifted by one
      val index = holder.adapterPosition
      // For example, adapter position 3 reads dataList[2]; the position is taken once at bind time
      // and captured by the click lambda.
      val item = dataList.get(index - 1)
      // An empty or null snippet hides the address line with GONE so the row collapses to the
      // title alone.
      if (!TextUtils.isEmpty(item.snippet)) {
        holder.itemView.findViewById<TextView>(R.id.address).text = item.snippet
        holder.itemView.findViewById<TextView>(R.id.address).visibility =
          View.VISIBLE
      } else {
        holder.itemView.findViewById<TextView>(R.id.address).visibility =
          View.GONE
      }
      holder.itemView.findViewById<TextView>(R.id.addressName).text = item.title
      holder.itemView.onClick {
        // The listener receives the adapter position, not the dataList index, so the first result
        // is reported as 1.
        itemClickListener?.onItemClick(
          item,
          index
        )
      }
    } else if (holder is HeaderViewHolder) {
      holder.itemView.findViewById<TextView>(R.id.tvTitle)
        .text = mContext.getStringExt(R.string.search_poi_result_title)
      holder.itemView.findViewById<ImageView>(R.id.ivIcon)
        .setImageResource(R.drawable.home_search_result)
    } else if (holder is FooterViewHolder) {
    }
  }

  override fun getItemCount(): Int {
    // An empty list shows nothing, not even the header; three results give four rows.
    if (dataList.size > 0) {
      return dataList.size + 1
    }
    return 0
  }

  override fun getItemViewType(position: Int): Int {
    if (position == 0)
      return headerView
    else
      return 0
  }

  class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
  class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
  class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
  class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  companion object {
    const val footerView = R.layout.item_footer_history
    const val headerView = R.layout.item_header_history
  }
}
