/*
 * Lets the user pick a place by panning an AMap map under a fixed center marker, then lists nearby
 * places for that point and posts the chosen one on the bus before closing. Location fixes go from
 * AMapLocationClient into the map's location layer, and the first fix that has an address moves
 * the camera. Each time the camera stops, the center is reverse geocoded. On success a synthetic
 * "myLocation" entry is built and a nearby POI search follows, and its results are listed after
 * that entry. The isCheckPoint flag skips the search when a list-item tap moved the camera;
 * touching the map or the locate button clears it.
 */
package com.renmevik.parking.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.renmevik.base.anim.AnimationUtils
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.baseAdapter.RViewHelper
import com.renmevik.baseAdapter.base.RViewAdapter
import com.renmevik.baseAdapter.holder.RViewHolder
import com.renmevik.baseAdapter.listener.DefaultItemListener
import com.renmevik.baseAdapter.listener.RViewCreate
import com.renmevik.baseAdapter.listener.RViewItem
import com.renmevik.parking.R
import com.renmevik.parking.event.ChoicePointEvent
import com.renmevik.parking.utils.AppConfigUtils
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.parking.utils.aMap.AMapUtil
import com.renmevik.rxbus.Bus

import kotlinx.android.synthetic.main.activity_amap_choice_point.*

import org.jetbrains.anko.startActivity

/**
 * 高德地图选择位置地点Activity.
 */
class AMapChoicePointActivity : BaseActivity(),
                                LocationSource,
                                AMapLocationListener,
                                AMap.OnCameraChangeListener,
                                GeocodeSearch.OnGeocodeSearchListener,
                                PoiSearch.OnPoiSearchListener,
                                RViewCreate<PoiItem>, RViewItem<PoiItem>, View.OnClickListener {

    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so null means location is
     * not active.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Supplied by the map in activate; while it is null, onLocationChanged drops every fix.
     */
    private var onLocationListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Assigned in initMapView, so nothing may read it before onCreate has called that method.
     */
    private lateinit var aMap: AMap
    /**
     * Stays true until the first successful fix with a non-null address has moved the camera;
     * later fixes only update the location layer.
     */
    private var isFirstLocation = true

    //逆地理编码
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Created once with geocodeSearch and reused afterwards with only its point replaced, so the
     * 100 radius and AMAP coordinate type set at creation stay fixed.
     */
    private var query: RegeocodeQuery? = null

    /**
     * 屏幕中心点
     */
    private var centerLatLng: LatLng? = null

    /**
     * Backing list handed to the adapter; updateRecycler rebuilds it with firstItem at index 0.
     */
    private val resultData = mutableListOf<PoiItem>()
    /**
     * Its only assignment is in createRecycleViewAdapter, which must therefore have run before
     * initRecycler sets the item listener.
     */
    private lateinit var adapter: RViewAdapter<PoiItem>
    private var rViewHelper: RViewHelper<PoiItem>? = null
    //点击item点状态；用于区分放大缩小地图时onCameraChange的多次调用
    private var isCheckPoint: Boolean = false
    //选择的是起点还是终点
    private var pointType = POINT_START
    /**
     * Entry for the reverse-geocoded map center, with poiId "myLocation", an empty title and the
     * formatted address as snippet.
     */
    private var firstItem: PoiItem? = null

    companion object {
        const val TYPE = "type"
        const val POINT_START = 1
        const val POINT_END = 2
        /**
         * Passes type under TYPE; onCreate reads it back into pointType and falls back to
         * POINT_START when it is absent.
         */
        fun actionStart(activity: Activity, type: Int) {
            activity.startActivity<AMapChoicePointActivity>(TYPE to type)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_amap_choice_point

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate before initMapView reads its map.
        aMapView.onCreate(savedInstanceState)
        // Must run before initEvent, which installs the touch listener on aMap.
        initMapView()
        initRecycler()
        initEvent()
        // Fixes the list height at 200 dp converted to pixels, overriding the height from the
        // layout.
        val height = AndroidUtils.dip2Px(context(), 200f)
        var layoutParams = recyclerView.layoutParams
        layoutParams.height = height.toInt()
        recyclerView.layoutParams = layoutParams
        pointType = intent.getIntExtra(TYPE, POINT_START)
        val mapStyleOption = AppConfigUtils.getConfigUtils().getMapStyleOption()
        // The custom style is applied only when the config returns one; otherwise the default map
        // style stays.
        mapStyleOption?.let {
            aMap.setCustomMapStyle(it)
        }
    }

    /**
     * 初始化地图
     */
    private fun initMapView() {
        aMap = aMapView.map
        val uiSettings = aMap.uiSettings
        //设置定位的资源
        aMap.setLocationSource(this)
        //显示定位层，默认不显示
        aMap.isMyLocationEnabled = true
        uiSettings.isZoomControlsEnabled = false    //放大缩小按钮
        uiSettings.isScaleControlsEnabled = true    //比例尺
        aMap.maxZoomLevel = 20f //地图缩放的最大级别
        aMap.minZoomLevel = 3f  //地图缩放的最小级别
        aMap.setOnCameraChangeListener(this)    //监听地图移动过程中屏幕中心点的信息回掉
    }


    /**
     * 初始化地图搜索Recycler.
     */
    private fun initRecycler() {
        rViewHelper = RViewHelper.Builder<PoiItem>(this).build()
        // Setting isCheckPoint before animating makes the resulting onCameraChangeFinish skip
        // reverse geocoding, so the list keeps its current results.
        adapter.itemListener = object : DefaultItemListener<PoiItem>() {
            override fun onItemClick(view: View, entity: PoiItem, position: Int) {
                isCheckPoint = true
                //点击选项之后将选中的item显示在屏幕的中心位置
                aMap.animateCamera(CameraUpdateFactory.newLatLng(AMapUtil.getInstance().convertToLatLng(entity.latLonPoint)))
            }
        }
    }


    /**
     * 初始化事件
     */
    private fun initEvent() {
        location.onClick(this)
        // Any touch on the map clears the tap flag, so a drag after an item tap triggers a new
        // search.
        aMap.setOnMapTouchListener { isCheckPoint = false }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.location -> {
                isCheckPoint = false//重新定位，清除isCheckPoint检查
                // With a saved app location the camera animates there; without one, a fresh fix is
                // requested, which does nothing while the client is null after deactivate.
                val lcPointData = RenmeVikApp.getInstance().currentLat
                if (lcPointData != null) {
                    // Target at zoom 16, tilt 3 and bearing 0, one zoom level closer than the
                    // first-fix move in onLocationChanged.
                    var update = CameraUpdateFactory.newCameraPosition(
                            CameraPosition(lcPointData, 16f, 3f, 0f))
                    aMap.animateCamera(update)
                } else {
                    mLocationClient?.startLocation()
                }
            }
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Clearing the listener first makes any late fix fall into onLocationChanged's null check.
        onLocationListener = null
        mLocationClient?.stopLocation() //停止定位
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * 激活定位
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        onLocationListener = p0
        // A client is created and started only when none exists; a repeated activate only replaces
        // the listener.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient?.setLocationListener(this)
            mLocationClient?.startLocation()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null)
            return
        if (aMapView == null)
            return
        if (onLocationListener == null)
            return
        // Only errorCode 0 is handled; fixes with any other code are ignored silently.
        if (aMapLocation.errorCode == 0) {
            //设定定位相关数据到地图中
            onLocationListener?.onLocationChanged(aMapLocation)
            //保存当前位置信息
            RenmeVikApp.getInstance().setLocation(aMapLocation)
            val address = aMapLocation.address

            // The location style is set again on every successful fix.
            aMap.setMyLocationStyle(AMapConfigUtils.getUpLocationStyle(false))
            // The camera moves only once, on the first successful fix that has an address, so
            // later fixes never pull the map away from where the user panned.
            if (address != null && isFirstLocation) {
                isFirstLocation = false //首次定位
                val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                //位置移动，同时调整地图缩放
                val update = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 15f, 3f, 0f))
                aMap.animateCamera(update)
            }
        }
    }

    /**
     * 根据经纬度获取地址
     */
    private fun initGeocodeSearch(latLng: LatLonPoint) {
        // The search object and its listener are set up on the first call only.
        if (geocodeSearch == null) {
            geocodeSearch = GeocodeSearch(this)
            geocodeSearch!!.setOnGeocodeSearchListener(this)
            query = RegeocodeQuery(latLng, 100f, GeocodeSearch.AMAP)
        } else {
            // Later calls mutate the shared query's point instead of building a new query.
            query?.point = latLng
        }
        //异步返回逆地理编码结果
        geocodeSearch?.getFromLocationAsyn(query)
        // The list stays hidden behind the progress view until onPoiSearched (or a failed
        // onRegeocodeSearched) shows it again.
        recyclerView.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun onCameraChangeFinish(p0: CameraPosition?) {
        // Drops the marker back to rest; centerLatLng is stored before the search because
        // onRegeocodeSearched and searchQuery both read it.
        changePointUp()
        centerLatLng = p0?.target
        if (!isCheckPoint) {
            //通过逆地理编码得到当前经纬度的地址
            initGeocodeSearch(AMapUtil.getInstance().convertToLatLonPoint(centerLatLng!!))
        }
    }

    override fun onCameraChange(p0: CameraPosition?) {
        // The lift starts only when the marker rests at 0. During one drag the first call lifts it
        // toward -25, and later calls see a non-zero value and skip it, so it isn't restarted.
        if (point.translationY == 0f)
            changePointDown()
    }

    override fun context(): Context = this

    override fun createRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun createRecycleViewAdapter(): RViewAdapter<PoiItem> {
        adapter = RViewAdapter(resultData, this)
        return adapter
    }

    override fun openClick(): Boolean = true
    override fun getItemLayout(): Int = R.layout.item_show_address_detail
    override fun isItemView(entity: PoiItem, position: Int): Boolean = true
    override fun isSupportPaging(): Boolean = false
    override fun convert(holder: RViewHolder, entity: PoiItem, position: Int) {
        //当地址名字为空的时候显示空白，不保留复用行的内容
        if (!TextUtils.isEmpty(entity.title)) {
            holder.itemView.findViewById<TextView>(R.id.addressName).text = entity.title
        } else {
            holder.itemView.findViewById<TextView>(R.id.addressName).text = ""
        }
        // The synthetic center entry at row 0 shows a fixed label instead of its empty title,
        // while its snippet row still shows the formatted address.
        if (entity.poiId == "myLocation" && position == 0) {//当地址为当前地图中心点时
            holder.itemView.findViewById<TextView>(R.id.addressName).text = "[所选位置]"
        }
        if (!TextUtils.isEmpty(entity.snippet)) {
            holder.itemView.findViewById<TextView>(R.id.address).text = entity.snippet
        } else {
            holder.itemView.findViewById<TextView>(R.id.address).text = ""
        }
        // Tapping the arrow posts this item as a ChoicePointEvent and closes the screen.
        holder.itemView.findViewById<ImageView>(R.id.text_there).onClick {
            Bus.send(ChoicePointEvent(entity))
            finish()
        }
    }

    /**
     * 通过经纬度来获取地址的回掉
     */
    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        if (p1 == AMapException.CODE_AMAP_SUCCESS && p0 != null) {
            //拿到地址
            var formatAddress = p0.regeocodeAddress.formatAddress
            // The entry uses the current centerLatLng and keeps the address's adCode in typeCode.
            firstItem = PoiItem("myLocation", AMapUtil.getInstance().convertToLatLonPoint(centerLatLng!!), "", formatAddress)
            firstItem?.typeCode = p0?.regeocodeAddress?.adCode
            // The progress view stays visible until onPoiSearched hides it.
            searchQuery()
        } else {
            // No search follows a failed reverse geocode, so the wait ends here.
            myToast(R.string.no_result)
            recyclerView.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }
    }

    /**
     * 地址搜索
     */
    private fun searchQuery() {
        /**
         * 参数说明:
         * 搜索关键字, POI类型, 城市
         */
        val query = PoiSearch.Query("", "", "")
        //设置只返回指定城市的POI信息;
        query.isCityLimit = true
        //每页返回的条数
        query.pageSize = 10
        //查询页码，从0开始
        query.pageNum = 0
        if (centerLatLng != null) {
            val poiSearch = PoiSearch(this, query)

            //进入查询监听对象
            poiSearch.setOnPoiSearchListener(this)
            //当前中点
            val bound = PoiSearch.SearchBound(
                    AMapUtil.getInstance().convertToLatLonPoint(centerLatLng!!), 200, true //是否按照距离排序
            )
            poiSearch.bound = bound
            //开始搜索
            poiSearch.searchPOIAsyn()
        }
    }

    /**
     * 周边POI搜索的回掉
     */
    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
        // Both failure branches only toast and leave the previous list as it was; in every case
        // the list is shown again and the progress view hidden.
        if (p1 == AMapException.CODE_AMAP_SUCCESS) {//如果Rcode==1000返回数据成功
            if (p0 != null) {
                updateRecycler(p0.pois)
            } else {
                myToast(R.string.no_result)
            }
        } else {
            myToast(R.string.no_result)
        }
        recyclerView.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }


    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    /**
     * 地理编码回调
     */
    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }


    /**
     * 更新列表信息
     */
    private fun updateRecycler(poiItems: ArrayList<PoiItem>) {
        resultData.clear()
        // firstItem is set in onRegeocodeSearched just before the search that leads here. For
        // example, 10 POIs give 11 rows, with the center entry at position 0.
        resultData.add(firstItem!!)
        resultData.addAll(poiItems)
        rViewHelper?.notifyDataSetChanged(resultData)
    }

    /**
     * maker点动画
     */
    private fun changePointDown() {
        // Lifts the marker 25 pixels up over 300 ms while the map moves.
        val animator: Animator = ObjectAnimator.ofFloat(point, "translationY", 0f, -25f)
        animator.duration = 300
        animator.interpolator = AnimationUtils.getFastOutLinearInInterpolator(this)
        animator.start()
    }

    /**
     * maker点动画
     */
    private fun changePointUp() {
        // Falls from -25 past rest to 12, back to -7, then settles at 0, a short bounce that
        // leaves the marker where onCameraChange can lift it again.
        val animator: Animator = ObjectAnimator.ofFloat(point, "translationY", -25f, 12f, -7f, 0f)
        animator.duration = 300
        animator.interpolator = AnimationUtils.getFastOutLinearInInterpolator(this)
        animator.start()
    }

    override fun onResume() {
        super.onResume()
        // MapView requires these lifecycle calls forwarded from the activity to keep rendering and
        // release resources in step with it.
        aMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        aMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        aMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView store its own state in the same bundle it later gets in onCreate.
        aMapView.onSaveInstanceState(outState)
    }
}
