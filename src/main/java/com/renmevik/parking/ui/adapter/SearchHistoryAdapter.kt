/*
 * Shows search history with a header row first, one row per saved address, and a footer row last.
 * The header and footer exist only while the list has entries. View types are chosen from the
 * position alone, and onBindViewHolder picks its work by holder class. The footer has two
 * controls. The first loads every stored query through QueryAddressDao and replaces the list. The
 * second asks for confirmation, then deletes all stored queries and empties the list. Content rows
 * report taps to itemClickListener with the entry and its index in dataList.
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
import com.renmevik.parking.db.DBQueryAddressBean
import com.renmevik.parking.db.dao.QueryAddressDao

/**
 * 搜索历史适配器
 */
class SearchHistoryAdapter(context: Context) :
    BaseRecyclerViewAdapter<DBQueryAddressBean, RecyclerView.ViewHolder>(context) {

    /**
     * The header and footer view types are their own layout ids, and content rows use 0. Any other
     * type gets an empty placeholder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerView -> {
                val view = inflater.inflate(R.layout.item_header_history, parent, false)
                HeaderViewHolder(view)
            }
            footerView -> {
                val view = inflater.inflate(R.layout.item_footer_history, parent, false)
                FooterViewHolder(view)
            }
            0 -> {
                val view = inflater.inflate(R.layout.search_destination_item, parent, false)
                ContentViewHolder(view)
            }
            else -> {
                NullViewHolder(inflater.inflate(R.layout.layout_null, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holds position 0, so content rows read dataList at position minus one. For
        // example, adapter position 3 shows dataList[2].
        val currentPosition = holder.adapterPosition
        if (holder is ContentViewHolder) {
            val data = dataList[currentPosition - 1]
            // An empty place name or address hides its TextView, so the row does not show a blank
            // line.
            if (!TextUtils.isEmpty(data.placeName)) {
                holder.itemView.findViewById<TextView>(R.id.placeName).apply {
                    text = data.placeName
                    visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.placeName).visibility = View.GONE
            }
            if (!TextUtils.isEmpty(data.address)) {
                holder.itemView.findViewById<TextView>(R.id.address).apply {
                    text = data.address
                    visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.address).visibility = View.GONE
            }

            holder.itemView.onClick {
                // The index passed to the listener is the one captured when the row was bound.
                itemClickListener?.onItemClick(data, currentPosition - 1)
            }
        } else if (holder is HeaderViewHolder) {
            val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = mContext.getStringExt(R.string.history_result)
        } else if (holder is FooterViewHolder) {
            val searchMore = holder.itemView.findViewById<TextView>(R.id.searchMore)
            searchMore.onClick {
                // findAll delivers the stored queries to this callback. The callback hides the
                // load-more button and replaces the list with the full result.
                QueryAddressDao.getInstance().findAll { query ->
                    holder.itemView.findViewById<TextView>(R.id.searchMore).apply {
                        visibility = View.GONE
                    }
                    setData(query)
                }
            }
            holder.itemView.findViewById<TextView>(R.id.clearMore).onClick {
                // The dialog has a title, no message, and cancel and confirm buttons. Only confirm
                // has a listener, and cancel passes null.
                DialogUtils.getInstance().showActionDialog(
                    mContext,
                    mContext.getStringExt(R.string.delete_history_all_parking),
                    null,
                    mContext.getStringExt(R.string.cancel),
                    mContext.getStringExt(R.string.right),
                    DialogInterface.OnClickListener { dialog, which ->
                        QueryAddressDao.getInstance().deleteAll()
                        // Clearing the local list makes getItemCount return 0, so the header and
                        // footer vanish along with the entries after the refresh.
                        dataList.clear()
                        notifyDataSetChanged()
                    },
                    null
                )
            }
        }
    }

    /**
     * With 3 entries, position 0 is the header, positions 1 to 3 are content, and position 4 is
     * the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            headerView
        } else if (position == dataList.size + 1) {
            footerView
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows are added for the header and footer, but only when there is at least one
        // entry.
        return if (dataList.size > 0) {
            dataList.size + 2
        } else {
            0
        }
    }

    companion object {
        /**
         * Layout resource ids double as view type keys, which keeps them distinct from the content
         * type 0.
         */
        const val headerView = R.layout.item_header_history
        const val footerView = R.layout.item_footer_history
    }

    /**
     * These holders add no fields. They only let onBindViewHolder tell row kinds apart with
     * is-checks.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
