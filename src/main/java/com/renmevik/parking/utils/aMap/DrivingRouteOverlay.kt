/*
 * Draws one driving route. addToMap first clears anything drawn earlier, then adds start, end and
 * optional through-point markers. It also adds one polyline running from the start point through
 * every step's points in order to the end point. The node icon, colour and width settings are read
 * only inside addToMap, so set them before calling it. zoomToSpan fits the camera to the same
 * points.
 */
package com.renmevik.parking.utils.aMap

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.parking.R

/**
 * Describe：驾车路线图层：起点、终点、途经点标注和按路段连成的路线
 */
class DrivingRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath,
    private val startPoint: LatLonPoint,
    private val endPoint: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    private val markers = ArrayList<Marker>()
    private var polyline: Polyline? = null
    private var nodeIconVisible = true
    private var isColorfulline = false
    /**
     * The default width is 6 dp converted to pixels for this context.
     */
    private var routeWidth = AndroidUtils.dip2Px(context, 6f)

    /** 是否显示途经点标注 */
    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** 彩色路线（路线色）或单色路线 */
    fun setIsColorfulline(colorful: Boolean) {
        isColorfulline = colorful
    }

    fun setRouteWidth(width: Float) {
        routeWidth = width
    }

    fun addToMap() {
        // Clearing first means repeated addToMap calls never leave duplicate markers or lines.
        removeFromMap()
        addMarker(startPoint, R.drawable.route_start_point)
        addMarker(endPoint, R.drawable.route_end_point)
        if (nodeIconVisible) {
            // A null throughPoints list is treated as having no through points.
            throughPoints?.forEach { addMarker(it, R.drawable.route_through_point) }
        }
        // The whole line gets one colour; the flag only chooses which of two colour resources is
        // used.
        val color = context.getColorExt(if (isColorfulline) R.color.route_line_colorful else R.color.route_line_normal)
        polyline = aMap.addPolyline(PolylineOptions().addAll(routePoints()).width(routeWidth).color(color))
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        polyline?.remove()
        polyline = null
    }

    /** 移动相机，让整条路线可见 */
    fun zoomToSpan() {
        val builder = LatLngBounds.builder()
        routePoints().forEach { builder.include(it) }
        // The bounds include every route point, with 50 px of padding at the edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50))
    }

    /** 起点、各路段的点、终点 */
    private fun routePoints(): List<LatLng> {
        val points = ArrayList<LatLng>()
        points.add(AMapUtil.getInstance().convertToLatLng(startPoint))
        // Null steps or step polylines are skipped; with none, the line is a straight segment from
        // start to end.
        drivePath.steps?.forEach { step ->
            step.polyline?.forEach { points.add(AMapUtil.getInstance().convertToLatLng(it)) }
        }
        points.add(AMapUtil.getInstance().convertToLatLng(endPoint))
        return points
    }

    private fun addMarker(point: LatLonPoint, icon: Int) {
        markers.add(aMap.addMarker(MarkerOptions().anchor(0.5f, 1f)
            .position(AMapUtil.getInstance().convertToLatLng(point))
            .icon(BitmapDescriptorFactory.fromResource(icon))))
    }
}
