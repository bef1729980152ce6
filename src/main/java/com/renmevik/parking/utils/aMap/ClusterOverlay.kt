/*
 * Turns the park list into map markers. setMapParkData filters parks by type, then updateClusters
 * projects each park to screen pixels and puts it into the first existing cluster whose center is
 * within clusterSize pixels, or starts a new cluster on it. Each cluster's marker carries its
 * Cluster object, which lets onMarkerClick report that group's parks. addMarker and
 * startMarkerScaleAnimation record the selection, and reverseMarker undoes it. Clustering depends
 * on the current projection, so updateClusters must run again after the zoom changes.
 */
package com.renmevik.parking.utils.aMap

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.renmevik.parking.model.MapPark

/**
 * Describe：停车场聚合：按当前缩放级别下的屏幕距离把停车场聚成一组，每组一个标注；
 * 缩放后调用 updateClusters 重新聚合，点击标注回调该组的停车场
 * clusterSize：聚合范围（像素），与组中心的屏幕距离不超过它的停车场归入该组
 */
class ClusterOverlay(private val aMap: AMap, private val clusterSize: Int) : AMap.OnMarkerClickListener {

    /**
     * The filtered parks, used as the input for every re-clustering.
     */
    private val clusterItems = ArrayList<MapPark>()
    /**
     * Rebuilt from scratch on every updateClusters call; its markers are the ones currently drawn.
     */
    private val clusters = ArrayList<Cluster>()
    private var clusterClickListener: ClusterClickListener? = null
    private var markerClosedListener: OnMarkerClosedListener? = null

    /** 选中停车场时单独添加的标注 */
    private var detailMarker: Marker? = null

    /** 选中时做了缩放动画的聚合标注 */
    private var scaleMarker: Marker? = null

    /** 调用方同时用 clusterRenderer = … 与 setClusterRenderer(…) 两种形式 */
    @set:JvmName("assignClusterRenderer")
    var clusterRenderer: ClusterRender? = null
        set(value) {
            field = value
            // Assigning a renderer redraws every marker right away with its icons.
            updateClusters()
        }

    /** 是否正在显示选中的停车场 */
    var isShowDetails: Boolean = false

    init {
        // Registers this overlay as the map's marker click listener from construction on.
        aMap.setOnMarkerClickListener(this)
    }

    fun setClusterRenderer(render: ClusterRender) {
        clusterRenderer = render
    }

    fun setClusterClickListener(listener: ClusterClickListener) {
        clusterClickListener = listener
    }

    fun setOnMarkerClosedListener(listener: OnMarkerClosedListener) {
        markerClosedListener = listener
    }

    /**
     * 设置停车场数据；parkTypes 不为空时只保留这些类型的停车场
     */
    fun setMapParkData(mapParks: List<MapPark>, parkTypes: ArrayList<String>?) {
        clusterItems.clear()
        // parktype is compared by its string form. A null or empty parkTypes keeps every park; for
        // example, ["1"] keeps only parks whose parktype prints as 1.
        mapParks.filterTo(clusterItems) { parkTypes.isNullOrEmpty() || parkTypes.contains(it.parktype.toString()) }
        updateClusters()
    }

    /**
     * 按当前相机重新聚合并重画标注
     */
    fun updateClusters() {
        // Markers must be removed before the list is cleared, or they would stay on the map with
        // nothing left to remove them.
        clusters.forEach { it.marker?.remove() }
        clusters.clear()
        val projection = aMap.projection
        for (item in clusterItems) {
            // Parks for which getParkingLatLng returns null are skipped and end up in no cluster.
            val latLng = AMapConfigUtils.getParkingLatLng(item.lat, item.lng) ?: continue
            val point = projection.toScreenLocation(latLng)
            // The grouping is greedy and depends on order. A park joins the first cluster in list
            // order whose center, the cluster's first park, is within clusterSize pixels, not the
            // nearest one. With clusterSize 100, a park 80 px from the first center and 20 px from
            // the second joins the first.
            val cluster = clusters.firstOrNull {
                val center = projection.toScreenLocation(it.centerLatLng)
                Math.hypot((center.x - point.x).toDouble(), (center.y - point.y).toDouble()) <= clusterSize
            } ?: Cluster(latLng).also { clusters.add(it) }
            cluster.addClusterItem(item)
        }
        for (cluster in clusters) {
            val options = MarkerOptions().anchor(0.5f, 1f).position(cluster.centerLatLng)
                .icon(clusterRenderer?.getBitmapDes(cluster))
            // The Cluster is stored as the marker object so that onMarkerClick can get it back.
            cluster.marker = aMap.addMarker(options).apply { `object` = cluster }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers without a Cluster, such as the detail marker, return false so the map handles
        // the click itself.
        val cluster = marker.`object` as? Cluster ?: return false
        clusterClickListener?.onClick(marker, cluster.clusterItems)
        return true
    }

    /**
     * 在停车场位置添加选中标注
     */
    fun addMarker(bitmapDescriptor: BitmapDescriptor, mapPark: MapPark) {
        // Does nothing when the park has no usable coordinates.
        val latLng = AMapConfigUtils.getParkingLatLng(mapPark.lat, mapPark.lng) ?: return
        detailMarker = aMap.addMarker(MarkerOptions().anchor(0.5f, 1f).position(latLng).icon(bitmapDescriptor))
    }

    /**
     * 缩放动画，duration 由调用方设置
     */
    fun setScaleAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float): Animation {
        return ScaleAnimation(fromX, toX, fromY, toY)
    }

    /**
     * 对聚合标注播放动画；isShow 为 true 表示进入选中状态
     */
    fun startMarkerScaleAnimation(marker: Marker, animation: Animation, isShow: Boolean) {
        marker.setAnimation(animation)
        marker.startAnimation()
        // Recorded so that reverseMarker can restore this marker later.
        scaleMarker = marker
        isShowDetails = isShow
    }

    /**
     * 取消选中：去掉选中标注，聚合标注复原
     */
    fun reverseMarker() {
        detailMarker?.remove()
        detailMarker = null
        scaleMarker?.let {
            // The restoring animation scales X from 0 to 1 and keeps Y at 1.
            it.setAnimation(ScaleAnimation(0f, 1f, 1f, 1f))
            it.startAnimation()
        }
        scaleMarker = null
        // The closed callback fires only while a selection is shown, so repeated calls notify
        // once.
        if (isShowDetails) {
            isShowDetails = false
            markerClosedListener?.onMarkerClosed()
        }
    }

    /**
     * 选中的标注被关闭时回调
     */
    fun interface OnMarkerClosedListener {
        fun onMarkerClosed()
    }
}
