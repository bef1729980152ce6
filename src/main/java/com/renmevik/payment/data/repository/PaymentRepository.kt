/*
 * Builds request bodies for wallet, coupon, point, invoice, bank card and monthly-card endpoints
 * and returns PaymentApi's Observables unchanged, so callers subscribe and unwrap BaseResp
 * themselves. Most request classes fill userid from getUserId() by default, so the id is read each
 * time a request object is built, not when the repository is created. Several request types serve
 * more than one endpoint. InvoiceRecordReq carries deposit records, invoice titles and invoice
 * records, and DeleteByIdReq carries bank card deletion, invoice-order lookup and invoice-record
 * deletion.
 */
package com.renmevik.payment.data.repository

import com.renmevik.base.data.net.RetrofitFactory
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
import com.renmevik.payment.data.api.PaymentApi
import com.renmevik.payment.data.protocol.AddDepositReq
import com.renmevik.payment.data.protocol.AddInvoiceReq
import com.renmevik.payment.data.protocol.AutoPayReq
import com.renmevik.payment.data.protocol.BankCardReq
import com.renmevik.payment.data.protocol.CommitInvoiceReq
import com.renmevik.payment.data.protocol.CouponListReq
import com.renmevik.payment.data.protocol.DelInvoiceReq
import com.renmevik.payment.data.protocol.DeleteByIdReq
import com.renmevik.payment.data.protocol.InvoiceRecordReq
import com.renmevik.payment.data.protocol.MonthlyPaymentReq
import com.renmevik.payment.data.protocol.OrderReq
import com.renmevik.payment.data.protocol.ParkReq
import com.renmevik.payment.data.protocol.PayRightReq
import com.renmevik.payment.data.protocol.PointExchangeCouponReq
import com.renmevik.payment.data.protocol.RechargeRecordReq
import com.renmevik.payment.data.protocol.RechargeReq
import com.renmevik.payment.data.protocol.RecordListReq
import com.renmevik.payment.data.protocol.RecordReq
import com.renmevik.payment.data.protocol.UsableCouponReq
import com.renmevik.payment.data.protocol.UserIdReq
import com.renmevik.payment.data.protocol.UsesExchangeCouponReq
import com.renmevik.payment.data.protocol.VehicleVipReq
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
import com.renmevik.provider.ext.getUserId
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 钱包、优惠券、积分、发票、月卡的接口请求：把参数组装成请求体交给 PaymentApi
 */
class PaymentRepository @Inject constructor() {

    /**
     * This is a getter, not a stored value: every access calls RetrofitFactory.instance.create, so
     * each request method builds its own PaymentApi proxy.
     */
    private val api: PaymentApi
        get() = RetrofitFactory.instance.create(PaymentApi::class.java)

    /**
     * UserIdReq has no default userid, so the current id is passed explicitly here.
     */
    fun getPointTotal(): Observable<BaseResp<Int>> = api.getPointTotal(UserIdReq(getUserId()))

    fun getPointRecordList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<PointRecordBean>>> =
        api.getPointRecord(RecordListReq(page, limit))

    fun getUsesCouponList(page: Int, limit: Int, type: Int): Observable<BaseResp<BaseEntity<ExchangeCouponBean>>> =
        api.getUsesExchangeCouponList(UsesExchangeCouponReq(page, limit, type))

    fun getPointExchange(id: Int): Observable<BaseResp<String>> = api.getPointExchangeCoupon(PointExchangeCouponReq(id))

    /**
     * flag selects usable or historical coupons per CouponListReq; for example, flag 2 with page 1
     * asks for the first page of history.
     */
    fun getCouponList(page: Int, limit: Int, flag: Int): Observable<BaseResp<BaseEntity<CouponBean>>> =
        api.getCouponList(CouponListReq(page, limit, flag))

    /**
     * orderType maps to the request's ordertype field, and the result is a plain list, not a paged
     * BaseEntity.
     */
    fun getUsableCouponList(serialno: String, amount: String, orderType: Int): Observable<BaseResp<List<CouponBean>>> =
        api.getUsableCouponList(UsableCouponReq(serialno, amount, orderType))

    /**
     * noPay is sent as nopay: 1 turns password-free payment on and 0 turns it off.
     */
    fun getAutoToggle(noPay: Int): Observable<BaseResp<String>> = api.getAutoToggle(AutoPayReq(noPay))

    /**
     * payModel is sent as paymode and price stays a string, so no rounding or formatting happens
     * here.
     */
    fun getPaymentRechargeResult(price: String, payType: Int, payModel: String): Observable<BaseResp<String>> =
        api.getPaymentRechargeResult(RechargeReq(price, payType, payModel))

    /**
     * The caller builds AddDepositReq, including the poundage, and it is sent unchanged.
     */
    fun getDepositResult(req: AddDepositReq): Observable<BaseResp<String>> = api.getDepositResult(req)

    fun getConsumptionRechargeList(flag: Int, page: Int, limit: Int): Observable<BaseResp<BaseEntity<RechargeBean>>> =
        api.getConsumptionRechargeList(RechargeRecordReq(flag, page, limit))

    fun getDepositRecordList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<DepositRecordBean>>> =
        api.getDepositRecordList(InvoiceRecordReq(page, limit))

    /**
     * Arguments are reordered for OrderReq, with the user id first and flag last; for example,
     * (flag=1, page=2, limit=10) becomes OrderReq(id, 2, 10, 1).
     */
    fun getInvoiceListResult(flag: Int, page: Int, limit: Int): Observable<BaseResp<BaseEntity<OrderBean>>> =
        api.getInvoiceListResult(OrderReq(getUserId(), page, limit, flag))

    fun getInvoiceTitleList(page: Int, limit: Int): Observable<BaseResp<List<InvoiceTitle>>> =
        api.getInvoiceTitleList(InvoiceRecordReq(page, limit))

    fun getAddInvoiceTitleResult(req: AddInvoiceReq): Observable<BaseResp<String>> = api.getAddInvoiceTitleResult(req)

    /**
     * DelInvoiceReq takes the user id and the title id positionally.
     */
    fun getDeleteInvoiceTitleResult(id: Int): Observable<BaseResp<String>> =
        api.getDeleteInvoiceTitleResult(DelInvoiceReq(getUserId(), id))

    /**
     * Add and update send the same AddInvoiceReq type to different endpoints.
     */
    fun getUpdateInvoiceTitleResult(req: AddInvoiceReq): Observable<BaseResp<String>> = api.getUpdateInvoiceTitleResult(req)

    fun getCommitInvoice(req: CommitInvoiceReq): Observable<BaseResp<String>> = api.getCommitInvoice(req)

    fun getInvoiceRecordList(page: Int, limit: Int): Observable<BaseResp<BaseEntity<InvoiceRecordBean>>> =
        api.getInvoiceRecordList(InvoiceRecordReq(page, limit))

    /**
     * flag picks current or historical monthly cards per RecordReq.
     */
    fun getMonthlyPaymentRecord(flag: Int, page: Int, limit: Int): Observable<BaseResp<BaseEntity<MonthlyPaymentBean>>> =
        api.getMonthlyPaymentRecord(RecordReq(flag, page, limit))

    /**
     * 银行卡不分页，page、limit 不上传
     */
    fun requestBankList(page: Int, limit: Int): Observable<BaseResp<List<BankCardBean>>> = api.requestBankList(UserIdReq(getUserId()))

    fun deleteBankList(id: Int): Observable<BaseResp<Any>> = api.deleteBankList(DeleteByIdReq(id))

    /**
     * Arguments go to BankCardReq in the same order, with userid filled by its default.
     */
    fun addBankCard(username: String, cardno: String, bankname: String, depositbank: String): Observable<BaseResp<Any>> =
        api.addBankCard(BankCardReq(username, cardno, bankname, depositbank))

    /**
     * 接口的 data 可为空，这里按非空结果交给 convert()，为空时由 convert() 报错
     */
    @Suppress("UNCHECKED_CAST")
    fun checkPaymentPwd(password: String): Observable<BaseResp<CheckPayPassword>> =
        api.checkPaymentPwd(PayRightReq(password)) as Observable<BaseResp<CheckPayPassword>>

    /**
     * Shares PayRightReq with checkPaymentPwd, and the password string is sent as given, so the
     * caller must pass the already hashed form PayRightReq expects.
     */
    fun setPaymentPwd(password: String): Observable<BaseResp<String>> = api.setPaymentPwd(PayRightReq(password))

    /**
     * plateNo is sent as carno.
     */
    fun searchVehicleMonthlyDetail(plateNo: String): Observable<BaseResp<VehicleVipBean>> =
        api.searchVehicleMonthlyDetail(VehicleVipReq(plateNo))

    fun requestMonthlyConfig(parkId: String): Observable<BaseResp<VipConfig>> = api.requestMonthlyConfig(ParkReq(parkId))

    /**
     * Returns the order to hand to a third-party payment; the wallet variant below takes the same
     * MonthlyPaymentReq but returns only a Boolean.
     */
    fun requestMonthlyPayment(req: MonthlyPaymentReq): Observable<BaseResp<MonthlyOrderBean>> = api.requestMonthlyPayment(req)

    fun requestMonthlyPaymentByWallet(req: MonthlyPaymentReq): Observable<BaseResp<Boolean>> = api.requestMonthlyPaymentByWallet(req)

    fun getOrderByInvoice(id: Int): Observable<BaseResp<BaseEntity<OrderBean>>> = api.getOrderByInvoice(DeleteByIdReq(id))

    fun delInvoiceRecord(id: Int): Observable<BaseResp<Any>> = api.delInvoiceRecord(DeleteByIdReq(id))
}
