/*
 * Shows a plate number split across two TextViews: the first two characters go in tvFront and the
 * rest in tvAfter. The init block reads optional color, size and number attributes, styles both
 * texts, then fills them through setPlateNumber.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.renmevik.base.R
import org.jetbrains.anko.px2dip

class VehicleNumberView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * null means no color was given; the color is only applied when the attribute is set.
     */
    private var plateColor: Int? = null
    private val plateSize: Int
    private val plateNumber: String?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VehicleNumberView, defStyleAttr, 0)
        // hasValue is checked first so an unset attribute stays null instead of taking the -1
        // fallback.
        plateColor = if (array.hasValue(R.styleable.VehicleNumberView_plateColor)) array.getColor(R.styleable.VehicleNumberView_plateColor, -1) else null
        // -1 marks an absent size, so the size step below is skipped.
        plateSize = array.getDimensionPixelSize(R.styleable.VehicleNumberView_plateSize, -1)
        plateNumber = array.getString(R.styleable.VehicleNumberView_plateNo)
        array.recycle()
        // Inflation must come before the findViewById calls that style tvFront and tvAfter.
        View.inflate(context, R.layout.view_vehicle_number, this)
        if (plateColor!=null){
            findViewById<TextView>(R.id.tvFront).setTextColor(plateColor!!)
            findViewById<TextView>(R.id.tvAfter).setTextColor(plateColor!!)
        }
        if (plateSize!=-1){
            findViewById<TextView>(R.id.tvFront).textSize = px2dip(plateSize)
            findViewById<TextView>(R.id.tvAfter).textSize = px2dip(plateSize)
        }

        if (plateNumber != null && plateNumber.isNotEmpty()){
           setPlateNumber(plateNumber)
        }
    }
    fun setPlateNumber(plateNumber:String){
        // Inputs of two or fewer characters change nothing; for example, "AB12345" shows "AB" and
        // "12345".
        if (plateNumber.isNotEmpty()&&plateNumber.length>2){
        findViewById<TextView>(R.id.tvFront).text = plateNumber.substring(0,2)
            findViewById<TextView>(R.id.tvAfter).text = plateNumber.substring(2,plateNumber.length)
        }
    }

}
