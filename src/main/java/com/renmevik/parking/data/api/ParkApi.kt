package com.renmevik.parking.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.parking.data.protocol.CarNoReq
import com.renmevik.parking.data.protocol.CityReq
import com.renmevik.parking.data.protocol.CollectListReq
import com.renmevik.parking.data.protocol.NearParkReq
import com.renmevik.parking.data.protocol.ParkReq
import com.renmevik.parking.data.protocol.SearchParkReq
import com.renmevik.parking.data.protocol.UserIdReq
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.user.bean.User
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 停车场接口
 */
interface ParkApi {

    /**
     * 附近停车场
     */
    @POST("/app/getNearParkList")
    fun getNearParkList(@Body req: NearParkReq): Observable<BaseResp<BaseEntity<MapPark>>>

    /**
     * 搜索停车场
     */
    @POST("/app/searchPark")
    fun searchPark(@Body req: SearchParkReq): Observable<BaseResp<BaseEntity<MapPark>>>

    /**
     * 停车场详情
     */
    @POST("/app/getParkDetail")
    fun getParkDetail(@Body req: ParkReq): Observable<BaseResp<ParkDetailBean>>

    /**
     * 停车场车位
     */
    @POST("/app/getParkSpaceList")
    fun getParkSpaceList(@Body req: ParkReq): Observable<BaseResp<BaseEntity<PlateBean>>>

    /**
     * 城市当日限行
     */
    @POST("/app/getTrafficControl")
    fun getTrafficControl(@Body req: CityReq): Observable<BaseResp<TrafficControlBean>>

    /**
     * 收藏停车场
     */
    @POST("/app/addCollect")
    fun addCollect(@Body req: ParkReq): Observable<BaseResp<Any>>

    /**
     * 取消收藏
     */
    @POST("/app/delCollect")
    fun delCollect(@Body req: ParkReq): Observable<BaseResp<Any>>

    /**
     * 我的收藏
     */
    @POST("/app/getCollectList")
    fun getCollectList(@Body req: CollectListReq): Observable<BaseResp<BaseEntity<MapPark>>>

    /**
     * 清空收藏
     */
    @POST("/app/clearCollect")
    fun clearCollect(@Body req: UserIdReq): Observable<BaseResp<Any>>

    /**
     * 我的车辆及当前停车费用
     */
    @POST("/app/getMyCarList")
    fun getMyCarList(@Body req: UserIdReq): Observable<BaseResp<List<BindCarBean>>>

    /**
     * 扫码得到的车牌的停车订单
     */
    @POST("/app/getVehicleOrder")
    fun getVehicleOrder(@Body req: CarNoReq): Observable<BaseResp<VehicleOrderEntity>>

    /**
     * 用户信息
     */
    @POST("/app/getUserInfo")
    fun getUserInfo(@Body req: UserIdReq): Observable<BaseResp<User>>
}
