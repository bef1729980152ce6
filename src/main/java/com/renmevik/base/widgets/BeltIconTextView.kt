/*
 * A compound view that inflates a layout holding an icon-font text and a title, then styles them
 * from XML attributes. The constructor reads every attribute into fields first, and initView then
 * applies orientation, gravity, spacing and the optional text, size and colour. The public setters
 * change only text and colour after construction.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.renmevik.base.R

import kotlinx.android.synthetic.main.belt_inconfont_layout.view.*

import org.jetbrains.anko.px2sp

class BeltIconTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    private var iconText: String? = null

    private var iconColor = resources.getColor(R.color.common_text_black_title)

    /**
     * -1 means no size was given, so the layout's own text size is kept.
     */
    private var iconSize = -1

    private var titleText: String? = null

    private var titleColor = resources.getColor(R.color.common_text_black_title)

    private var titleSize = -1

    private var linear = LinearLayout.HORIZONTAL//0水平1垂直
    /**
     * Values 0 and 2 both give NO_GRAVITY and 1 gives CENTER. Any other value leaves the inflated
     * layout's gravity as it is.
     */
    private var gravity = 0 //0左对齐1居中
    private var spacing = -1 //单位间的距离


    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BeltIconTextView, defStyleAttr, 0)
        iconText = array.getString(R.styleable.BeltIconTextView_iconText)//图标文字
        iconColor = array.getColor(R.styleable.BeltIconTextView_iconColor, resources.getColor(R.color.common_text_black_title))
        iconSize = array.getDimensionPixelSize(R.styleable.BeltIconTextView_iconSize, -1)
        titleText = array.getString(R.styleable.BeltIconTextView_title)//标题
        titleColor = array.getColor(R.styleable.BeltIconTextView_titleColor, resources.getColor(R.color.common_text_black_title))
        titleSize = array.getDimensionPixelSize(R.styleable.BeltIconTextView_titleSize, -1)//标题大小
        // The attribute default is VERTICAL, so the HORIZONTAL initializer above only holds until
        // this line runs.
        linear = array.getInt(R.styleable.BeltIconTextView_orientation, LinearLayout.VERTICAL) //默认垂直
        gravity = array.getInt(R.styleable.BeltIconTextView_gravity, 0)//默认靠左
        spacing = array.getDimensionPixelSize(R.styleable.BeltIconTextView_spacing, -1)
        initView()
        // All values have been copied into fields, so the array can be recycled after initView.
        array.recycle()
    }


    private fun initView() {
        // Inflating into this view must come before the synthetic iconLayout, titleView and
        // iconFont references below, which resolve against the inflated children.
        View.inflate(context, R.layout.belt_inconfont_layout, this)
        iconLayout.orientation = linear
        when (gravity) {
            0 -> iconLayout.gravity = Gravity.NO_GRAVITY
            1 -> iconLayout.gravity = Gravity.CENTER
            2 -> iconLayout.gravity = Gravity.NO_GRAVITY
        }
        // The cast assumes titleView's parent in the inflated layout is a LinearLayout.
        val params = titleView.layoutParams as LinearLayout.LayoutParams
        if (linear == LinearLayout.HORIZONTAL) {
            // With no spacing set, the margin is 24 px horizontally and 6 px vertically. A set
            // spacing is already in pixels and is used as it is.
            params.leftMargin = if (spacing == -1) 24 else spacing
        } else {
            params.topMargin = if (spacing == -1) 6 else spacing
        }
        titleView.layoutParams = params

        // Size and colour are applied to the icon only when icon text was given; otherwise it
        // keeps the layout's styling.
        iconText?.apply {
            iconFont.text = this

            if (iconSize != -1) {
                // TextView.textSize takes sp, so the pixel dimension is converted; with a scaled
                // density of 3, 48 px becomes 16 sp.
                iconFont.textSize = context.px2sp(iconSize)
            }
            iconFont.setTextColor(iconColor)

        }

        titleText?.apply {
            titleView.text = this
            if (titleSize != -1) {
                titleView.textSize = context.px2sp(titleSize)
            }
            titleView.setTextColor(titleColor)
        }

    }

    fun setTitleText(title: String) {
        titleView.text = title
    }

    fun setIconText(icon: String) {
        iconFont.text = icon
    }

    fun setIconColor(colorId: Int) {
        // The value goes straight to setTextColor, so it must be a resolved colour, not a resource
        // id.
        iconFont.setTextColor(colorId)
    }

    fun setTitleTextColor(colorId: Int) {
        titleView.setTextColor(colorId)
    }

}
