/*
 * Builds search-history rows for a RecyclerView of MapPark items, choosing a layout for each view
 * type and filling only the content rows. onCreateViewHolder maps the incoming view type to one of
 * four holder classes. onBindViewHolder then writes the park name and address into content holders
 * and forwards row taps to the base adapter's itemClickListener. Header, footer and fallback
 * holders are inflated but keep their layouts as they are.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark
import kotlinx.android.synthetic.main.item_search_history.view.*

import javax.inject.Inject

class InputSearchAdapter @Inject constructor(context: Context)
    : BaseRecyclerViewAdapter<MapPark, RecyclerView.ViewHolder>(context) {

    /**
     * These are layout resource ids reused as view-type keys, so a type value equal to one of them
     * selects that layout in onCreateViewHolder.
     */
    companion object {
        const val headerView = R.layout.item_header_history
        const val footerView = R.layout.item_footer_history
    }

    /**
     * Only type 0 builds a row that onBindViewHolder fills.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            headerView -> {
                view = inflater.inflate(R.layout.item_header_history, viewGroup, false)
                HeaderViewHolder(view)
            }
            footerView -> {
                view = inflater.inflate(R.layout.item_footer_history, viewGroup, false)
                FooterViewHolder(view)
            }
            0 -> {
                view = inflater.inflate(R.layout.item_search_history, viewGroup, false)
                ContentViewHolder(view)
            }
            else -> {
                // Any other type value gets the fallback layout instead of throwing, so an unknown
                // type still yields a holder.
                view = inflater.inflate(R.layout.layout_null, viewGroup, false)
                NullViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,  position: Int) {
        if (holder is ContentViewHolder) {
            val item = dataList[position]
            holder.itemView.parkName.setText(item.parkname)
            // A null address shows the default-address string instead of leaving the field empty.
            holder.itemView.address.text = item.address?:mContext.resources.getString(R.string.parking_default_address)
            // The tap reports the item and the position captured at bind time, and nothing is sent
            // while no listener is set.
            holder.itemView.onClick {
                itemClickListener?.onItemClick(item, position)
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
