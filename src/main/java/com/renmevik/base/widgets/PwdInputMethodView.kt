/*
 * A custom numeric password keypad. The ten digit keys and the delete key all share one click
 * handler, which passes each key's tag string to the registered InputReceiver. The hide area sets
 * the whole keypad to GONE. The receiver gets only the tag, so it must tell the delete key's tag
 * apart from the digits.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renmevik.base.R

/**
 * <pre>
 *     desc   : 自定义密码键盘
 * </pre>
 */
class PwdInputMethodView : FrameLayout, View.OnClickListener {

    /**
     * Null until setInputReceiver is called; key presses before that are dropped.
     */
    private var inputReceiver: InputReceiver? =null

    fun interface InputReceiver {
         fun receive(num :String)
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_password_input, this)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.btn_1).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_2).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_3).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_4).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_5).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_6).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_7).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_8).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_9).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_0).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_del).setOnClickListener(this)
        // This listener is separate from onClick, so hiding sends nothing to the receiver.
        findViewById<RelativeLayout>(R.id.layout_hide).setOnClickListener{
            visibility= View.GONE
        }
    }


    override fun onClick(v: View) {
        // Each key needs a String tag in the layout; a view without one makes this cast throw.
        val key = v.tag as String
        inputReceiver?.receive(key)
    }
    /**
     * Replaces any earlier receiver; only one is held at a time.
     */
    fun setInputReceiver(receiver: InputReceiver) {
        inputReceiver = receiver
    }

}
