/*
 * Keeps a snapshot of the parking_style container's constraints from when the view is created, and
 * provides helpers that switch the header and the parking info block between two looks.
 * initStyleParkingDetail(true) turns each LinearLayout child horizontal, reconnects three
 * constraints and shows group_parking. Passing false turns them vertical again, reapplies the
 * snapshot and hides the group. initView must run before initStyleParkingDetail, because
 * defaultSet is lateinit and is only assigned there. The header views are looked up on the first
 * initStyleHead call and reused after that.
 */
package com.renmevik.parking.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group

import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.fragment.BaseFragment
import com.renmevik.base.widgets.IconfontTextView
import com.renmevik.parking.R
import com.renmevik.parking.model.MapPark

class ParkingContentFragment1 : BaseFragment() {

    private var moveTo = 0f
    private var isMoveMap: Boolean = false

    /**
     * Reading this before onViewCreated has run initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultSet: ConstraintSet//装有默认样式（布局）的集合

    /**
     * The header views stay null until the first initStyleHead call and are then cached.
     */
    private var iconBack: IconfontTextView? = null
    private var titleTextView: TextView? = null
    private var rightTextIv: TextView? = null
    private var mapPark: MapPark? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_parking_content1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        defaultSet = ConstraintSet()
        // The clone is taken before any style change, so later applying defaultSet restores the
        // constraints as they were inflated from XML.
        defaultSet.clone(requireView().findViewById<ConstraintLayout>(R.id.parking_style))
    }

    private fun initEvent() {
        requireView().findViewById<ConstraintLayout>(R.id.detail).onClick {
        }
    }


    /**设置头部的状态*/
    private fun initStyleHead(change: Boolean) {
        // The lookup is guarded only by iconBack, so all three views are fetched together once.
        // The fragment view must exist and hold all three ids, because the non-null casts fail
        // otherwise.
        if (iconBack == null) {
            // 返回图标的 id 来自支付模块的资源
            iconBack = view?.findViewById<View>(com.renmevik.pay.R.id.iconBack) as IconfontTextView
            titleTextView = view?.findViewById<View>(R.id.titleTextView) as TextView
            rightTextIv = view?.findViewById<View>(R.id.rightTextIv) as TextView
        }
        // Both branches set the same white text colour. They differ only in the oval backgrounds
        // and the title. INVISIBLE hides the title but keeps its space.
        if (change) {//停车场详情上面的头部
            iconBack?.setTextColor(context!!.getColorExt(R.color.common_text_white))
            rightTextIv?.setTextColor(context!!.getColorExt(R.color.common_text_white))
            rightTextIv?.setBackgroundResource(R.drawable.main_detail_ova_bg)
            iconBack?.setBackgroundResource(R.drawable.main_detail_ova_bg)
            titleTextView?.visibility = View.INVISIBLE

        } else {//平常的头部
            iconBack?.setTextColor(context!!.getColorExt(R.color.common_text_white))
            rightTextIv?.setTextColor(context!!.getColorExt(R.color.common_text_white))
            // Setting background to null removes the oval added by the true branch, so the two
            // states can be switched back and forth.
            rightTextIv?.background = null
            iconBack?.background = null
            titleTextView?.visibility = View.VISIBLE

        }
    }

    /**
     * 设置停车场信息布局样式
     * isChange：是加速绑定布局还是默认绑定布局
     * */
    private fun initStyleParkingDetail(isChange: Boolean) {
        // Only direct children are visited, so a LinearLayout nested deeper keeps its orientation.
        for (i in 0 until requireView().findViewById<ConstraintLayout>(R.id.parking_style).childCount) {
            val view = requireView().findViewById<ConstraintLayout>(R.id.parking_style).getChildAt(i)
            if (view is LinearLayout) {
                view.orientation = if (isChange) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            }
        }
        if (isChange) {//加速标签在右
            val changeSet = ConstraintSet()
            // The set is cloned from the current constraints, so only the three connections below
            // change.
            changeSet.clone(requireView().findViewById<ConstraintLayout>(R.id.parking_style))
            // linearLayout4 is pinned to the parent end, and linearLayout5 moves to the parent
            // start below linearLayout3.
            changeSet.connect(R.id.linearLayout4, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            changeSet.connect(R.id.linearLayout5, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            changeSet.connect(R.id.linearLayout5, ConstraintSet.TOP, R.id.linearLayout3, ConstraintSet.BOTTOM)
            changeSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.parking_style))
            requireView().findViewById<Group>(R.id.group_parking).visibility = View.VISIBLE
        } else {//加速标签在下面
            // Reapplying the snapshot undoes the three connections made in the true branch.
            // Orientation is not part of a ConstraintSet, which is why the loop above resets it
            // separately.
            defaultSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.parking_style));
            requireView().findViewById<Group>(R.id.group_parking).visibility = View.GONE

        }
    }


}
