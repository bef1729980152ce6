/*
 * Implements ParkService by forwarding every call to ParkRepository and reshaping the repository's
 * Observable with convert or convertBoolean. No state is kept between calls; the only dependency
 * is the injected repository.
 */
package com.renmevik.parking.service.impl

import com.amap.api.maps.model.LatLng
import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.parking.data.repository.ParkRepository
import com.renmevik.parking.model.MapPark
import com.renmevik.parking.model.ParkDetailBean
import com.renmevik.parking.model.PlateBean
import com.renmevik.parking.model.TrafficControlBean
import com.renmevik.parking.service.ParkService
import com.renmevik.user.bean.User
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 参数原样交给 ParkRepository；收藏只关心成败（convertBoolean），其余取出 data（convert）
 */
class ParkServiceImpl @Inject constructor() : ParkService {

    /**
     * Declared lateinit, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var parkRepository: ParkRepository

    /**
     * No checks are made here, so a zero or negative radius, page or limit reaches the repository
     * as given.
     */
    override fun getNearParkList(latLng: LatLng, radius: Int, page: Int, limit: Int): Observable<BaseEntity<MapPark>> {
        return parkRepository.getNearParkList(latLng, radius, page, limit).convert()
    }

    /**
     * latLng may be null, and a null value is forwarded as is.
     */
    override fun searchPark(keyword: String, latLng: LatLng?, page: Int, limit: Int): Observable<BaseEntity<MapPark>> {
        return parkRepository.searchPark(keyword, latLng, page, limit).convert()
    }

    /**
     * A null parkid is forwarded too, since requestParkingDetail accepts one.
     */
    override fun getParkDetail(parkid: String?): Observable<ParkDetailBean> {
        return parkRepository.getParkDetail(parkid).convert()
    }

    override fun getPlateList(parkid: String): Observable<BaseEntity<PlateBean>> {
        return parkRepository.getPlateList(parkid).convert()
    }

    override fun getTrafficControl(city: String?): Observable<TrafficControlBean> {
        return parkRepository.getTrafficControl(city).convert()
    }

    /**
     * addCollect, delCollect and clearCollect all go through convertBoolean, so callers get a
     * Boolean instead of a payload.
     */
    override fun addCollect(parkid: String): Observable<Boolean> {
        return parkRepository.addCollect(parkid).convertBoolean()
    }

    override fun delCollect(parkid: String): Observable<Boolean> {
        return parkRepository.delCollect(parkid).convertBoolean()
    }

    override fun getCollectList(latLng: LatLng?, page: Int, limit: Int): Observable<BaseEntity<MapPark>> {
        return parkRepository.getCollectList(latLng, page, limit).convert()
    }

    override fun clearCollect(): Observable<Boolean> {
        return parkRepository.clearCollect().convertBoolean()
    }

    /**
     * Converted like the single-item calls, so the caller gets the List directly rather than a
     * paged BaseEntity.
     */
    override fun getMyCarList(): Observable<List<BindCarBean>> {
        return parkRepository.getMyCarList().convert()
    }

    /**
     * carno is the plate number that QRCodePresenter passes in.
     */
    override fun getVehicleOrder(carno: String): Observable<VehicleOrderEntity> {
        return parkRepository.getVehicleOrder(carno).convert()
    }

    override fun getUserInfo(): Observable<User> {
        return parkRepository.getUserInfo().convert()
    }
}
