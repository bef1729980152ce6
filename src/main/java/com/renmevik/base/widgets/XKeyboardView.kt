/*
 * KeyboardView that acts as its own OnKeyboardActionListener and turns each key into one of three
 * IOnKeyboardListener calls; presses, releases, text and swipes are ignored.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * Describe：车牌键盘，按键通过 IOnKeyboardListener 回调：删除键、切换键、其余按键按 code 转成文字；
 * 只用两参构造，以取系统默认的 keyboardViewStyle（按键背景、字号等）
 */
class XKeyboardView(context: Context, attrs: AttributeSet?) :
    KeyboardView(context, attrs), KeyboardView.OnKeyboardActionListener {

    private var listener: IOnKeyboardListener? = null

    init {
        // Turns off the pop-up preview above a pressed key.
        isPreviewEnabled = false
        onKeyboardActionListener = this
    }

    fun setIOnKeyboardListener(listener: IOnKeyboardListener) {
        this.listener = listener
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // Delete and shift codes go to their own callbacks. Any other code is read as a Unicode
        // code point, so 65 becomes "A". Another negative code makes Character.toChars throw
        // IllegalArgumentException, so other keys need valid code points.
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> listener?.onDeleteKeyEvent()
            Keyboard.KEYCODE_SHIFT -> listener?.onShiftKeyEvent()
            else -> listener?.onInsertKeyEvent(String(Character.toChars(primaryCode)))
        }
    }

    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onText(text: CharSequence?) {
    }

    override fun swipeLeft() {
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
    }

    override fun swipeUp() {
    }

    interface IOnKeyboardListener {
        fun onInsertKeyEvent(text: String)

        fun onDeleteKeyEvent()

        fun onShiftKeyEvent()
    }
}
