/*
 * Builds the custom marker views for the park map. One is a single-park pin whose icon reflects
 * the park's type and how many spaces are free. The other is a cluster bubble showing its item
 * count. The class is a lazily created, stateless singleton, so every call inflates a fresh view
 * from its layout.
 */
package com.renmevik.parking.utils.aMap

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark
import java.lang.ref.WeakReference

class AMapLayoutUtils private constructor() {
    companion object {
        @get:JvmName("instance")
        val instance: AMapLayoutUtils by lazy { AMapLayoutUtils() }

        fun getInstance(): AMapLayoutUtils = instance
    }

    fun getView(context: Context, park: MapPark, isShow: Boolean): View {
        val contextReference = WeakReference(context)
        if (contextReference.get() == null) {
            return View(context)
        } else {
            val itemSel = View.inflate(contextReference.get(), R.layout.share_item_park, null)
            val markIv = itemSel.findViewById<ImageView>(R.id.ivMarker)
            when {
                // Parks with parktype 1 use the "close" icon set; any other or null parktype falls
                // through to the "open" set below. In both sets, unuse above 10 gives green, 1 to
                // 10 gives red, and 0 or less gives gray, so unuse 5 shows red.
                park.parktype != null && park.parktype == 1 -> {
                    when {
                        park.unuse > 10 -> markIv.setImageResource(R.drawable.marker_close_has_plate_green)
                        1 <= park.unuse && 10 >= park.unuse -> markIv.setImageResource(R.drawable.marker_close_has_plate_red)
                        else -> markIv.setImageResource(R.drawable.marker_close_has_plate_gray)
                    }
                }
                park.unuse > 10 -> markIv.setImageResource(R.drawable.marker_open_has_plate_green)
                1 <= park.unuse && 10 >= park.unuse -> markIv.setImageResource(R.drawable.marker_open_has_plate_red)
                else -> markIv.setImageResource(R.drawable.marker_open_has_plate_gray)
            }
            return itemSel
        }
    }

    fun getPolymerView(context: Context, cluster: Cluster): View {
        val item = View.inflate(context, R.layout.polymer_item, null)
        val tv_polymer_num = item.findViewById<TextView>(R.id.polymer_num)
        val itemCount = cluster.clusterItems.size
        // The count is capped for display: 150 items show "99+", while 42 shows "42".
        if (itemCount > 99) {
            tv_polymer_num.text = "99+"
        } else {
            tv_polymer_num.text = itemCount.toString() + ""
        }
        return item
    }
}
