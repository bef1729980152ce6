/*
 * Shows saved route history from a list of DBRouteDividerBean, with a title header above it and a
 * footer with load-more and clear-all actions below it. getItemViewType maps each adapter position
 * to a view type. onCreateViewHolder inflates a holder class for that type, and onBindViewHolder
 * branches on the holder class. Data rows are shifted down one row by the header, and the footer
 * sits at dataList.size + 1. The footer actions read from or wipe RouteDividerDao, then replace or
 * empty dataList, and getItemCount resizes the list to match.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.parking.R
import com.renmevik.parking.db.DBRouteDividerBean
import com.renmevik.parking.db.dao.RouteDividerDao

class QueryDestinationAdapter(context: Context) : BaseRecyclerViewAdapter<DBRouteDividerBean, RecyclerView.ViewHolder>(context) {
    /**
     * Layout resource IDs double as view types, so one value picks both the type and the layout to
     * inflate, while content rows use 0.
     */
    companion object {
        const val footerView = R.layout.item_footer_history
        const val headerView = R.layout.item_header_history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerView -> {
                val v = inflater.inflate(headerView, parent, false)
                HeaderViewHolder(v)
            }

            footerView -> {
                val v = inflater.inflate(footerView, parent, false)
                FooterViewHolder(v)
            }

            0 -> {
                val v = inflater.inflate(R.layout.query_destination_item, parent, false)
                ContentViewHolder(v)
            }

            else -> {
                val v = inflater.inflate(R.layout.layout_null, parent, false)
                NullViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = holder.adapterPosition
        if (holder is ContentViewHolder) {
            // position 0 is the header, so data starts one row later
            val bean = dataList[index - 1]
            // For both the start and the target point, the full address is shown when the place
            // name is null or empty. The start goes into the placeName view and the target into
            // the address view.
            val currentPlaceName = if (TextUtils.isEmpty(bean.currentAddress.placeName)) bean.currentAddress.address else bean.currentAddress.placeName
            val targetPlaceName = if (TextUtils.isEmpty(bean.targetAddress.placeName)) bean.targetAddress.address else bean.targetAddress.placeName
            holder.itemView.findViewById<TextView>(R.id.placeName).text = currentPlaceName
            holder.itemView.findViewById<TextView>(R.id.address).text = targetPlaceName
            holder.itemView.onClick {
                itemClickListener?.onItemClick(bean, index)
            }
        } else if (holder is HeaderViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = mContext.getStringExt(R.string.query_destination_history_title)
        } else if (holder is FooterViewHolder) {
            //加载更多
            holder.itemView.findViewById<TextView>(R.id.searchMore).onClick {
                // findAll delivers its list through a callback, so the button is hidden and the
                // data replaced only when that callback runs.
                RouteDividerDao.getInstance().findAll {
                    holder.itemView.findViewById<TextView>(R.id.searchMore).visibility = View.GONE
                    setData(it)
                }
            }
            //清空历史
            holder.itemView.findViewById<TextView>(R.id.clearMore).onClick {
                DialogUtils.getInstance().showActionDialog(mContext,
                        mContext.getStringExt(R.string.delete_history_all_parking),
                        null,
                        mContext.getStringExt(R.string.cancel),
                        mContext.getStringExt(R.string.right),
                        DialogInterface.OnClickListener { dialog, which ->
                            RouteDividerDao.getInstance().deleteAll()
                            // The database and the in-memory list are cleared together, so no
                            // deleted rows stay on screen. Afterwards getItemCount returns 1 and
                            // only the header remains.
                            dataList.clear()
                            notifyDataSetChanged()
                        }, null)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // With a dataList of size 3, position 0 is the header, 4 is the footer, and 1 to 3 are
        // content rows bound to dataList[0] to dataList[2].
        return if (position == 0) headerView else if (position == dataList.size + 1) footerView else 0
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row, the header, but no footer, so the load-more and
        // clear actions appear only once there is data.
        if (dataList.size > 0)
            return dataList.size + 2
        return 1
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
