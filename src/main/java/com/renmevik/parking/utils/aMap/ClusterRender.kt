/*
 * Lets callers choose the marker image drawn for each cluster.
 */
package com.renmevik.parking.utils.aMap

import com.amap.api.maps.model.BitmapDescriptor

interface ClusterRender {
    /**
     * 根据聚合点的信息返回标注样式
     */
    fun getBitmapDes(cluster: Cluster): BitmapDescriptor?
}
