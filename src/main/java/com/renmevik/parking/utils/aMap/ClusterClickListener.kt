package com.renmevik.parking.utils.aMap

import com.amap.api.maps.model.Marker
import com.renmevik.parking.model.MapPark

fun interface ClusterClickListener {
    /**
     * The tapped marker and the parks of its cluster.
     */
    fun onClick(marker: Marker, clusterItems: List<MapPark>)
}
