/*
 * Dialog fragment base: setUpLayoutId gives the layout, onCreateView inflates it and passes it to
 * convertView wrapped in a ViewHolder that caches view lookups. The chained setters only store
 * values in fields, and initParams copies them onto the dialog window in onStart. Settings must
 * therefore be made before the dialog starts, or they apply at the next onStart. onCreate applies
 * a no-title style with the BottomDialog theme. The toast helpers use the application context, so
 * they do not depend on the fragment being attached.
 */
package com.renmevik.base.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.renmevik.base.R
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.utils.AndroidUtils
import com.trello.rxlifecycle2.components.support.RxDialogFragment

abstract class BaseDialog : RxDialogFragment() {
    private var mDimAmount = 0.5f //灰度深浅
    private var mShowBottomEnable: Boolean = false //是否在底部显示
    private var mLayoutResId: Int = 0 //布局资源id
    /**
     * Width and height are passed through dip2Px. Zero means the display width minus both margins
     * for the width, and wrap content for the height.
     */
    private var mWidth = 0 //宽
    private var mHeight = 0 //高
    /**
     * Used only when mWidth is 0, and subtracted once for each side.
     */
    private var mMargin = 0 //左右边距
    private var mAnimStyle = 0 //动画资源文件
    private var mOutCancel = true //点击外部取消

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        var view = inflater.inflate(setUpLayoutId(), container, false)
        convertView(ViewHolder(view), this)
        return view
    }

    /**
     * 设置布局id
     */
    abstract fun setUpLayoutId(): Int

    /**
     * 绑定控件
     */
    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog)

    override fun onStart() {
        super.onStart()
        initParams()
    }

    private fun initParams(){
        // The window is null when there is no dialog, and then nothing is applied, though
        // setCancelable still runs.
        dialog?.window?.let {
            val lp = it.attributes
            lp.dimAmount=this.mDimAmount
            if(mShowBottomEnable) lp.gravity= Gravity.BOTTOM
            if(mWidth==0){
                // Example: if getDisplayW gives 1080 and dip2Px of the margin gives 48.0, the
                // width is 1080 - 48 * 2 = 984.
                lp.width=AndroidUtils.getDisplayW(it.context) - AndroidUtils.dip2Px(it.context, mMargin).toInt() * 2
            }else{
                lp.width=AndroidUtils.dip2Px(it.context, mWidth).toInt()
            }
            if(mHeight==0){
                lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
            }else{
                lp.height=AndroidUtils.dip2Px(it.context, mHeight).toInt()
            }
            //添加动画
            if(mAnimStyle!=0){
                it.setWindowAnimations(mAnimStyle)
            }
            // Assigning the attributes back is what makes the window apply the changed values.
            it.attributes=lp
        }
        // DialogFragment.setCancelable covers both the back key and touches outside the dialog.
        setCancelable(mOutCancel)
    }

    /**
     * Returns Unit, unlike the other setters, so it cannot be chained.
     */
    fun setDimAmount(dimAmount:Float){
        this.mDimAmount=dimAmount
    }
    fun setShowBottom(showBottomEnable:Boolean):BaseDialog{
        this.mShowBottomEnable=showBottomEnable
        return this
    }

    fun setSize(width:Int,height: Int):BaseDialog{
        this.mWidth=width
        this.mHeight=height
        return this
    }
    fun setMargin(margin:Int):BaseDialog{
        this.mMargin=margin
        return this
    }
    fun setAnimStyle(animStyle:Int):BaseDialog{
        this.mAnimStyle=animStyle
        return this
    }
    fun setOutCancel(outCancel:Boolean):BaseDialog{
        this.mOutCancel=outCancel
        return this
    }
    fun show(manager: FragmentManager):BaseDialog{
        // The tag is the current time in milliseconds, so each show gets a different tag and there
        // is no fixed tag to look the dialog up by.
        super.show(manager,System.currentTimeMillis().toString())
        return this
    }
    class ViewHolder(private val convertView: View){
        private var views : SparseArray<View> = SparseArray()

        /**
         * The first call for an id runs findViewById and caches the result, and later calls reuse
         * it. The cast is unchecked, so a wrong T fails with ClassCastException where the view is
         * used.
         */
        fun <T : View>getView(viewId:Int):T{
            var view:View? = views.get(viewId)
            if(null==view){
               view=convertView.findViewById(viewId)
                views.put(viewId,view)
            }
            return view as T
        }
        fun setText(viewId: Int, text: String) {
            val tv = getView<TextView>(viewId)
            tv.text = text
        }

        fun setTextColor(viewId: Int, resId: Int) {
            getView<TextView>(viewId).setTextColor(getColorExt(convertView.context, resId))
        }

        fun setBackgroundResource(viewId: Int, resId: Int) {
            val view = getView<View>(viewId)
            view.setBackgroundResource(resId)
        }

        fun setBackgroundColor(viewId: Int, colorId: Int) {
            val view = getView<View>(viewId)
            view.setBackgroundColor(getColorExt(convertView.context, colorId))
        }

        fun setClickListener(viewId: Int, method: () -> Unit) {
            val view = getView<View>(viewId)
            // The clicked view is not passed on to method.
            view.setOnClickListener { method() }
        }
    }
    fun myToast(message:String){
        Toast.makeText(BaseApplication.mContext,message,Toast.LENGTH_SHORT).show()
    }
    fun myToast(id:Int){
        Toast.makeText(BaseApplication.mContext,BaseApplication.mContext.getStringExt(id),Toast.LENGTH_SHORT).show()
    }
}
