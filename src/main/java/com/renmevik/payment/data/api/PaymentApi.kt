/*
 * Declares the payment server's POST endpoints as a Retrofit service interface. Each method sends
 * its request object as the JSON body and returns an RxJava Observable of BaseResp wrapping the
 * expected payload. Paged lists come back inside BaseEntity, unpaged lists as plain List, and
 * actions that only report an outcome as String, Boolean, Int or Any. Several request types are
 * shared across endpoints, so a change to one request class changes the body of every endpoint
 * that takes it.
 */
package com.renmevik.payment.data.api

import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.entity.BaseEntity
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

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. With the usual RxJava call adapter, nothing is
 * sent until the returned Observable is subscribed, and each new subscription sends the request
 * again.
 */
interface PaymentApi {

    /**
     * 校验支付密码
     */
    @POST("/app/checkPaymentPwd")
    fun checkPaymentPwd(@Body payRightReq: PayRightReq): Observable<BaseResp<CheckPayPassword?>>

    /**
     * 设置支付密码
     */
    @POST("/app/setPaymentPwd")
    fun setPaymentPwd(@Body payRightReq: PayRightReq): Observable<BaseResp<String>>

    /**
     * 获取月卡配置
     */
    @POST("/app/getMonthlyPackage")
    fun requestMonthlyConfig(@Body baseReq: ParkReq): Observable<BaseResp<VipConfig>>

    /**
     * Returns the user's coupons wrapped in BaseEntity, the paged wrapper. The usable-coupon call
     * below returns a plain List for a single order instead.
     */
    @POST("/app/getMyCouponList")
    fun getCouponList(@Body data: CouponListReq): Observable<BaseResp<BaseEntity<CouponBean>>>

    /**
     * Asks the server which coupons can be applied to the order described in UsableCouponReq. The
     * whole list comes back at once, with no paging wrapper.
     */
    @POST("/app/getOrderAvailableCouponsList")
    fun getUsableCouponList(@Body data: UsableCouponReq): Observable<BaseResp<List<CouponBean>>>

    /**
     * 申请月卡支付 使用app支付
     */
    @POST("/app/userMonthlyPayment")
    fun requestMonthlyPayment(
        @Body req: MonthlyPaymentReq
    ): Observable<BaseResp<MonthlyOrderBean>>


    /**
     * 申请月卡支付 使用余额支付
     */
    @POST("/app/userMonthlyPayment")
    fun requestMonthlyPaymentByWallet(
        @Body req: MonthlyPaymentReq
    ): Observable<BaseResp<Boolean>>

    /**
     * 查询我的月卡信息
     */
    @POST("/app/getVipInfoByCarno")
    fun searchVehicleMonthlyDetail(
        @Body vehicleVipReq: VehicleVipReq
    ): Observable<BaseResp<VehicleVipBean>>

    /**
     * 查询月卡支付记录
     */
    @POST("/app/getMyVipList")
    fun getMonthlyPaymentRecord(
        @Body recordReq: RecordReq
    ): Observable<BaseResp<BaseEntity<MonthlyPaymentBean>>>

    /**
     * 查询银行卡列表
     */
    @POST("/app/getBankCardList")
    fun requestBankList(
        @Body userIdReq: UserIdReq
    ): Observable<BaseResp<List<BankCardBean>>>

    /**
     * 删除银行卡
     */
    @POST("/app/delBankCard")
    fun deleteBankList(
        @Body deleteByIdReq: DeleteByIdReq
    ): Observable<BaseResp<Any>>


    /**
     * 绑定银行卡
     */
    @POST("/app/bindBankCard")
    fun addBankCard(
        @Body bankCardReq: BankCardReq
    ): Observable<BaseResp<Any>>

    /**
     * 充值记录
     */
    @POST("/app/getAccountList")
    fun getConsumptionRechargeList(
        @Body req: RechargeRecordReq
    ): Observable<BaseResp<BaseEntity<RechargeBean>>>

    /**
     * 获取发票记录
     */
    @POST("/app/getInvoiceApplicationList")
    fun getInvoiceRecordList(
        @Body req: InvoiceRecordReq
    ): Observable<BaseResp<BaseEntity<InvoiceRecordBean>>>

    /**
     * 删除发票记录
     */
    @POST("/app/removeInvoiceApplication")
    fun delInvoiceRecord(
        @Body deleteByIdReq: DeleteByIdReq
    ): Observable<BaseResp<Any>>


    /**
     * Fetches the points history one page at a time, as described by RecordListReq.
     */
    @POST("/app/getPointRecordList")
    fun getPointRecord(@Body data: RecordListReq): Observable<BaseResp<BaseEntity<PointRecordBean>>>

    /**
     * Returns the user's current points balance as a bare Int payload.
     */
    @POST("/app/getPointTotal")
    fun getPointTotal(@Body data: UserIdReq): Observable<BaseResp<Int>>

    /**
     * Spends points on a coupon. Only a String comes back, so the caller has to reload the balance
     * and coupon lists itself to see the change.
     */
    @POST("/app/pointsExchange")
    fun getPointExchangeCoupon(@Body data: PointExchangeCouponReq): Observable<BaseResp<String>>

    /**
     * Pages through the coupons that can be obtained by exchanging points.
     */
    @POST("/app/getPointsExchangeList")
    fun getUsesExchangeCouponList(@Body data: UsesExchangeCouponReq): Observable<BaseResp<BaseEntity<ExchangeCouponBean>>>

    /**
     * Switches the free-charge status on or off using AutoPayReq. The server answers with a String
     * only.
     */
    @POST("/app/switchFreeChargeStatus")
    fun getAutoToggle(@Body data: AutoPayReq): Observable<BaseResp<String>>

    /**
     * Tops up the wallet with the amount and method carried in RechargeReq.
     */
    @POST("/app/walletCharge")
    fun getPaymentRechargeResult(@Body data: RechargeReq): Observable<BaseResp<String>>

    /**
     * Pages through parking payment records. OrderReq's flag is sent as given to narrow which
     * records come back.
     */
    @POST("/app/getParkingPayRecordList")
    fun getInvoiceListResult(@Body req: OrderReq): Observable<BaseResp<BaseEntity<OrderBean>>>

    /**
     * Creates an invoice title. It shares AddInvoiceReq with the update call below, whose id
     * defaults to -1 unless the caller sets it.
     */
    @POST("/app/addInvoiceTitle")
    fun getAddInvoiceTitleResult(@Body req: AddInvoiceReq): Observable<BaseResp<String>>

    /**
     * Updates an existing invoice title. The caller sets AddInvoiceReq.id so the server knows
     * which title to change.
     */
    @POST("/app/updateInvoiceTitle")
    fun getUpdateInvoiceTitleResult(@Body req: AddInvoiceReq): Observable<BaseResp<String>>

    /**
     * Lists the orders behind an invoice application. It reuses DeleteByIdReq only to carry the
     * application's id.
     */
    @POST("/app/getInvoiceApplicationDetailList")
    fun getOrderByInvoice(@Body req: DeleteByIdReq): Observable<BaseResp<BaseEntity<OrderBean>>>

    /**
     * Returns all of the user's invoice titles as a plain List, without paging.
     */
    @POST("/app/getMyInvoiceTitle")
    fun getInvoiceTitleList(@Body req: InvoiceRecordReq): Observable<BaseResp<List<InvoiceTitle>>>

    /**
     * Removes one invoice title, identified by the user and the title id in DelInvoiceReq.
     */
    @POST("/app/removeInvoiceTitle")
    fun getDeleteInvoiceTitleResult(@Body req: DelInvoiceReq): Observable<BaseResp<String>>


    /**
     * Submits an invoice application for the orders listed in CommitInvoiceReq.idlist, with its
     * total amount.
     */
    @POST("/app/addInvoiceApplication")
    fun getCommitInvoice(@Body req: CommitInvoiceReq): Observable<BaseResp<String>>

    /**
     * Pages through withdrawal records, reusing InvoiceRecordReq as the body.
     */
    @POST("/app/getWithdrawCashList")
    fun getDepositRecordList(@Body req: InvoiceRecordReq): Observable<BaseResp<BaseEntity<DepositRecordBean>>>

    /**
     * Requests a cash withdrawal. The path string must match the server's route exactly as
     * written.
     */
    @POST("/app/addWithdrawCacsh")
    fun getDepositResult(@Body req: AddDepositReq): Observable<BaseResp<String>>


}
