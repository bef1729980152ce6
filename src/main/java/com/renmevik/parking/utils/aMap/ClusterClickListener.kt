package com.renmevik.parking.utils.aMap

import com.amap.api.maps.model.Marker
import com.renmevik.parking.model.MapPark

interface ClusterClickListener {
    /**
     * The marker, the list and the list's entries are all nullable, so implementations must check
     * each.
     */
    fun onClick(marker: Marker?, clusterItems: List<MapPark?>?)
}
