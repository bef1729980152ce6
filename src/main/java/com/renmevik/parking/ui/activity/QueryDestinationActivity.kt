/*
 * Lets the user choose a start and a destination, swap them, or reuse one of up to three recent
 * routes, and then opens route planning. Place picks come back from SearchDestinationActivity as
 * QueryPlaceEvent messages on the Bus. isReverse decides which of the two point fields each pick
 * fills. Both the header's right button and a click on a history item end in routeToLine. That
 * method saves the pair and starts RouteDividerActivity. The history list is reloaded in every
 * onStart, so a route saved here shows on return.
 */
package com.renmevik.parking.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.DateUtils
import com.renmevik.parking.R
import com.renmevik.parking.bean.RoutePlanBean
import com.renmevik.parking.db.DBQueryAddressBean
import com.renmevik.parking.db.DBRouteDividerBean
import com.renmevik.parking.db.dao.RouteDividerDao
import com.renmevik.parking.event.QueryPlaceEvent
import com.renmevik.parking.ui.adapter.QueryDestinationAdapter
import com.renmevik.rxbus.Bus
import kotlinx.android.synthetic.main.activity_query_destination.*
import org.jetbrains.anko.startActivity

class QueryDestinationActivity : BaseActivity(), View.OnClickListener {

    private var currentPoiItem: DBQueryAddressBean? = null
    private var targetPoiItem: DBQueryAddressBean? = null
    private lateinit var adapter: QueryDestinationAdapter
    private val mData = mutableListOf<DBRouteDividerBean>()
    /**
     * When true, the two views have traded places on screen. The targetLoad view then stands for
     * the start and the currentLoad view for the destination.
     */
    private var isReverse = false   //反转标志

    override fun setLayoutId() = R.layout.activity_query_destination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        getDataForDb()
    }

    private fun initView() {
        // The start defaults to a "my location" entry with empty coordinates. The poiId
        // "myLocationId" marks it so routeToLine can fill in the live latitude and longitude.
        currentPoiItem = DBQueryAddressBean("myLocationId",
            getStringExt(R.string.parking_my_location_lab),
            address = "",
            lat = "",
            lng = "",
            updateTime = DateUtils.getCurTime()
        )
        currentLoad.text = currentPoiItem?.placeName
        adapter = QueryDestinationAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun initEvent() {
        changeView.onClick {
            changeForStart()
        }
        currentLoad.onClick(this)
        targetLoad.onClick(this)
        headerBar.setRightViewClickListener {
            when {
                currentPoiItem == null -> {
                    myToast(R.string.parking_destination_current_point_no)
                }
                targetPoiItem == null -> {
                    myToast(R.string.parking_destination_target_point_no)
                }
                else -> {
                    routeToLine()
                }
            }
        }
        // Each event is routed by its type, which says which view was tapped, and by isReverse.
        // Example: after one swap, a TARGET_TYPE pick updates the targetLoad text but is stored in
        // currentPoiItem.
        Bus.bus.ofType(QueryPlaceEvent::class.java).subscribe {
            // The label falls back to the address when the place has no name.
            val name = if (TextUtils.isEmpty(it.message.placeName)) it.message.address else it.message.placeName
            if (it.type == TARGET_TYPE) { //目的地
                targetLoad.text = name
                if (isReverse) {
                    currentPoiItem = it.message
                } else {
                    targetPoiItem = it.message
                }

            } else {    //出发地
                currentLoad.text = name
                if (isReverse) {
                    targetPoiItem = it.message
                } else {
                    currentPoiItem = it.message
                }
            }
        }.registerInBus(this)
        // A history item replaces both points and routes at once. No fields need to be picked
        // first.
        adapter.setOnItemClickListener { dbRouteDividerBean, _ ->
            RouteDividerDao.instance.saveOrUpdate(dbRouteDividerBean)
            currentPoiItem = dbRouteDividerBean.currentAddress
            targetPoiItem = dbRouteDividerBean.targetAddress
            routeToLine()
        }
    }

    private fun routeToLine() {
        val current = currentPoiItem
        val target = targetPoiItem
        // Routing only goes ahead when both points are set; otherwise the method does nothing.
        if (current != null && target != null) {
            //如果是我的位置，需要重新去获取一下最新的经纬度
            if (currentPoiItem?.poiId == "myLocationId") {
                currentPoiItem?.lat = RenmeVikApp.instance.currentLat?.latitude.toString()
                currentPoiItem?.lng = RenmeVikApp.instance.currentLat?.longitude.toString()
            }
            // The target is checked as well, because a swap can move the "my location" entry into
            // targetPoiItem.
            if (targetPoiItem?.poiId == "myLocationId") {
                targetPoiItem?.lat = RenmeVikApp.instance.currentLat?.latitude.toString()
                targetPoiItem?.lng = RenmeVikApp.instance.currentLat?.longitude.toString()
            }
            // The pair is written to the history store before navigating, so it can appear in the
            // recent list on the next onStart.
            RouteDividerDao.instance.save(currentPoiItem!!, targetPoiItem!!)
            val bean = RoutePlanBean(
                currentPoiItem?.lat,
                currentPoiItem?.lng,
                targetPoiItem?.lat,
                targetPoiItem?.lng,
                targetPoiItem!!.placeName,
                targetPoiItem!!.address
            )
            // RouteDividerActivity gets the coordinates and the destination's name and address
            // under the extra key "parking_route".
            startActivity<RouteDividerActivity>("parking_route" to bean)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.changeView -> {
                changeForStart()
            }
            R.id.currentLoad -> {
                // The search screen gets the tapped view and its type code. Its result comes back
                // through the Bus handler in initEvent.
                SearchDestinationActivity.actionStart(this, currentLoad, CURRENT_TYPE)
            }
            R.id.targetLoad -> {
                SearchDestinationActivity.actionStart(this, targetLoad, TARGET_TYPE)
            }
        }
    }

    /**
     * 出发地与目的地交换
     */
    private fun changeForStart() {
        val set = AnimatorSet()
        // Each view moves to the other's current y. The arrow's rotation adds 180 degrees on each
        // swap, so it keeps turning the same way.
        val animator1 = ObjectAnimator.ofFloat(currentLoad, "y", targetLoad.y)
        val animator2 = ObjectAnimator.ofFloat(targetLoad, "y", currentLoad.y)
        val animator3 = ObjectAnimator.ofFloat(changeView, "rotation", changeView.rotation + 180f)
        set.playTogether(animator1, animator2, animator3)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // The data fields are swapped only when the animation ends. isReverse, though, was
                // already flipped in onAnimationStart.
                changeView.isEnabled = true
                val temp = currentPoiItem
                currentPoiItem = targetPoiItem
                targetPoiItem = temp

                // By this point isReverse holds its new value. false means targetLoad is back to
                // meaning the destination.
                if (!isReverse) {
                    targetLoad.hint = getStringExt(R.string.parking_input_end_point)
                } else {
                    targetLoad.hint = getStringExt(R.string.parking_input_start_point)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                // The swap button is disabled while the animation runs, so a second tap cannot
                // start an overlapping swap.
                changeView.isEnabled = false
                isReverse = !isReverse
            }

        })
        set.setDuration(300).start()

    }

    /**
     * 获取以前的数据
     */
    private fun getDataForDb() {
        // Clearing first means an empty query result leaves the adapter with an empty list.
        // Example: with five saved routes, the limit of 3 shows the three the DAO returns.
        mData.clear()
        RouteDividerDao.instance.findAllByLimit(3) {
            val list = it
            if (list.isNotEmpty()) {
                mData.clear()
                mData.addAll(list)
            }
            adapter.setData(mData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the Bus subscription that registerInBus tied to this activity.
        Bus.unregister(this)
    }

    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity<QueryDestinationActivity>()
        }

        /**
         * These type codes are sent to the search screen and compared in the QueryPlaceEvent
         * handler.
         */
        private const val CURRENT_TYPE = 1
        private const val TARGET_TYPE = 2
    }
}
