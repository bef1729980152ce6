/*
 * Hosts a fixed-length character-grid entry panel fed by a custom on-screen keyboard. Key presses
 * from XKeyboardView are added to or removed from the grid. Before each slot is filled, the grid's
 * beforeInput callback picks the key set for that position. Once input runs past plateLength, the
 * callback hides the panel, passes the text to the registered listener and clears the grid.
 * plateLength and type are shared state: one button toggles them between 7 and 8 slots, and
 * popXKeyboard resets them to 7.
 */
package com.renmevik.base.widgets

import android.content.Context
import android.inputmethodservice.Keyboard
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.renmevik.base.R
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.ext.onClick
import com.renmevik.base.widgets.gridPassword.GridPasswordView
import kotlinx.android.synthetic.main.layout_xkeyboard_view.view.*

class XKeyboardLayout : FrameLayout {

    // Receives the whole grid text when input runs past the last slot; while it is null, that text
    // is dropped before the grid is cleared.
    private var onChangeListener: OnInputChangeFinishListener? = null
    // Slot count, always changed together with the grid's own length so that beforeInput's end
    // check matches the grid.
    private var plateLength = 7
    // Mode flag read by the toggle button: 1 pairs with 7 slots, 2 with 8.
    private var type = 1

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflation has to come first because initEvent reaches the child views through the
        // synthetic layout accessors.
        initView()
        initEvent()
    }

    private fun initEvent() {
        view_keyboard.setIOnKeyboardListener(object : XKeyboardView.IOnKeyboardListener {
            override fun onInsertKeyEvent(text: String) {
                gpvPlateNumber.appendPassword(text)
            }

            override fun onDeleteKeyEvent() {
                // When there is nothing left to delete, the delete key closes the whole panel
                // instead.
                if (gpvPlateNumber.getPassWord().isEmpty()) {
                    keyLayout.visibility = View.GONE
                    view_keyboard.visibility = View.GONE
                    gpvPlateNumber.visibility = View.GONE
                } else {
                    gpvPlateNumber.deletePassword()
                }

            }

            override fun onShiftKeyEvent() {

            }
        })
        gpvPlateNumber.togglePasswordVisibility()

        gpvPlateNumber.setOnPasswordChangedListener(object :
            GridPasswordView.OnPasswordChangedListener {
            override fun beforeInput(position: Int): Boolean {
                // Only the first slot also shows keyLayout and plays the slide-in, so the full
                // panel appears when entry starts at slot 0.
                if (position == 0) {
                    view_keyboard.setKeyboard(Keyboard(context, R.xml.provice_abbreviation))
                    keyLayout.visibility = View.VISIBLE
                    view_keyboard.visibility = View.VISIBLE
                    gpvPlateNumber.visibility = View.VISIBLE
                    //弹框动画
                    animationKeyLayout()
                    return true
                }
                // The second slot switches to the number/letter key set but leaves keyLayout's
                // visibility as it is.
                if (position == 1) {
                    view_keyboard.setKeyboard(Keyboard(context, R.xml.number_or_letters))
                    view_keyboard.visibility = View.VISIBLE
                    gpvPlateNumber.visibility = View.VISIBLE
                    return true
                }
                // Slots 2 through plateLength - 1 use the number/letter keys; with
                // length 7 that is slots 2..6.
                if (position in 2..(plateLength - 1)) {
                    view_keyboard.setKeyboard(Keyboard(context, R.xml.number_or_letters))
                    view_keyboard.visibility = View.VISIBLE
                    gpvPlateNumber.visibility = View.VISIBLE
                    return true
                }
                if ((plateLength - 1) <= position && plateLength > position) {
                    view_keyboard.setKeyboard(Keyboard(context, R.xml.provice_abbreviation))
                    view_keyboard.visibility = View.VISIBLE
                    gpvPlateNumber.visibility = View.VISIBLE
                    return true
                }
                // Positions at or beyond plateLength end the entry. With length 7,
                // slots 0..6 take input and position 7 lands here. The panel hides, the listener
                // gets the full text, then the grid is cleared. Returning false refuses the input.
                keyLayout.visibility = View.GONE
                view_keyboard.visibility = View.GONE
                gpvPlateNumber.visibility = View.GONE

                onChangeListener?.finishInputText(gpvPlateNumber.getPassWord())

                gpvPlateNumber.clearPassword()
                return false
            }

            override fun onTextChanged(psw: String) {
            }

            override fun onInputFinish(psw: String) {
            }
        })
        // Toggles between modes; from type 1 it sets 8 slots, the alternate icon and type 2, and a
        // second tap restores 7 slots and type 1.
        delete.onClick {
            if (type == 1) {
                gpvPlateNumber.setmPasswordLength(8)
                plateLength = 8
                change.setImageResource(R.drawable.unxinengyuan)
                type = 2
                Toast.makeText(
                    context, context.resources.getString(R.string.change_xkeyboard_1),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                gpvPlateNumber.setmPasswordLength(7)
                plateLength = 7
                change.setImageResource(R.drawable.xinengyuan)
                type = 1
                Toast.makeText(
                    context, context.resources.getString(R.string.change_xkeyboard_2),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        }
        // Discards typed text and hides the panel without notifying the listener.
        cancelKey.onClick {
            gpvPlateNumber.clearPassword()
            keyLayout.visibility = View.GONE
            view_keyboard.visibility = View.GONE
            gpvPlateNumber.visibility = View.GONE
        }

    }

    /**
     * 注册软键盘唤醒
     */
    fun registerClick(view: View) {
        // Returning true consumes the touch, so the target view gets none of its own touch
        // handling, and popXKeyboard runs for every event delivered, whether down, move or up.
        view.setOnTouchListener { view, motionEvent ->
            popXKeyboard()
            true
        }
    }

    /**
     * 弹出车牌键盘
     */
    fun popXKeyboard() {
        view_keyboard.setKeyboard(Keyboard(context, R.xml.provice))
        gpvPlateNumber.showKeyboard(0)
        // Reset to 7-slot mode each time the panel is opened, so an earlier switch to 8 slots does
        // not carry over.
        setKeyState(2)
    }

    /**
     * 键盘弹出动画
     */
    fun animationKeyLayout() {
        // The panel starts shifted down by its own height; a 600 px panel begins at translationY
        // 600 and moves to 0 after a 200 ms delay over 200 ms. Before layout the height is 0, so
        // nothing visibly slides.
        val height = keyLayout.height + 0F
        keyLayout.translationY = height

        keyLayout.animate().translationY(0F)
            .setStartDelay(200)
            .setDuration(200)
            .setInterpolator(AnimationUtils.getLinearOutSlowInInterpolator(context))

    }

    /**
     * 树立布局
     */
    private fun initView() {
        inflate(context, R.layout.layout_xkeyboard_view, this)
    }

    private fun setKeyState(state: Int) {
        // Any state other than 1 selects 7 slots; the fields change as with the toggle button, but
        // no toast is shown.
        if (state == 1) {
            gpvPlateNumber.setmPasswordLength(8)
            plateLength = 8
            change.setImageResource(R.drawable.unxinengyuan)
            type = 2
        } else {
            gpvPlateNumber.setmPasswordLength(7)
            plateLength = 7
            change.setImageResource(R.drawable.xinengyuan)
            type = 1
        }
    }

    interface OnInputChangeFinishListener {
        fun finishInputText(text: String)
    }

    fun setOnInputChangeFinishListener(onChangeListener: OnInputChangeFinishListener) {
        // Replaces any previously set listener, since only one is held.
        this.onChangeListener = onChangeListener
    }
}
