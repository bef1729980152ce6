/*
 * Hides or shows the header view it is attached to by translating it vertically with a 200 ms
 * animation.
 */
package com.renmevik.parking.weight.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Describe：顶部搜索栏的隐藏、显示：concealHeader 把所在控件移出屏幕上方，openHeader 移回
 */
class SampleAdvertListBehavior01 @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var child: View? = null

    /** 是否已隐藏 */
    var isConceal: Boolean = false
        private set

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // The child is captured on each layout. Before the first layout, conceal and open change
        // only isConceal.
        this.child = child
        // Returning false lets CoordinatorLayout lay out the child the default way.
        return false
    }

    fun concealHeader() {
        isConceal = true
        // Moves the child up by its own height, so a 120 px bar goes to translationY -120, just
        // above its original top.
        child?.let { it.animate().translationY(-it.height.toFloat()).setDuration(200).start() }
    }

    fun openHeader() {
        isConceal = false
        child?.animate()?.translationY(0f)?.setDuration(200)?.start()
    }
}
