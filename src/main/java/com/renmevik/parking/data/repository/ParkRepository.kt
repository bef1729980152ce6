/*
 * Turns screen-level arguments into request bodies and returns ParkApi's Observable for each call
 * without subscribing, so the caller chooses threading and lifetime. Coordinates arrive as a
 * LatLng and are split into latitude and longitude. Requests that carry a user id fill it from
 * getUserId() when the request object is built. All park-scoped calls use ParkReq, whose defaults
 * send page 1 and a limit of 100.
 */
package com.renmevik.parking.data.repository

import com.amap.api.maps.model.LatLng
import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.parking.data.api.ParkApi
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
import javax.inject.Inject

/**
 * 停车场、限行、车辆和用户信息的接口请求：把参数组装成请求体交给 ParkApi
 */
class ParkRepository @Inject constructor() {

    /**
     * This is a getter, not a stored value: every call asks RetrofitFactory for a ParkApi again,
     * and nothing is cached here.
     */
    private val api: ParkApi
        get() = RetrofitFactory.instance.create(ParkApi::class.java)

    /**
     * The LatLng is unpacked into NearParkReq. For example, (30.5, 114.3) with radius 1000, page 1
     * and limit 20 sends exactly those five values.
     */
    fun getNearParkList(latLng: LatLng, radius: Int, page: Int, limit: Int): Observable<BaseResp<BaseEntity<MapPark>>> =
        api.getNearParkList(NearParkReq(latLng.latitude, latLng.longitude, radius, page, limit))

    /**
     * latLng is optional; when it is null, both coordinates are sent as null.
     */
    fun searchPark(keyword: String, latLng: LatLng?, page: Int, limit: Int): Observable<BaseResp<BaseEntity<MapPark>>> =
        api.searchPark(SearchParkReq(keyword, latLng?.latitude, latLng?.longitude, page, limit))

    /**
     * A null parkid is passed through unchanged, and ParkReq adds its default page, limit and user
     * id.
     */
    fun getParkDetail(parkid: String?): Observable<BaseResp<ParkDetailBean>> = api.getParkDetail(ParkReq(parkid))

    /**
     * Calls the space-list endpoint. With ParkReq's defaults it asks for page 1 with up to 100
     * spaces.
     */
    fun getPlateList(parkid: String): Observable<BaseResp<BaseEntity<PlateBean>>> = api.getParkSpaceList(ParkReq(parkid))

    fun getTrafficControl(city: String?): Observable<BaseResp<TrafficControlBean>> = api.getTrafficControl(CityReq(city))

    /**
     * Add and delete both use ParkReq, so each sends the current user id along with the park id.
     */
    fun addCollect(parkid: String): Observable<BaseResp<Any>> = api.addCollect(ParkReq(parkid))

    fun delCollect(parkid: String): Observable<BaseResp<Any>> = api.delCollect(ParkReq(parkid))

    /**
     * Without a location both coordinates go out as null; the user id comes from CollectListReq's
     * default.
     */
    fun getCollectList(latLng: LatLng?, page: Int, limit: Int): Observable<BaseResp<BaseEntity<MapPark>>> =
        api.getCollectList(CollectListReq(latLng?.latitude, latLng?.longitude, page, limit))

    /**
     * UserIdReq's default runs getUserId() on each call, so the id is read when the request is
     * made rather than once.
     */
    fun clearCollect(): Observable<BaseResp<Any>> = api.clearCollect(UserIdReq())

    fun getMyCarList(): Observable<BaseResp<List<BindCarBean>>> = api.getMyCarList(UserIdReq())

    fun getVehicleOrder(carno: String): Observable<BaseResp<VehicleOrderEntity>> = api.getVehicleOrder(CarNoReq(carno))

    fun getUserInfo(): Observable<BaseResp<User>> = api.getUserInfo(UserIdReq())
}
