/*
 * Defines the payment module's asynchronous operations, and each one returns an RxJava Observable.
 * They cover points and coupons, recharge and deposit, invoices and invoice titles, bank cards,
 * the payment password and monthly vehicle payments. Paged lists take page and limit. Actions that
 * only succeed or fail emit a Boolean, and lookups emit the fetched bean or a BaseEntity wrapper.
 * The larger calls take request objects from the protocol package instead of separate arguments.
 */
package com.renmevik.payment.service

import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.entity.MonthlyOrderBean
import com.renmevik.payment.entity.bean.BankCardBean
import com.renmevik.payment.entity.bean.CheckPayPassword
import com.renmevik.payment.entity.bean.CouponBean
import com.renmevik.payment.entity.bean.DepositRecordBean
import com.renmevik.payment.entity.bean.ExchangeCouponBean
import com.renmevik.payment.entity.bean.InvoiceRecordBean
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.entity.bean.MonthlyPaymentBean
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.entity.bean.PointRecordBean
import com.renmevik.payment.entity.bean.RechargeBean
import com.renmevik.payment.entity.bean.VehicleVipBean
import com.renmevik.payment.entity.bean.VipConfig

import io.reactivex.Observable

interface PaymentService {

    fun getPointTotal(): Observable<Int>

    /**
     * page and limit select one page of records, and the same pair appears in the other list
     * queries below.
     */
    fun getPointRecordList(page: Int, limit: Int): Observable<BaseEntity<PointRecordBean>>

    fun getUsesCouponList(page: Int, limit: Int, type: Int): Observable<BaseEntity<ExchangeCouponBean>>

    fun getPointExchange(id: Int): Observable<Boolean>

    fun getCouponList(page: Int, limit: Int, flag: Int): Observable<BaseEntity<CouponBean>>

    /**
     * This query takes no page. It is keyed by serialno, an amount passed as a String, and
     * orderType, and it emits a plain List.
     */
    fun getUsableCouponList(serialno: String, amount: String, orderType: Int): Observable<List<CouponBean>>

    fun getAutoToggle(noPay: Int): Observable<Boolean>

    /**
     * This emits a String rather than a Boolean, so callers receive a value from the recharge
     * instead of only a success flag.
     */
    fun paymentRecharge(price: String, payType: Int, payModel: String): Observable<String>

    fun getDepositResult(req: com.renmevik.payment.data.protocol.AddDepositReq): Observable<Boolean>

    fun getConsumptionRechargeList(flag: Int, page: Int, limit: Int): Observable<BaseEntity<RechargeBean>>

    fun getDepositRecordList(page: Int, limit: Int): Observable<BaseEntity<DepositRecordBean>>

    fun getInvoiceListResult(flag: Int, page: Int, limit: Int): Observable<BaseEntity<OrderBean>>

    /**
     * This is paged like the others but emits a plain List rather than a BaseEntity wrapper.
     */
    fun getInvoiceTitleList(page: Int, limit: Int): Observable<List<InvoiceTitle>>

    fun getAddInvoiceTitleResult(req: com.renmevik.payment.data.protocol.AddInvoiceReq): Observable<Boolean>

    fun getDeleteInvoiceTitleResult(id: Int): Observable<Boolean>

    /**
     * Updating a title reuses AddInvoiceReq, the same request type used for adding one.
     */
    fun getUpdateInvoiceTitleResult(req: com.renmevik.payment.data.protocol.AddInvoiceReq): Observable<Boolean>

    fun getCommitInvoice(req: com.renmevik.payment.data.protocol.CommitInvoiceReq): Observable<Boolean>

    fun getInvoiceRecordList(page: Int, limit: Int): Observable<BaseEntity<InvoiceRecordBean>>

    fun getMonthlyPaymentRecord(flag: Int, page: Int, limit: Int): Observable<BaseEntity<MonthlyPaymentBean>>

    fun requestBankList(page: Int, limit: Int): Observable<List<BankCardBean>>

    fun deleteBankList(id: Int): Observable<Boolean>

    fun addBankCard(username: String, cardno: String, bankname: String, depositbank: String): Observable<Boolean>

    /**
     * This emits a CheckPayPassword bean instead of the Boolean that setPaymentPwd returns.
     */
    fun checkPaymentPwd(password: String): Observable<CheckPayPassword>

    fun setPaymentPwd(password: String): Observable<Boolean>

    fun searchVehicleMonthlyDetail(plateNo: String): Observable<VehicleVipBean>

    fun requestMonthlyConfig(parkId: String): Observable<VipConfig>

    /**
     * requestMonthlyPayment and requestMonthlyPaymentByWallet take the same MonthlyPaymentReq. The
     * first emits a MonthlyOrderBean, while the wallet variant emits only a Boolean.
     */
    fun requestMonthlyPayment(req: com.renmevik.payment.data.protocol.MonthlyPaymentReq): Observable<MonthlyOrderBean>

    fun requestMonthlyPaymentByWallet(req: com.renmevik.payment.data.protocol.MonthlyPaymentReq): Observable<Boolean>

    /**
     * This returns a BaseEntity of OrderBean for one invoice id, the same shape that
     * getInvoiceListResult returns.
     */
    fun getOrderByInvoice(id: Int): Observable<BaseEntity<OrderBean>>

    fun delInvoiceRecord(id: Int): Observable<Boolean>

}
