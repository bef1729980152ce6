/*
 * Binds a list of MapPark parking lots, one row each, showing name, address, free spaces, price
 * and, when the current location is known, straight-line distance. Taps on a row's navigation icon
 * go to the listener set through setOnMenuClickListener, and clear() empties the list and
 * refreshes it.
 */
package com.renmevik.parking.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil

import java.util.Locale

import javax.inject.Inject

class ParkingListAdapter @Inject constructor(context: Context) :
    BaseRecyclerViewAdapter<MapPark, ParkingListAdapter.ViewHolder>(context) {

    /**
     * Stays null until setOnMenuClickListener is called; until then navigation taps are ignored.
     */
    private var onMenuClickListener: OnMenuClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = inflater.inflate(R.layout.parking_list_item, viewGroup, false)
        return ViewHolder(view)

    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]

        holder.itemView.findViewById<TextView>(R.id.parkName).text =
            bean.parkname.toString()
        holder.itemView.findViewById<TextView>(R.id.address).text =
            bean.address ?: mContext.resources.getString(R.string.parking_default_address)
        // The free-space count is put into the parking_list_usable pattern using the device's
        // locale.
        holder.itemView.findViewById<TextView>(R.id.number).text =
            String.format(
                Locale.getDefault(),
                mContext.getString(R.string.parking_list_usable),
                bean.unuse
            )

        val currentLat = RenmeVikApp.getInstance().currentLat
        // The distance text is written only when a current location exists. calculateLineDistance
        // gives metres as a Float, and toInt drops the fraction, so 1234.7 is passed on as 1234.
        if (currentLat != null) {
            val distance: Float = AMapUtils.calculateLineDistance(
                currentLat,
                AMapConfigUtils.getParkingLatLng(bean.lat, bean.lng)
            )

            holder.itemView.findViewById<TextView>(R.id.distance).text =
                mContext.getStringExt(
                    R.string.parking_list_distance,
                    AMapUtil.getInstance().getFriendlyLength(distance.toInt())
                )
        }
        holder.itemView.findViewById<ImageView>(R.id.ivNavigation).onClick {
            onMenuClickListener?.onMenuClick(bean)
        }
        // A missing price is shown as "0" inside the unit string.
        holder.itemView.findViewById<TextView>(R.id.price).text =
            mContext.getStringExt(R.string.parking_price_unit, bean.price ?: "0")
    }


    fun setOnMenuClickListener(listener: OnMenuClickListener){
        onMenuClickListener=listener
    }

    /**
     * Rows keep no view references; each bind looks its views up with findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnMenuClickListener{
        fun onMenuClick(bean:MapPark)
    }

}
