/*
 * Builds a plate-number keyboard panel: it inflates a layout holding an XKeyboardView and a cancel
 * key, and swaps that view between two Keyboard instances, province abbreviations or numbers with
 * letters. Key presses go out as text or delete events to the OnInputChangeListener and are not
 * stored here. showKeyboard slides xKeyBoardLayout up and picks a keyboard; hideKeyboard and the
 * cancel key slide it down and set it GONE when the animation ends. hideSoftInputMethod stops the
 * system soft keyboard for an EditText so this panel takes its place.
 */
package com.renmevik.base.widgets

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.renmevik.base.R
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.ext.onClick
import com.renmevik.base.utils.ViewAnimatorUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * 车牌号输入键盘布局
 */
 class XKeyboardKeyLayout1  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
     // 省份简称键盘
     private var provinceKeyboard = Keyboard(context, R.xml.provice_abbreviation)
     // 数字和字母键盘
     private var numberKeyboard = Keyboard(context, R.xml.number_or_letters)
     /**
      * Set by either setOnInputChangeFinishListener overload; each call replaces the previous
      * listener.
      */
     private var onChangeListener: OnInputChangeFinishListener? = null
     /**
      * The single receiver of key text and delete events, set by setInputChangeListener.
      */
     private var changeListener: OnInputChangeListener? = null
     // 车牌号
     private var plateNumber = StringBuilder()
     private var type = 1

     // 默认长度
     private var plateLength = 7
     private lateinit var editText: EditText

    private var pattern: Pattern


     /**
      * initView attaches the key listener before any change listener exists; keys pressed with no
      * listener set are dropped.
      */
     init {
         // initView must run first, because initEvent and every later findViewById lookup need the
         // views it inflates.
         initView()
         initData()
         initEvent()
         //正则表达式判断是否含有中文（不包括标点符号）：
         pattern =Pattern.compile("[\\u4e00-\\u9fa5]")
     }

     private fun initEvent() {
         // The cancel key only starts the slide-out; the panel turns GONE after the animation
         // ends.
         findViewById<TextView>(R.id.cancelKey).onClick { hideKeyboard() }
     }

     /**
      * 关闭键盘
      */
     fun hideKeyboard() {
         animationKeyCancel()
     }

     /**
      * 初始化布局
      */
     private fun initView() {
         // With this view as root, the layout is attached as a child, so findViewById on this view
         // finds its ids.
         View.inflate(context, R.layout.layout_xkeyboard_view_v1, this)
         // The province keyboard stays shown until showKeyboard picks another.
         findViewById<XKeyboardView>(R.id.keyboardView).keyboard = provinceKeyboard
         findViewById<XKeyboardView>(R.id.keyboardView).isEnabled = true
         // Inserts and deletes are only forwarded to changeListener; nothing here edits
         // plateNumber or calls the finish listener.
         findViewById<XKeyboardView>(R.id.keyboardView).setIOnKeyboardListener(object : XKeyboardView.IOnKeyboardListener {
             override fun onInsertKeyEvent(text: String) {
                 // The text is one code point as a String, built by XKeyboardView.onKey.
                 changeListener?.onInsertEvent(text)
             }
             // Shift has no effect on this keyboard.
             override fun onShiftKeyEvent() {

             }
             override fun onDeleteKeyEvent() {
                 changeListener?.onDeleteEvent()
             }
         })
     }


     private fun initData() {
     }

     /**
      * 改变键盘
      */
     private fun changeKeyboard(showNum: Boolean) {
         // True selects the number and letter keyboard, false the province abbreviations.
         if (showNum) {
             findViewById<XKeyboardView>(R.id.keyboardView).keyboard = numberKeyboard
         } else {
             findViewById<XKeyboardView>(R.id.keyboardView).keyboard = provinceKeyboard
         }
     }

     /**
      * 改变键盘
      */
     private fun changeKeyboard() {
         // Compares by identity against the two Keyboard instances held here to toggle between
         // them.
         if (findViewById<XKeyboardView>(R.id.keyboardView).keyboard == numberKeyboard) {
             findViewById<XKeyboardView>(R.id.keyboardView).keyboard = provinceKeyboard
         } else {
             findViewById<XKeyboardView>(R.id.keyboardView).keyboard = numberKeyboard
         }
     }
     /**
      * 返回键盘显隐状态
      */
     val isShow: Boolean
         get() = if (findViewById<XKeyboardView>(R.id.keyboardView) == null) {
             // Is false when the keyboard view is not found; otherwise it is true while
             // xKeyBoardLayout is VISIBLE, which includes the whole slide-out, since GONE is set
             // only when that ends.
             false
         } else findViewById<LinearLayout>(R.id.xKeyBoardLayout).visibility == View.VISIBLE

     fun showKeyboard(showNum:Boolean){
         // The slide-in returns early if the panel is already VISIBLE at translationY 0. Otherwise
         // it makes the panel and cancel key VISIBLE, offsets the panel by its own height and
         // animates it to 0 over 200 ms after a 200 ms delay; a 600 px panel starts at offset 600.
         // ViewPropertyAnimator starts by itself, without start().
         animationKeyVisible()
         // The keyboard swap takes effect at once, while the slide-in is still waiting out its
         // delay.
         changeKeyboard(showNum)
     }

     //从底部移动到顶部的动画
     private fun animationKeyVisible() {
         //如果键盘已经显示就没必要在执行一次动画了
         if (findViewById<LinearLayout>(R.id.xKeyBoardLayout).visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.xKeyBoardLayout).getTranslationY() == 0f) {
             // Already visible and at rest, so a second call does not restart the slide-in.
             return
         }

         //先设置布局可见，显示在底部。注意要设置此属性
         findViewById<LinearLayout>(R.id.xKeyBoardLayout).visibility = View.VISIBLE
         // The layout must be visible before the slide starts. If it has never been laid out,
         // height is 0 and it appears without sliding.
         findViewById<TextView>(R.id.cancelKey).visibility = View.VISIBLE
         //获取键盘布局的高度
         val height: Int = findViewById<LinearLayout>(R.id.xKeyBoardLayout).height

         //设置键盘布局初始位置的Y坐标为正的自身的高度
         //setTranslationY(),单位也是像素
         findViewById<LinearLayout>(R.id.xKeyBoardLayout).setTranslationY(height.toFloat())


         //动画过程:从当前位置（Y=height）移动到(Y=0)
         findViewById<LinearLayout>(R.id.xKeyBoardLayout).animate()
             .translationY(0f)
             .setStartDelay(200)
             .setListener(object : ViewAnimatorUtils.MyDefaultAnimatorListener() {
                 // Each animation sets its own listener, replacing the previous one on this
                 // animator.
                 override fun onAnimationEnd(animation: Animator?) {
                     //动画结束后，将动画清除
                     findViewById<LinearLayout>(R.id.xKeyBoardLayout).clearAnimation()
                 }
             })
             .setDuration(200)
             .setInterpolator(AnimationUtils.getLinearOutSlowInInterpolator(context)) //开始的速度更快（后一段路程变速运动）

     }

       //从顶部移动到底部的动画
     private fun animationKeyCancel() {
         //如果键盘布局已经是不显示的状态
         if (findViewById<LinearLayout>(R.id.xKeyBoardLayout).visibility != View.VISIBLE
             && findViewById<LinearLayout>(R.id.xKeyBoardLayout).translationY != 0f
         ) {
             // After a finished slide-out the panel is GONE and still offset by half its height,
             // so a repeated hide returns here. Otherwise translationY goes from 0 to half the
             // height, 300 px for a 600 px panel, over 100 ms after a 100 ms delay.
             return
         }

         //获取键盘布局的高度
         val height: Int = findViewById<LinearLayout>(R.id.xKeyBoardLayout).height
         //设置键盘布局初始位置的Y坐标
         findViewById<LinearLayout>(R.id.xKeyBoardLayout).setTranslationY(0f)

         //动画过程:从当前位置(Y=0)移动到(Y=height/2),并在动画结束时将visibility设置为gone
         findViewById<LinearLayout>(R.id.xKeyBoardLayout).animate()
             .translationY(height.toFloat() / 2)
             .setListener(object : ViewAnimatorUtils.MyDefaultAnimatorListener() {
                 override fun onAnimationEnd(animation: Animator?) {
                     // The panel and cancel key are hidden only here, at the end of the slide-out;
                     // the leftover offset is reset by the next slide-in.
                     findViewById<LinearLayout>(R.id.xKeyBoardLayout).visibility = View.GONE
                     findViewById<TextView>(R.id.cancelKey).visibility = View.GONE
                     findViewById<LinearLayout>(R.id.xKeyBoardLayout).clearAnimation()
                 }
             }).setStartDelay(100)
             .setDuration(100)
             .setInterpolator(AnimationUtils.getFastOutLinearInInterpolator(context)) //结束的速度更快（先变速运动再匀速）

     }


     /**
      * 设置监听
      */
     fun setOnInputChangeFinishListener(onChangeListener: OnInputChangeFinishListener) {
         this.onChangeListener = onChangeListener
     }
    /**
     * 设置监听
     */
    fun setOnInputChangeFinishListener(method:(txt:String)->Unit) {
        // Wraps the lambda in an OnInputChangeFinishListener, so both overloads store the same
        // kind of listener.
        this.onChangeListener = object : OnInputChangeFinishListener {
            override fun finishInputText(text: String) {
                method(text)
            }
        }
    }


     /**
      * 输入变化监听
      */
     fun setInputChangeListener(listener: OnInputChangeListener) {
         // Replaces any earlier listener; only one receives key events.
         this.changeListener = listener
     }


     interface OnInputChangeFinishListener {
         fun finishInputText(text:String)
     }
     /**
      * Called once per key: onInsertEvent with the key's text, or onDeleteEvent for the delete
      * key.
      */
     interface OnInputChangeListener {
           fun onInsertEvent(content:String)
           fun onDeleteEvent()
     }

     /**
      * The context must be an Activity or the cast throws ClassCastException.
      */
     fun hideSoftInputMethod(
         mEdit: EditText
     ) {
         (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
         // Stays null only below API 14, which selects the TYPE_NULL path. The window mode set
         // above keeps the soft keyboard hidden when the window gains focus; the steps below stop
         // it for this view as well.
         var methodName: String? = null
         // API 16 and up, and 14 to 15, expose the method under different names. Below 14 no name
         // is set and input type TYPE_NULL is used instead.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
             methodName = "setShowSoftInputOnFocus"
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
             methodName = "setSoftInputShownOnFocus"
         }
         if (methodName == null) {
             // TYPE_NULL makes the EditText ask for no soft keyboard, at the cost of its text
             // input type.
             mEdit.inputType = InputType.TYPE_NULL
         } else {
             val setShowSoftInputOnFocus: Method
             try {
                 // getMethod finds public methods, including ones EditText inherits from TextView,
                 // by name and a primitive boolean parameter.
                 setShowSoftInputOnFocus = EditText::class.java.getMethod(
                     methodName, Boolean::class.javaPrimitiveType
                 )
                 setShowSoftInputOnFocus.isAccessible = true
                 // Passing false keeps the EditText focusable and editable, but the soft keyboard
                 // no longer opens on focus.
                 setShowSoftInputOnFocus.invoke(mEdit, false)
             } catch (e: NoSuchMethodException) {
                 // Only a missing method falls back to TYPE_NULL. Other reflection failures are
                 // just logged and leave the soft keyboard showing on focus.
                 mEdit.inputType = InputType.TYPE_NULL
                 e.printStackTrace()
             } catch (e: IllegalAccessException) {
                 e.printStackTrace()
             } catch (e: IllegalArgumentException) {
                 e.printStackTrace()
             } catch (e: InvocationTargetException) {
                 e.printStackTrace()
             }
         }
     }
}
