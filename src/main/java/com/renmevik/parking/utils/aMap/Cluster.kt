/*
 * One group of MapPark items with a fixed center; ClusterOverlay fills clusterItems and stores the
 * drawn marker here.
 */
package com.renmevik.parking.utils.aMap

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.renmevik.parking.model.MapPark

/**
 * Describe：一个聚合点：中心坐标（第一个加入的停车场）、其中的停车场和地图上的标注
 */
class Cluster(val centerLatLng: LatLng) {

    val clusterItems: MutableList<MapPark> = ArrayList()

    /**
     * Set by ClusterOverlay after drawing and removed by it before re-clustering.
     */
    var marker: Marker? = null

    fun addClusterItem(item: MapPark) {
        clusterItems.add(item)
    }
}
