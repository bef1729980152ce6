/*
 * Contract for every car park network operation the presenters use; each returns an RxJava
 * Observable. Saving, removing and clearing saved parks report only a Boolean, while queries emit
 * their data type directly. Paged calls take page and limit and wrap their items in BaseEntity.
 */
package com.renmevik.parking.service

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.user.bean.User
import io.reactivex.Observable

/**
 * 停车场业务
 */
interface ParkService {

    /** 附近停车场，由近到远 */
    fun getNearParkList(latLng: LatLng, radius: Int, page: Int, limit: Int): Observable<BaseEntity<MapPark>>

    /** 关键字搜索停车场 */
    fun searchPark(keyword: String, latLng: LatLng?, page: Int, limit: Int): Observable<BaseEntity<MapPark>>

    /**
     * parkid is nullable here, unlike the park id parameters of the other calls.
     */
    fun getParkDetail(parkid: String?): Observable<ParkDetailBean>

    /** 停车场的车位 */
    fun getPlateList(parkid: String): Observable<BaseEntity<PlateBean>>

    /**
     * city may be null.
     */
    fun getTrafficControl(city: String?): Observable<TrafficControlBean>

    fun addCollect(parkid: String): Observable<Boolean>

    fun delCollect(parkid: String): Observable<Boolean>

    /** 我的收藏，有定位时由近到远 */
    fun getCollectList(latLng: LatLng?, page: Int, limit: Int): Observable<BaseEntity<MapPark>>

    fun clearCollect(): Observable<Boolean>

    /** 我的车辆及当前停车费用 */
    fun getMyCarList(): Observable<List<BindCarBean>>

    /** 车牌的停车订单 */
    fun getVehicleOrder(carno: String): Observable<VehicleOrderEntity>

    /**
     * User info is fetched through this same service as the park data.
     */
    fun getUserInfo(): Observable<User>
}
