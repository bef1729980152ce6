/*
 * Lets a map sit inside a scrolling parent and still receive drags.
 */
package com.renmevik.parking.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.amap.api.maps.TextureMapView

/**
 * Describe：放在可滚动布局里的地图：手指在地图上时不让父布局拦截滑动
 */
class ScrollTextureMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextureMapView(context, attrs, defStyle) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // On down and move, asks every ancestor not to intercept, so the parent cannot take
            // over a map drag.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> parent?.requestDisallowInterceptTouchEvent(true)
            // Released on up or cancel, so the parent can scroll again on the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        // The event is always passed on to the map as usual.
        return super.dispatchTouchEvent(ev)
    }
}
