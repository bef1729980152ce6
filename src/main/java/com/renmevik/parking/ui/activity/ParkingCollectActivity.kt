package com.renmevik.parking.ui.activity

import android.content.Context
import android.content.DialogInterface
import com.amap.api.navi.model.NaviLatLng
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseReq
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.bindToAdapter
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.base.ext.execute
import com.renmevik.base.rx.BaseObserver
import com.renmevik.base.ui.activity.BaseActivity
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.parking.R
import com.renmevik.parking.data.protocol.UserIdReq
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.ui.adapter.ParkingCollectAdapter
import com.renmevik.parking.utils.aMap.AMapConfigUtils
import com.renmevik.provider.ext.getUserId
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_parking_collect.*
import org.jetbrains.anko.startActivity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 我的收藏：收藏的停车场，可导航，可清空
 */
class ParkingCollectActivity : BaseActivity(), ParkingCollectAdapter.OnCollectMenuClickListener {

    /** 收藏列表接口 */
    interface CollectApi {
        @POST("/app/getCollectList")
        fun getCollectList(@Body req: CollectListReq): Observable<BaseResp<BaseEntity<MapPark>>>

        @POST("/app/clearCollect")
        fun clearCollect(@Body req: UserIdReq): Observable<BaseResp<Any>>
    }

    /** 有定位时按距离由近到远 */
    class CollectListReq(val lat: Double?, val lng: Double?, val page: Int, val limit: Int, val userid: String = getUserId()) : BaseReq()

    private val adapter by lazy { ParkingCollectAdapter(this) }
    private val api by lazy { RetrofitFactory.instance.create(CollectApi::class.java) }

    override fun setLayoutId(): Int = R.layout.activity_parking_collect

    override fun setupViews() {
        recyclerView.bindToAdapter(adapter)
        adapter.setOnCollectMenuClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val latLng = RenmeVikApp.getInstance().currentLat
        execute(api.getCollectList(CollectListReq(latLng?.latitude, latLng?.longitude, 1, 100)).convert(),
            object : BaseObserver<BaseEntity<MapPark>>(null) {
                override fun onNext(t: BaseEntity<MapPark>) {
                    adapter.setData(t.content?.toMutableList() ?: mutableListOf())
                }

                override fun onError(e: Throwable) {
                    myToast(e.message ?: "获取收藏失败")
                }
            }, this)
    }

    override fun clearCollect() {
        DialogUtils.getInstance().showActionDialog(this, "确定清空收藏的停车场？", listener = DialogInterface.OnClickListener { _, _ ->
            execute(api.clearCollect(UserIdReq()).convertBoolean(), object : BaseObserver<Boolean>(null) {
                override fun onNext(t: Boolean) {
                    adapter.clear()
                }

                override fun onError(e: Throwable) {
                    myToast(e.message ?: "清空收藏失败")
                }
            }, this)
        })
    }

    override fun navigation(bean: MapPark) {
        AMapConfigUtils.getParkingLatLng(bean.lat, bean.lng)?.let {
            AMapConfigUtils.routePlainToNavi(this, null, NaviLatLng(it.latitude, it.longitude))
        }
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity<ParkingCollectActivity>()
        }
    }
}
