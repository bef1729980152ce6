/*
 * Custom-drawn toggle: a rounded track filled with colorPrimary when on or common_gray_2 when off,
 * plus a white knob at the right or left end. A click flips toggleOn, redraws and notifies the
 * listener, while setToggleOn and setToggleOff only redraw.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.renmevik.base.R
import com.renmevik.base.ext.getColorExt

/**
 * Describe：开关按钮，点击切换并回调 OnToggleChanged；代码里 setToggleOn/Off 不回调
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var toggleOn = false
    private var listener: OnToggleChanged? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
        setOnClickListener {
            // The state flips before the listener runs, so onToggle receives the new value.
            toggleOn = !toggleOn
            invalidate()
            listener?.onToggle(toggleOn)
        }
    }

    fun setOnToggleChanged(listener: OnToggleChanged) {
        this.listener = listener
    }

    fun setToggleOn() {
        toggleOn = true
        invalidate()
    }

    fun setToggleOff() {
        toggleOn = false
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // The default size is 50 by 30 dp, limited by the parent's specs through resolveSize; at
        // density 2 that is 100 by 60 px.
        setMeasuredDimension(resolveSize((50 * density).toInt(), widthMeasureSpec),
            resolveSize((30 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        // The radius is half the height, so the track ends are semicircles and the knob is centred
        // vertically.
        val radius = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (toggleOn) getColorExt(context, R.color.colorPrimary) else getColorExt(context, R.color.common_gray_2)
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = Color.WHITE
        // For a 100 by 60 px view at density 2: radius 30, knob centre x 70 when on or 30 when
        // off, and knob radius 30 minus 4 = 26.
        val cx = if (toggleOn) width - radius else radius
        canvas.drawCircle(cx, radius, radius - 2 * resources.displayMetrics.density, paint)
    }

    interface OnToggleChanged {
        fun onToggle(on: Boolean)
    }
}
