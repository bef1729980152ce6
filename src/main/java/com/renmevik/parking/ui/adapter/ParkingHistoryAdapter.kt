/*
 * Shows saved parking search history as a list of entries followed by one footer row, whose
 * buttons load the full history or wipe it. getItemCount and getItemViewType lay out the
 * positions: each index below dataList.size is a content row of type 0, and the index equal to
 * dataList.size is the footer. An empty list shows no rows, not even the footer.
 * onCreateViewHolder turns each type into a holder class, and onBindViewHolder fills each holder
 * by its class, with the footer reading from and writing to SearchDataDao.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.parking.R
import com.renmevik.parking.db.DbMapPark
import com.renmevik.parking.db.dao.SearchDataDao
import com.renmevik.parking.utils.aMap.AMapConfigUtils

import javax.inject.Inject

class ParkingHistoryAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<DbMapPark, RecyclerView.ViewHolder>(context) {


    /**
     * Layout resource ids double as view type codes; Android resource ids are never 0, so neither
     * can clash with the content row's type 0.
     */
    companion object {
        const val footerView = R.layout.item_footer_history
        const val headerView = R.layout.item_header_history
    }


    /**
     * Maps a type from getItemViewType to its layout and holder: 0 gives a history entry, the two
     * layout ids give a header or footer, and any other value falls back to an empty layout_null
     * row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_search_history, viewGroup, false)
                ContentViewHolder(view)
            }
            R.layout.item_header_history -> {
                val view = inflater.inflate(R.layout.item_header_history, viewGroup, false)
                HeaderViewHolder(view)
            }
            R.layout.item_footer_history -> {
                val view = inflater.inflate(R.layout.item_footer_history, viewGroup, false)
                FooterViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.layout_null, viewGroup, false)
                NullViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ContentViewHolder) {
            // Entries without mapPark get no name, address or navigation binding, so what a
            // recycled row showed before is cleared first; the row click below is still attached.
            holder.itemView.findViewById<TextView>(R.id.parkName).text = ""
            holder.itemView.findViewById<TextView>(R.id.address).text = ""
            holder.itemView.findViewById<ImageView>(R.id.ivNavigation).setOnClickListener(null)
            dataList[position].mapPark?.let {
                holder.itemView.findViewById<TextView>(R.id.parkName).text = it.parkname
                holder.itemView.findViewById<TextView>(R.id.address).text =
                    it.address ?: mContext.resources.getString(R.string.parking_default_address)
                // Computed but not displayed
                val distance =
                    if (!TextUtils.isEmpty(it.dist)) it.dist!!.toDouble()
                    else if (RenmeVikApp.getInstance().currentLat != null) AMapUtils.calculateLineDistance(
                        RenmeVikApp.getInstance().currentLat,
                        AMapConfigUtils.getParkingLatLng(it.lat, it.lng)
                    ) else null
                holder.itemView.findViewById<ImageView>(R.id.ivNavigation).onClick {
                    // Navigation starts only when the entry's coordinates convert to a map point;
                    // when getParkingLatLng returns null the tap does nothing.
                    val endPark = AMapConfigUtils.getParkingLatLng(it.lat, it.lng)
                    if (endPark != null) {
                        val end =
                            NaviLatLng(endPark.latitude, endPark.longitude)
                        // The cast requires the adapter's context to be a BaseActivity; only the
                        // end point is passed for route planning.
                        AMapConfigUtils.routePlanToNavi(
                            mContext as BaseActivity,
                            eNode = end
                        )
                    }

                }
            }
            // The tapped entry and its position are passed on; if itemClickListener is unset the tap is
            // ignored.
            holder.itemView.onClick {
                itemClickListener?.onItemClick(dataList[position], position)
            }
        } else if (holder is HeaderViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = mContext.getStringExt(R.string.search_history_title)
            holder.itemView.findViewById<ImageView>(R.id.ivIcon)
                .setImageResource(R.drawable.home_search_history)
        } else if (holder is FooterViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.searchMore)
                .onClick {
                    // The lookup answers through a callback; once the full history arrives, the
                    // footer hides its load-more text and setData replaces the shown list.
                    SearchDataDao.getInstance().findAll { data: List<DbMapPark> ->
                        holder.itemView.findViewById<TextView>(R.id.searchMore).visibility =
                            View.GONE
                        setData(data)
                    }
                }
            holder.itemView.findViewById<TextView>(R.id.clearMore)
                .onClick {
                    // Clearing asks for confirmation first; only the positive button's listener
                    // deletes anything, and cancel has no listener.
                    DialogUtils.getInstance().showActionDialog(mContext,
                        mContext.getStringExt(R.string.delete_history_all_parking),
                        null,
                        mContext.getStringExt(
                            R.string.cancel,
                        ),
                        mContext.getStringExt(R.string.right),
                        DialogInterface.OnClickListener { dialog, which ->
                            SearchDataDao.getInstance().deleteAll()
                            // Stored and in-memory history are both emptied; with an empty
                            // dataList getItemCount returns 0, so the refresh removes the footer
                            // too.
                            dataList.clear()
                            notifyDataSetChanged()
                        }, null
                    )
                }
        }
    }



    /**
     * Example: with three entries, positions 0 to 2 return 0, and position 3, equal to
     * dataList.size, returns the footer type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == dataList.size) {
            return footerView
        }
        return 0
    }

    /**
     * One extra slot is added for the footer only when there is at least one entry.
     */
    override fun getItemCount(): Int {
        if (dataList.size > 0) {
            return dataList.size + 1
        } else {
            return 0
        }
    }

    /**
     * The holders add no fields; onBindViewHolder tells rows apart only by which of these classes
     * it receives.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class NullViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
