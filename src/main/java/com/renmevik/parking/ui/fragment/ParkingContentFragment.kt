/*
 * Shows one parking lot in a sliding-up panel: name, address, distance, type, prices, accepted
 * payment methods and a grid of parking-space pictures. The host calls showDetailMarker with a
 * ParkDetailBean, which fills the text views and asks the presenter for the space list. The
 * presenter answers through getPlateList or getPlateError. onViewCreated must have run first,
 * because it binds the lateinit views and registers the panel listener. Panel movement restyles
 * the header bar and is passed on to an optional SlidingUpPanelChangedListener. The navigation
 * button asks for permissions before opening AMapNaviActivity at the lot's position.
 */
package com.renmevik.parking.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMapUtils
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.common.callback.defaultImpl.DefaultPermissionListener
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.getColorExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.fragment.BaseMvpFragment
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.utils.StatusBarUtils
import com.renmevik.base.utils.TextViewUtils
import com.renmevik.base.utils.sliding.SlidingUpPanelLayout
import com.renmevik.base.widgets.BeltIconTextView
import com.renmevik.base.widgets.IconfontTextView
import com.renmevik.base.widgets.popup.PopListDialog
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.presenter.ParkingContentPresenter
import com.renmevik.parking.presenter.view.ParkingContentView
import com.renmevik.parking.ui.activity.AMapNaviActivity
import com.renmevik.parking.ui.adapter.ParkingSpaceFigureAdapter
import com.renmevik.parking.utils.RecyclerViewGridDivider
import com.renmevik.parking.utils.VehicleUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil

import kotlinx.android.synthetic.main.activity_parking_content.*

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * ParkingContentFragment 停车场内容
 */
class ParkingContentFragment : BaseMvpFragment<ParkingContentPresenter>(), ParkingContentView, View.OnClickListener {

    /**
     * Receives the space pictures. It is handed the same plateBeans list on every getPlateList
     * call.
     */
    @Inject
    lateinit var adapter: ParkingSpaceFigureAdapter
    /**
     * Bound in initStyleParkingDetail, so reading any of these before onViewCreated throws
     * UninitializedPropertyAccessException. The fields ending in 1 show the same facts as their
     * unnumbered twins and are styled with different arguments in initParkingDetails.
     */
    private lateinit var showDetail: ConstraintLayout
    private lateinit var parkingStyle: ConstraintLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var progressLayout: LinearLayout
    private lateinit var upMore: TextView
    private lateinit var parkTotal: TextView
    private lateinit var startPrice: TextView
    private lateinit var highestPrice: TextView
    private lateinit var freeCharge: TextView
    private lateinit var parkTotal1: TextView
    private lateinit var startPrice1: TextView
    private lateinit var highestPrice1: TextView
    private lateinit var freeCharge1: TextView
    private lateinit var parkingName: TextView
    private lateinit var address: TextView
    private lateinit var defaultText: TextView
    private lateinit var distance: TextView
    private lateinit var parkingType: TextView
    /**
     * Header views bound lazily by initStyleHead. A null iconBack marks that the binding has not
     * happened yet.
     */
    private var titleTextView: TextView? = null
    private var rightTextIv: TextView? = null
    private var iconBack: IconfontTextView? = null
    /**
     * Set by showDetailMarker. The navigation click dereferences it with !!, so that click needs a
     * shown park.
     */
    private var parkDetailBean: ParkDetailBean? = null

    /**
     * Holds the spaces of the park currently shown. showDetailMarker clears it and getPlateList
     * appends to it.
     */
    private val plateBeans = ArrayList<PlateBean>()

    /**
     * Host callback for panel movement. While it is null, slide and state events are not
     * forwarded.
     */
    private var listener: SlidingUpPanelChangedListener? = null

    /**
     * Panel fraction used both as the anchor point and as the threshold that switches the header
     * style while sliding.
     */
    private val anchor = 0.7f

    override fun setLayoutId(): Int {
        return R.layout.activity_parking_content
    }

    override fun initInjectComponent() {
        DaggerParkingComponent.builder().activityComponent(activityComponent).parkModule(ParkModule()).build().inject(this)
        mPresenter.attachView(this)
    }

    /**
     * The lateinit views are bound before any other setup step. initStyleHead(false) runs last,
     * binds the header once and gives it the opaque style.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMapView()
        initStyleParkingDetail()
        initEvent()
        initStyleHead(false)
    }

    /**
     * Looks up every detail view from the fragment's root and configures the space grid. A missing
     * id or a wrong view type makes the cast throw here.
     */
    private fun initStyleParkingDetail() {
        showDetail = view?.findViewById<View>(R.id.showDetail) as ConstraintLayout
        parkingStyle = view?.findViewById<View>(R.id.parking_style) as ConstraintLayout
        upMore = view?.findViewById<View>(R.id.up_more) as TextView
        address = view?.findViewById<View>(R.id.address) as TextView
        parkingType = view?.findViewById<View>(R.id.parkingType) as TextView
        distance = view?.findViewById<View>(R.id.distance) as TextView
        parkingName = view?.findViewById<View>(R.id.parkingName) as TextView
        freeCharge = view?.findViewById<View>(R.id.freeCharge) as TextView
        startPrice = view?.findViewById<View>(R.id.startPrice) as TextView
        highestPrice = view?.findViewById<View>(R.id.highestPrice) as TextView
        parkTotal = view?.findViewById<View>(R.id.parkTotal) as TextView

        freeCharge1 = view?.findViewById<View>(R.id.freeCharge1) as TextView
        startPrice1 = view?.findViewById<View>(R.id.startPrice1) as TextView
        highestPrice1 = view?.findViewById<View>(R.id.highestPrice1) as TextView
        parkTotal1 = view?.findViewById<View>(R.id.parkTotal1) as TextView
        recyclerView = view?.findViewById<View>(R.id.recyclerView) as RecyclerView
        relativeLayout = view?.findViewById<View>(R.id.relativeLayout) as RelativeLayout
        defaultText = view?.findViewById<View>(R.id.defaultText) as TextView
        progressLayout = view?.findViewById<View>(R.id.progressLayout) as LinearLayout
        recyclerView.setHasFixedSize(true)
        // 禁用 RecyclerView 自身的滑动事件
        recyclerView.isNestedScrollingEnabled = false
        // The grid shows five spaces per row, and the divider is also given 5.
        recyclerView.addItemDecoration(RecyclerViewGridDivider(5, 1))
        recyclerView.layoutManager = GridLayoutManager(activity, 5)
        recyclerView.adapter = adapter
        recyclerView.isFocusable = false//Rv失去焦点
        recyclerView.isFocusableInTouchMode = false//Rv失去焦点
    }

    private fun initMapView() {
        slidingUpPanelLayout.overlayed = true
    }

    /**
     * Writes one park's facts into both sets of text views and rebuilds the payment row. Missing
     * numbers show "-" and a missing address shows the default string.
     */
    private fun initParkingDetails(park: ParkDetailBean) {
        parkingName.text = park.parkname ?: ""
        address.text = park.address ?: context?.getStringExt(R.string.parking_default_address)
        // Without a known current position the distance text is left as it was.
        RenmeVikApp.getInstance().currentLat?.let {
            // The AMap line distance is in metres and is truncated by toInt, so 1234.7 becomes
            // 1234 before formatting.
            val distances = AMapUtils.calculateLineDistance(it, AMapConfigUtils.getParkingLatLng(park.lat, park.lng))
            val distanceText = String.format(Locale.getDefault(), getString(R.string.parking_distance), AMapUtil.getInstance().getFriendlyLength(distances.toInt()))
            distance.text = distanceText
        }
        parkingType.text = getString(VehicleUtils.getInstance().getParkingType(park.parktype))
        parkTotal.text = String.format(Locale.getDefault(), getString(R.string.unit_entries), park.totalspace ?: "-")
        // The start price goes through DecimalUtils.stripTrailingZeros, and a missing price shows
        // as 0 here. startPrice1 instead shows the raw price or "-".
        startPrice.text = String.format(Locale.getDefault(), getString(R.string.yuan_4), DecimalUtils.stripTrailingZeros(park.price?.toString() ?: "0"))
        highestPrice.text = String.format(Locale.getDefault(), getString(R.string.yuan_4), park.maxPriceOfDay ?: "-")
        freeCharge.text = String.format(Locale.getDefault(), getString(R.string.unit_minute), park.freeMinute ?: "-")
        parkTotal1.text = String.format(Locale.getDefault(), getString(R.string.unit_entries), park.totalspace ?: "-")
        startPrice1.text = String.format(Locale.getDefault(), getString(R.string.yuan_4), park.price ?: "-")
        highestPrice1.text = String.format(Locale.getDefault(), getString(R.string.yuan_4), park.maxPriceOfDay ?: "-")
        freeCharge1.text = String.format(Locale.getDefault(), getString(R.string.unit_minute), park.freeMinute ?: "-")

        // The numbered set is styled with 18 and the plain set with 15. The free-minute texts get
        // 2 as their second argument, the others get 1.
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, parkTotal1, 1, 18, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, startPrice1, 1, 18, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, highestPrice1, 1, 18, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, freeCharge1, 2, 18, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, parkTotal, 1, 15, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, startPrice, 1, 15, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, highestPrice, 1, 15, 12)
        TextViewUtils.getInstance().spannableTextBigToSmall(context!!, freeCharge, 2, 15, 12)

        // Clears the previous park's payment items, otherwise each showDetailMarker call would
        // append another row.
        payLayout.removeAllViews()

        // A null or empty list leaves the row empty. Codes other than 0 to 4 add nothing.
        park.paytypelist?.let {
            if (it.isNotEmpty()) {
                for (type in it) {
                    // pay_layout_item is a bare TextView for the adapters; this panel needs the
                    // icon row that holds payItem.
                    val view = View.inflate(context, R.layout.pay_layout_item_belt, null)
                    // The weight cast below only works when payItem's parent in
                    // pay_layout_item_belt is a LinearLayout, because that parent produced its
                    // layout params.
                    val payItem = view.findViewById<BeltIconTextView>(R.id.payItem)
                    when (type) {
                        0 -> { // 现场缴费
                            payLayout.addView(view)
                            payItem.setTitleText(context!!.getStringExt(R.string.parking_pay_cash))
                            payItem.setIconText(context!!.getStringExt(R.string.park_iconfont_pay_cash))
                            payItem.setIconColor(context!!.getColorExt(R.color.pay_color_for_cash))
                            (payItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                        }
                        1 -> { // 钱包余额
                            payItem.setTitleText(context!!.getStringExt(R.string.parking_pay_wallet))
                            payItem.setIconText(context!!.getStringExt(R.string.park_iconfont_pay_wallet))
                            payItem.setIconColor(context!!.getColorExt(R.color.pay_color_for_wallet))
                            payLayout.addView(view)
                            (payItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                        }
                        2 -> { // 支付宝
                            payItem.setTitleText(context!!.getStringExt(R.string.parking_pay_aliPay))
                            payItem.setIconText(context!!.getStringExt(R.string.park_iconfont_pay_aliPay))
                            payItem.setIconColor(context!!.getColorExt(R.color.pay_color_for_aliPay))
                            payLayout.addView(view)
                            (payItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                        }
                        3 -> { // 微信
                            payItem.setTitleText(context!!.getStringExt(R.string.parking_pay_weChat))
                            payItem.setIconText(context!!.getStringExt(R.string.park_iconfont_pay_weChat))
                            payItem.setIconColor(context!!.getColorExt(R.color.pay_color_for_weChat))
                            payLayout.addView(view)
                            (payItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                        }
                        4 -> { // 现金支付
                            payItem.setTitleText(context!!.getStringExt(R.string.parking_pay_cash))
                            payItem.setIconText(context!!.getStringExt(R.string.park_iconfont_pay_cash))
                            (payItem.layoutParams as LinearLayout.LayoutParams).weight = 1f
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the panel and the buttons. Tapping detail opens the panel only from COLLAPSED, to the
     * 0.7 anchor. Any other state ignores the tap.
     */
    private fun initEvent() {
        detail.onClick {
            if (slidingUpPanelLayout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            }
        }
        slidingUpPanelLayout.anchorPoint = anchor
        slidingUpPanelLayout.addPanelSlideListener(object : SlidingUpPanelLayout.SimplePanelSlideListener() {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                listener?.onPanelSlide(slideOffset)
                // With anchor 0.7, an offset of 0.5 hides the header. An offset of 0.85 shows it
                // in the transparent icon style. An offset of 1.0, fully expanded, gives the
                // opaque bar with its title. An offset exactly equal to 0.699 also falls through
                // to the opaque branch.
                if (slideOffset < anchor - 0.001f) {
                    detailHead.visibility = View.INVISIBLE
                } else if (1 > slideOffset && slideOffset > anchor - 0.001f) {
                    initStyleHead(true)
                    if (detailHead.visibility == View.INVISIBLE) {
                        detailHead.visibility = View.VISIBLE
                    }
                } else {
                    initStyleHead(false)
                }
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                listener?.onPanelStateChanged(panel, previousState, newState)
            }
        })
        navigation.onClick(this)
        userCollect.onClick(this)
    }

    /**
     * Dispatches by view id, so only navigation, rightTextIv and iconBack have effects here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.navigation -> { // 路径规划
                // If getParkingLatLng returns null, no route is started.
                AMapConfigUtils.getParkingLatLng(parkDetailBean!!.lat, parkDetailBean!!.lng)?.let {
                    routePlanToNavi(eNode = NaviLatLng(it.latitude, it.longitude))
                }
            }
            R.id.rightTextIv -> { // 举报
                val titles = ArrayList<String>()
                titles.add(context!!.getStringExt(R.string.parking_report_title))
                PopListDialog(context!!).setTitle(titles).show()
            }
            // The back arrow returns the panel to its collapsed height rather than leaving the
            // screen.
            R.id.iconBack -> slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    /**
     * Requests location, storage and phone-state permissions. Once the listener's onGranted fires,
     * it starts AMapNaviActivity with the destination under "eNode" and, only when given, the
     * start under "sNode". The navigation click passes no start.
     */
    private fun routePlanToNavi(sNode: NaviLatLng? = null, eNode: NaviLatLng) {
        val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        )
        val listener = object : DefaultPermissionListener(activity!!) {
            override fun onGranted() {
                super.onGranted()
                val bundle = Bundle()
                bundle.putParcelable("eNode", eNode)
                if (sNode != null) {
                    bundle.putParcelable("sNode", sNode)
                }
                startActivity(Intent(activity, AMapNaviActivity::class.java).apply { putExtras(bundle) })
            }
        }
        handlePermission(permissions, listener)
    }

    /**
     * The first call binds the header views, hides the header and registers clicks. Every call
     * then applies either the transparent icon style (change true) or the opaque bar with glyph
     * text and title (change false).
     */
    private fun initStyleHead(change: Boolean) {
        if (iconBack == null) {
            iconBack = view?.findViewById<View>(R.id.iconBack) as IconfontTextView
            titleTextView = view?.findViewById<View>(R.id.titleTextView) as TextView
            rightTextIv = view?.findViewById<View>(R.id.rightTextIv) as TextView
            detailHead?.visibility = View.INVISIBLE

            iconBack?.apply { onClick(this@ParkingContentFragment) }
            rightTextIv?.apply { onClick(this@ParkingContentFragment) }
            // Pads the header by the status bar height after its first layout. The listener
            // removes itself first, so the padding is applied once.
            detailHead?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    detailHead?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val statusBarHeight = StatusBarUtils.getStatusBarHeight(context!!)
                    detailHead?.setPadding(0, statusBarHeight, 0, 0)
                }
            })
        }
        // Icons switch between drawable backgrounds and iconfont text. Setting the background
        // resource to 0 removes the drawable in the text style.
        if (change) {
            iconBack?.text = ""
            rightTextIv?.text = ""
            rightTextIv?.setBackgroundResource(R.drawable.icon_map_content_menu)
            iconBack?.setBackgroundResource(R.drawable.icon_map_content_back)
            detailHead.setBackgroundResource(android.R.color.transparent)
            titleTextView?.visibility = View.INVISIBLE
        } else {
            iconBack?.text = getString(R.string.head_back)
            rightTextIv?.text = getString(R.string.park_iconfont_main_menu)
            rightTextIv?.setBackgroundResource(0)
            iconBack?.setBackgroundResource(0)
            detailHead.setBackgroundResource(R.color.colorPrimary)
            titleTextView?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows either the showDetail summary with its up_more hint or the parkingStyle block, never
     * both.
     */
    private fun initStyleParkingDetail(isChange: Boolean) {
        showDetail.visibility = if (isChange) View.GONE else View.VISIBLE
        parkingStyle.visibility = if (isChange) View.VISIBLE else View.GONE
        upMore.visibility = if (isChange) View.GONE else View.VISIBLE
    }

    /**
     * 获取停车位图片返回结果
     */
    override fun getPlateList(result: BaseEntity<PlateBean>) {
        // The loading indicator is hidden whether or not spaces arrived.
        progressLayout.visibility = View.GONE
        // Null or empty content leaves the adapter's data untouched. The grid is then hidden below
        // because plateBeans is still empty after the clear in showDetailMarker.
        result.content?.let {
            if (it.isNotEmpty()) {
                plateBeans.addAll(it)
                adapter.setData(plateBeans)
            }
        }
        // A non-empty list shows the grid. Otherwise relativeLayout takes its place.
        if (plateBeans.size > 0) {
            recyclerView.visibility = View.VISIBLE
            relativeLayout.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            relativeLayout.visibility = View.VISIBLE
        }
        defaultText.visibility = View.VISIBLE
    }

    /**
     * 获取停车位图片失败
     */
    override fun getPlateError(msg: String) {
        // Shows a fixed error string rather than the given msg, and only while the fragment has a
        // context.
        context?.apply {
            val toast = Toast.makeText(this, context!!.getStringExt(R.string.parking_plate_path_error), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun getParkDetail(t: ParkDetailBean) {
    }

    override fun getParkError(s: String) {
    }

    override fun showAddCollect(b: Boolean) {

    }

    /**
     * Lets the host read or drive the panel directly.
     */
    val slidingLayout: SlidingUpPanelLayout
        get() = slidingUpPanelLayout

    /**
     * Entry point for showing a park. It must follow onViewCreated because it writes into the
     * lateinit views. The space list is reloaded through the presenter.
     */
    fun showDetailMarker(detailBean: ParkDetailBean) {
        parkDetailBean = detailBean
        // The spaces of the previously shown park are dropped before this park's are requested.
        plateBeans.clear()
        initParkingDetails(detailBean)
        mPresenter.getPlateList(detailBean.parkid)
    }

    /**
     * Waits for a layout pass in which showDetail has a positive height, then sets the collapsed
     * panel height to that plus detail's height. For example, 200 + 48 gives 248 pixels.
     */
    fun setSlidingUpPanelChangeHeight() {
        val vto = showDetail.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = showDetail.height
                if (height > 0) {
                    parkingStyle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    slidingUpPanelLayout.panelHeight = height + detail.height
                }
            }
        })
    }

    /**
     * Replaces any earlier listener. Only one host receives the panel events.
     */
    fun setSlidingChangedListener(listener: SlidingUpPanelChangedListener) {
        this.listener = listener
    }

    /**
     * Receives the raw slide offset and every panel state change, forwarded unchanged from the
     * panel listener in initEvent.
     */
    interface SlidingUpPanelChangedListener {
        fun onPanelSlide(slideOffset: Float)

        fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState)
    }
}
