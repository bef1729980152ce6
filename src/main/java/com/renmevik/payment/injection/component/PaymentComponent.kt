/*
 * Dagger component that fills the @Inject fields of the payment module's activities and fragments.
 * Bindings come from PaymentModule and from the provisions exposed by ActivityComponent, which
 * must be built first and handed in as a dependency. Presenters such as AddInvoiceTitlePresenter
 * are created through their @Inject constructors, and their lateinit PaymentService fields are
 * then set by the same graph. A screen therefore has to call inject before it touches any injected
 * member.
 */
package com.renmevik.payment.injection.component

import com.renmevik.base.injection.PaymentComponentScope
import com.renmevik.base.injection.component.ActivityComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.ui.activity.AddBankActivity
import com.renmevik.payment.ui.activity.AddDepositActivity
import com.renmevik.payment.ui.activity.AddInvoiceTitleActivity
import com.renmevik.payment.ui.activity.BankListActivity
import com.renmevik.payment.ui.activity.ExchangeCouponActivity
import com.renmevik.payment.ui.activity.IntegralActivity
import com.renmevik.payment.ui.activity.InvoiceCommitActivity
import com.renmevik.payment.ui.activity.InvoiceListActivity
import com.renmevik.payment.ui.activity.InvoiceOrderListActivity
import com.renmevik.payment.ui.activity.InvoiceRecordActivity
import com.renmevik.payment.ui.activity.InvoiceRecordDetailActivity
import com.renmevik.payment.ui.activity.InvoiceTitleListActivity
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity
import com.renmevik.payment.ui.activity.MonthlyPaymentRecordActivity
import com.renmevik.payment.ui.activity.MyWalletActivity
import com.renmevik.payment.ui.activity.RechargeActivity
import com.renmevik.payment.ui.activity.ResetPwdActivity
import com.renmevik.payment.ui.activity.SelectUsableCouponActivity
import com.renmevik.payment.ui.activity.WebMonthlyPaymentActivity
import com.renmevik.payment.ui.fragment.ConsumptionRecordFragment
import com.renmevik.payment.ui.fragment.CurrentCouponFragment
import com.renmevik.payment.ui.fragment.DepositRecordFragment
import com.renmevik.payment.ui.fragment.HistoryCouponFragment
import com.renmevik.payment.ui.fragment.HistoryMonthlyRecordFragment
import com.renmevik.payment.ui.fragment.MonthlyPaymentRecordFragment
import com.renmevik.payment.ui.fragment.RechargeRecordFragment

import dagger.Component

/**
 * Scoped bindings in this graph are created once per PaymentComponent instance, and Dagger rejects
 * a module binding that carries a different scope.
 */
@PaymentComponentScope
@Component(modules = arrayOf(PaymentModule::class), dependencies = arrayOf(ActivityComponent::class))
interface PaymentComponent {
    /**
     * Dagger matches each overload by its declared parameter type. Only members of that exact type
     * are filled. A new screen must be listed before it can call inject on this component.
     */
    fun inject(activity: RechargeActivity)
    fun inject(activity: AddDepositActivity)
    fun inject(activity: BankListActivity)
    /**
     * Fragments get their own overloads, so injecting the host activity does not fill the fields
     * of the fragments it shows.
     */
    fun inject(fragment: RechargeRecordFragment)
    fun inject(fragment: DepositRecordFragment)
    fun inject(fragment: ConsumptionRecordFragment)
    fun inject(activity: InvoiceRecordActivity)
    fun inject(activity: InvoiceRecordDetailActivity)
    fun inject(activity: AddInvoiceTitleActivity)
    fun inject(activity: InvoiceTitleListActivity)
    fun inject(activity: InvoiceCommitActivity)
    fun inject(activity: InvoiceListActivity)
    fun inject(activity: AddBankActivity)
    fun inject(activity: MonthlyPaymentRecordActivity)
    fun inject(fragment: MonthlyPaymentRecordFragment)
    fun inject(activity: MonthlyPaymentActivity)
    fun inject(fragment: CurrentCouponFragment)
    fun inject(activity: MyWalletActivity)
    fun inject(fragment: HistoryMonthlyRecordFragment)
    fun inject(activity: InvoiceOrderListActivity)
    fun inject(fragment: HistoryCouponFragment)
    fun inject(activity: SelectUsableCouponActivity)
    fun inject(activity: IntegralActivity)
    fun inject(activity: ExchangeCouponActivity)
    fun inject(activity: WebMonthlyPaymentActivity)
    /**
     * Removing an overload that a screen still calls stops that screen from compiling.
     */
    fun inject(activity: ResetPwdActivity)
}
