/*
 * Lists map search results as AMap PoiItem entries under a single header titled as search results.
 * getItemViewType only separates position 0 from the data rows, and onCreateViewHolder and
 * onBindViewHolder follow that split. Each content row shows the POI title and snippet, hiding
 * either view when its text is empty. Clicks are reported with the zero-based index into dataList.
 * An empty list shows no rows at all, not even the header.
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

class QueryResultAdapter(context: Context) : BaseRecyclerViewAdapter<PoiItem, RecyclerView.ViewHolder>(context) {
    companion object {
        /**
         * Reuses the history header layout, and its resource ID also serves as the header's view
         * type.
         */
        const val headerView = R.layout.item_header_history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ContentViewHolder(inflater.inflate(R.layout.search_destination_item, parent, false))
            headerView -> HeaderViewHolder(inflater.inflate(headerView, parent, false))
            else -> NullViewHolder(inflater.inflate(R.layout.layout_null, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = holder.adapterPosition
        if (holder is ContentViewHolder) {
            // position 0 is the header, so data starts one row later
            val bean = dataList[index - 1]
            // Rows are recycled, so visibility is set in both branches. Otherwise a view hidden
            // for one result could stay hidden for a later result that has text.
            if (!TextUtils.isEmpty(bean.title)) {
                holder.itemView.findViewById<TextView>(R.id.placeName).text = bean.title
                holder.itemView.findViewById<TextView>(R.id.placeName).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.placeName).visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bean.snippet)) {
                holder.itemView.findViewById<TextView>(R.id.address).text = bean.snippet
                holder.itemView.findViewById<TextView>(R.id.address).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.address).visibility = View.GONE
            }
            holder.itemView.onClick {
                // The header row is subtracted so listeners get the position in dataList, so
                // adapter position 1 reports 0.
                itemClickListener?.onItemClick(bean, index - 1)
            }
        } else if (holder is HeaderViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = mContext.getStringExt(R.string.search_result)
            holder.itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.home_search_result)
        } else if (holder is FooterViewHolder) {
        }
    }

    override fun getItemCount(): Int {
        // With 5 results this gives 6 rows, and with none it gives 0, so the header disappears
        // too.
        return if (dataList.size > 0) dataList.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerView else 0
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
