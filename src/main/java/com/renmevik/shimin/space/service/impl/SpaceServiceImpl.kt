/*
 * Implements SpaceService by forwarding each call to SpaceRepository and applying convert(), so
 * the repository's response comes out as the Observable type the interface declares.
 */
package com.renmevik.shimin.space.service.impl

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.convert
import com.renmevik.shimin.space.data.protocol.AddBookingReq
import com.renmevik.shimin.space.data.repository.SpaceRepository
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.service.SpaceService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 车位预约业务实现：转交 SpaceRepository
 */
class SpaceServiceImpl @Inject constructor() : SpaceService {

    /**
     * Injected after construction. Calling any method before injection throws, because the
     * lateinit repository is still unset.
     */
    @Inject
    lateinit var repository: SpaceRepository

    override fun addBooking(req: AddBookingReq): Observable<ParkingSpaceOrderBean> {
        return repository.addBooking(req).convert()
    }

    override fun getSpaceOrder(id: Int): Observable<ParkingSpaceOrderBean> {
        return repository.getSpaceOrder(id).convert()
    }

    /**
     * page and limit pass straight through, with no range check here.
     */
    override fun getSpaceOrderList(page: Int, limit: Int): Observable<BaseEntity<ParkingSpaceOrderBean>> {
        return repository.getSpaceOrderList(page, limit).convert()
    }
}
