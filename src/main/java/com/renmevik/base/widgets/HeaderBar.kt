/*
 * A title bar that reads its styled attributes once in init, inflates a centred-title toolbar
 * layout and fills it in. It sets the back button's visibility and left icon, places either a
 * right text or a right image in the rightTextFl container, and sets the title. When a background
 * colour is given, it also picks a title colour to match. A back tap goes to backListener if one
 * is set, and otherwise finishes a hosting BaseActivity. A tap on the right container goes to
 * listener. The attribute fields are applied only during init, so changing them later redraws
 * nothing; only setTitleText updates the title afterwards.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renmevik.base.R
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.ColorUtils
import org.jetbrains.anko.px2dip

class HeaderBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these defaults is overwritten by init before initView reads it.
     */
    private var isShowBack: Boolean = true
    private var titleText: String? = null
    private var rightText: String? = null
    private var rightIcon: Drawable? = null
    /**
     * This default is always overwritten in init, where a missing rightTextColor attribute yields
     * null, not this gray.
     */
    private var rightTextColor: Int? = getColorExt(context, R.color.common_gray_2)
    /**
     * -1 means no rightTextSize attribute was given, and initView then leaves the layout's text
     * size alone.
     */
    private var rightTextSize: Int = -1
    /**
     * null means no headBackground was given; the layout background and title colour are then left
     * as they are.
     */
    private var headBarBg: Int? = null
    private var showLines = true
    private var leftIcon: Drawable? = null

    //返回按钮点击回调
    private var backListener: OnBackClickListener? = null

    /**
     * Single slot for the right-container callback; while it is null, right taps do nothing.
     */
    private var listener: OnRightViewClickListener? = null

    init {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.HeaderBar, defStyleAttr, 0
        )

        isShowBack = a.getBoolean(R.styleable.HeaderBar_isShowBack, true)

        titleText = a.getString(R.styleable.HeaderBar_titleText)

        rightText = a.getString(R.styleable.HeaderBar_rightText)

        rightIcon = a.getDrawable(R.styleable.HeaderBar_rightImage)

        // The hasValue check keeps "attribute absent" (null, so the layout's colour stays) apart
        // from a given colour, so the -1 fallback is never what gets stored.
        rightTextColor = if (a.hasValue(R.styleable.HeaderBar_rightTextColor)) a.getColor(R.styleable.HeaderBar_rightTextColor, -1) else null

        // This is read in pixels; initView converts it before handing it to TextView.
        rightTextSize = a.getDimensionPixelSize(R.styleable.HeaderBar_rightTextSize, -1)

        headBarBg = if (a.hasValue(R.styleable.HeaderBar_headBackground)) a.getColor(R.styleable.HeaderBar_headBackground, -1) else null

        showLines = a.getBoolean(R.styleable.HeaderBar_showBottomLines, true)

        leftIcon = a.getDrawable(R.styleable.HeaderBar_leftImage)

        // initView must run after every field above is set, because it reads only those fields and
        // not the TypedArray.
        initView()

        a.recycle()
    }


    private fun initView() {
        inflate(context, R.layout.toolbar_for_center_title, this)

        val btnBack = findViewById<FrameLayout>(R.id.iconBack)
        btnBack.visibility = if (isShowBack) View.VISIBLE else View.GONE

        rightText?.also {
            // The view is inflated without a parent, so it has to be added to rightTextFl by hand.
            val rightTextView = View.inflate(context, R.layout.layout_header_text, null) as TextView
            rightTextView.text = it
            if (rightTextSize != -1) {
                // px2dip divides by screen density and the textSize setter reads the result as sp,
                // so 48 px at density 3.0 becomes 16 sp.
                rightTextView.textSize = context.px2dip(rightTextSize).toFloat()
            }
            if (this.rightTextColor != null) {
                rightTextView.setTextColor(this.rightTextColor!!)
            }

            findViewById<FrameLayout>(R.id.rightTextFl).addView(rightTextView)

        }

        rightIcon?.also {
            // Clearing the container drops any right text added above, so the image wins when both
            // attributes are set.
            findViewById<FrameLayout>(R.id.rightTextFl).removeAllViews()
            val rightImageView = View.inflate(context, R.layout.layout_header_img, null) as ImageView
            rightImageView.setImageDrawable(it)
            findViewById<FrameLayout>(R.id.rightTextFl).addView(rightImageView)
        }
        // An ImageView is added to the back button even when leftIcon is null; in that case it
        // stays empty.
        val leftIv = View.inflate(context, R.layout.layout_header_img, null) as ImageView
        leftIcon?.also {
            leftIv.setImageDrawable(it)
        }
        btnBack.addView(leftIv)

        titleText?.also {
            val titleView = findViewById<TextView>(R.id.titleView)
            titleView.text = it
        }


        // changeTheme dereferences headBarBg, so it must only be called inside this non-null
        // branch.
        if (headBarBg != null) {
            val headBar = findViewById<RelativeLayout>(R.id.toolbar)
            headBar.setBackgroundColor(headBarBg!!)
            changeTheme()
        }

        // A set backListener takes priority. With no listener and a context that is not a
        // BaseActivity, a back tap does nothing.
        btnBack.onClick {
            if (backListener != null) {
                backListener?.onBackClick()
            } else if (context is BaseActivity) {
                (context as BaseActivity).finish()
            }
        }
        val rightTextFl = findViewById<FrameLayout>(R.id.rightTextFl)

        // The listener sits on the whole container, so it fires whether that container holds text,
        // an image or nothing.
        rightTextFl.onClick {
            listener?.apply {
                onRightClick()
            }
        }
    }

    /**
     * Exposes the right container so callers can add their own views; the view is looked up again
     * on every access.
     */
    val rightLinearLayout: FrameLayout
        get() = findViewById(R.id.rightTextFl)

    fun getTitleText():TextView{
        return findViewById(R.id.titleView)
    }

    /**
     * 设置返回按钮点击回调
     */
    interface OnBackClickListener {
        fun onBackClick()
    }

    /**
     * 设置右侧文字点击回调
     */
    interface OnRightViewClickListener {
        fun onRightClick()
    }

    fun setRightViewClickListener(listener: OnRightViewClickListener) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in a private adapter; this replaces any listener set earlier, because there
     * is one slot.
     */
    fun setRightViewClickListener(method: () -> Unit) {
        this.listener = RightViewClickListener(method)
    }

    fun setBackClickListener(method: () -> Unit) {
        this.backListener = BackClickListener(method)
    }

    private class RightViewClickListener(val method: () -> Unit) : OnRightViewClickListener {
        override fun onRightClick() {
            method()
        }
    }

    private class BackClickListener(val method: () -> Unit) : OnBackClickListener {
        override fun onBackClick() {
            method()
        }
    }

    /**
     * Writes straight to the view; the titleText field is not updated.
     */
    fun setTitleText(title: String) {
        val titleView = findViewById<TextView>(R.id.titleView)
        titleView.text = title
    }

    fun setRightTitleText(title: String) {

    }

    //根据选中背景色切换头部标题文字颜色
    private fun changeTheme() {
        // When ColorUtils.isDark reports the background's three channels as dark, the title gets
        // white_click_grey; otherwise it gets black_click_grey.
        val rgb = ColorUtils.colorToRGB(headBarBg!!)
        if (ColorUtils.isDark(rgb[0], rgb[1], rgb[2])) {
            findViewById<TextView>(R.id.titleView).setTextColor(
                    getColorExt(
                            context, R.color.white_click_grey
                    )
            )
        } else {
            findViewById<TextView>(R.id.titleView).setTextColor(
                    getColorExt(
                            context, R.color.black_click_grey
                    )
            )
        }
    }
}
