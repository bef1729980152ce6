/*
 * Implements PaymentService by passing every call, with the same arguments, to the injected
 * PaymentRepository and adapting the stream it returns. Calls whose interface type is Boolean end
 * in convertBoolean, and every other call ends in convert, which yields the declared element type.
 * No method adds state, caching or validation of its own. Error and threading behaviour therefore
 * come from the repository and those two extension functions. paymentRepository must be injected
 * before any method runs.
 */
package com.renmevik.payment.service.impl

import com.renmevik.base.entity.BaseEntity
import com.renmevik.base.ext.convert
import com.renmevik.base.ext.convertBoolean
import com.renmevik.payment.data.repository.PaymentRepository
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
import com.renmevik.payment.service.PaymentService

import io.reactivex.Observable

import javax.inject.Inject

class PaymentServiceImpl @Inject constructor() : PaymentService {


    /**
     * Because the field is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException. An instance created with a plain constructor call
     * outside the injector fails on its first method call.
     */
    @Inject
    lateinit var paymentRepository: PaymentRepository

    override fun getPointTotal(): Observable<Int> {
        return paymentRepository.getPointTotal().convert()
    }

    override fun getPointRecordList(page: Int, limit: Int): Observable<BaseEntity<PointRecordBean>> {
        return paymentRepository.getPointRecordList(page, limit).convert()
    }

    override fun getUsesCouponList(page: Int, limit: Int, type: Int): Observable<BaseEntity<ExchangeCouponBean>> {
        return paymentRepository.getUsesCouponList(page, limit, type).convert()
    }

    override fun getPointExchange(id: Int): Observable<Boolean> {
        // convertBoolean reduces the exchange response to a success flag, and callers get no other
        // detail about the outcome.
        return paymentRepository.getPointExchange(id).convertBoolean()
    }

    override fun getCouponList(page: Int, limit: Int, flag: Int): Observable<BaseEntity<CouponBean>> {
        return paymentRepository.getCouponList(page, limit, flag).convert()
    }

    override fun getUsableCouponList(serialno: String, amount: String, orderType: Int): Observable<List<CouponBean>> {
        // serialno, amount and orderType are passed straight through. amount stays a String, so no
        // numeric parsing or rounding happens in this layer.
        return paymentRepository.getUsableCouponList(serialno, amount, orderType).convert()
    }

    override fun getAutoToggle(noPay: Int): Observable<Boolean> {
        return paymentRepository.getAutoToggle(noPay).convertBoolean()
    }

    override fun paymentRecharge(price: String, payType: Int, payModel: String): Observable<String> {
        // The interface name paymentRecharge maps onto the repository's getPaymentRechargeResult,
        // and convert yields the String that the interface promises.
        return paymentRepository.getPaymentRechargeResult(price, payType, payModel).convert()
    }

    override fun getDepositResult(req: com.renmevik.payment.data.protocol.AddDepositReq): Observable<Boolean> {
        // The AddDepositReq object is forwarded as it is, so building and checking its fields is
        // left to the caller.
        return paymentRepository.getDepositResult(req).convertBoolean()
    }

    override fun getConsumptionRechargeList(flag: Int, page: Int, limit: Int): Observable<BaseEntity<RechargeBean>> {
        return paymentRepository.getConsumptionRechargeList(flag, page, limit).convert()
    }

    override fun getDepositRecordList(page: Int, limit: Int): Observable<BaseEntity<DepositRecordBean>> {
        return paymentRepository.getDepositRecordList(page, limit).convert()
    }

    override fun getInvoiceListResult(flag: Int, page: Int, limit: Int): Observable<BaseEntity<OrderBean>> {
        return paymentRepository.getInvoiceListResult(flag, page, limit).convert()
    }

    override fun getInvoiceTitleList(page: Int, limit: Int): Observable<List<InvoiceTitle>> {
        // The result is converted to a plain List of titles to match the interface, rather than
        // kept as a BaseEntity page.
        return paymentRepository.getInvoiceTitleList(page, limit).convert()
    }

    override fun getAddInvoiceTitleResult(req: com.renmevik.payment.data.protocol.AddInvoiceReq): Observable<Boolean> {
        return paymentRepository.getAddInvoiceTitleResult(req).convertBoolean()
    }

    override fun getDeleteInvoiceTitleResult(id: Int): Observable<Boolean> {
        return paymentRepository.getDeleteInvoiceTitleResult(id).convertBoolean()
    }

    override fun getUpdateInvoiceTitleResult(req: com.renmevik.payment.data.protocol.AddInvoiceReq): Observable<Boolean> {
        // Update uses the same AddInvoiceReq type as add, and both reduce to a Boolean through
        // convertBoolean.
        return paymentRepository.getUpdateInvoiceTitleResult(req).convertBoolean()
    }

    override fun getCommitInvoice(req: com.renmevik.payment.data.protocol.CommitInvoiceReq): Observable<Boolean> {
        return paymentRepository.getCommitInvoice(req).convertBoolean()
    }

    override fun getInvoiceRecordList(
        page: Int,
        limit: Int
    ): Observable<BaseEntity<InvoiceRecordBean>> {
        // The BaseEntity wrapper is kept here, unlike in getInvoiceTitleList.
        return paymentRepository.getInvoiceRecordList(page, limit).convert()
    }

    override fun getMonthlyPaymentRecord(
        flag: Int,
        page: Int,
        limit: Int
    ): Observable<BaseEntity<MonthlyPaymentBean>> {
        // flag comes first here, matching the repository's order, whereas getCouponList puts it
        // after page and limit.
        return paymentRepository.getMonthlyPaymentRecord(flag, page, limit).convert()
    }

    override fun requestBankList(page: Int, limit: Int): Observable<List<BankCardBean>> {
        return paymentRepository.requestBankList(page, limit).convert()
    }

    override fun deleteBankList(id: Int): Observable<Boolean> {
        return paymentRepository.deleteBankList(id).convertBoolean()
    }

    override fun addBankCard(
        username: String,
        cardno: String,
        bankname: String,
        depositbank: String
    ): Observable<Boolean> {
        // The four card fields are forwarded by position. All four are Strings, so swapping
        // username, cardno, bankname or depositbank would still compile.
        return paymentRepository.addBankCard(username, cardno, bankname, depositbank).convertBoolean()
    }

    override fun checkPaymentPwd(password: String): Observable<CheckPayPassword> {
        // The password is passed through unmodified, and convert yields a CheckPayPassword bean
        // rather than a Boolean.
        return paymentRepository.checkPaymentPwd(password).convert()
    }

    override fun setPaymentPwd(password: String): Observable<Boolean> {
        return paymentRepository.setPaymentPwd(password).convertBoolean()
    }

    override fun searchVehicleMonthlyDetail(plateNo: String): Observable<VehicleVipBean> {
        // plateNo is forwarded as given, with no trimming or case change in this layer.
        return paymentRepository.searchVehicleMonthlyDetail(plateNo).convert()
    }

    override fun requestMonthlyConfig(parkId: String): Observable<VipConfig> {
        return paymentRepository.requestMonthlyConfig(parkId).convert()
    }

    override fun requestMonthlyPayment(req: com.renmevik.payment.data.protocol.MonthlyPaymentReq): Observable<MonthlyOrderBean> {
        // This emits a MonthlyOrderBean, while the wallet variant below takes the same request and
        // reports only success.
        return paymentRepository.requestMonthlyPayment(req).convert()
    }

    override fun requestMonthlyPaymentByWallet(req: com.renmevik.payment.data.protocol.MonthlyPaymentReq): Observable<Boolean> {
        return paymentRepository.requestMonthlyPaymentByWallet(req).convertBoolean()
    }

    override fun getOrderByInvoice(id: Int): Observable<BaseEntity<OrderBean>> {
        // The BaseEntity wrapper around OrderBean is kept, so the result fits callbacks that take
        // BaseEntity<OrderBean>, such as InvoiceOrderListView.showOrder.
        return paymentRepository.getOrderByInvoice(id).convert()
    }

    override fun delInvoiceRecord(id: Int): Observable<Boolean> {
        // The outcome is a Boolean from convertBoolean, which matches the Boolean callback in
        // InvoiceRecordDetailView.
        return paymentRepository.delInvoiceRecord(id).convertBoolean()
    }



}
