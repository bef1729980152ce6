/*
 * Builds the objects behind the payment screens and fills the injected members of each payment
 * activity and fragment on request. A caller gets a Builder, sets an ActivityComponent and
 * optionally a PaymentModule, and calls build, which runs initialize once to store every provider
 * and members injector in a field. Two adapters read the context and the lifecycle provider from
 * the ActivityComponent. A service chain runs from the repository factory through
 * PaymentServiceImpl to the PaymentModule provider method, and every presenter is built from those
 * three providers. Each inject overload hands its screen to the matching members injector, which
 * pulls a presenter and, for some screens, a NetworkChangeEvent and a list adapter.
 */
package com.renmevik.payment.injection.component;

import android.content.Context;

import com.renmevik.base.event.NetworkChangeEvent_Factory;
import com.renmevik.base.injection.component.ActivityComponent;
import com.renmevik.payment.data.repository.PaymentRepository_Factory;
import com.renmevik.payment.injection.module.PaymentModule;
import com.renmevik.payment.injection.module.PaymentModule_ProviderPaymentServiceFactory;
import com.renmevik.payment.presenter.AddBankPresenter;
import com.renmevik.payment.presenter.AddBankPresenter_Factory;
import com.renmevik.payment.presenter.AddBankPresenter_MembersInjector;
import com.renmevik.payment.presenter.AddDepositPresenter;
import com.renmevik.payment.presenter.AddDepositPresenter_Factory;
import com.renmevik.payment.presenter.AddDepositPresenter_MembersInjector;
import com.renmevik.payment.presenter.AddInvoiceTitlePresenter;
import com.renmevik.payment.presenter.AddInvoiceTitlePresenter_Factory;
import com.renmevik.payment.presenter.AddInvoiceTitlePresenter_MembersInjector;
import com.renmevik.payment.presenter.BankListPresenter;
import com.renmevik.payment.presenter.BankListPresenter_Factory;
import com.renmevik.payment.presenter.BankListPresenter_MembersInjector;
import com.renmevik.payment.presenter.ConsumptionRecordPresenter;
import com.renmevik.payment.presenter.ConsumptionRecordPresenter_Factory;
import com.renmevik.payment.presenter.ConsumptionRecordPresenter_MembersInjector;
import com.renmevik.payment.presenter.CurrentCouponPresenter;
import com.renmevik.payment.presenter.CurrentCouponPresenter_Factory;
import com.renmevik.payment.presenter.CurrentCouponPresenter_MembersInjector;
import com.renmevik.payment.presenter.DepositRecordPresenter;
import com.renmevik.payment.presenter.DepositRecordPresenter_Factory;
import com.renmevik.payment.presenter.DepositRecordPresenter_MembersInjector;
import com.renmevik.payment.presenter.ExchangeCouponPresenter;
import com.renmevik.payment.presenter.ExchangeCouponPresenter_Factory;
import com.renmevik.payment.presenter.ExchangeCouponPresenter_MembersInjector;
import com.renmevik.payment.presenter.IntegralPresenter;
import com.renmevik.payment.presenter.IntegralPresenter_Factory;
import com.renmevik.payment.presenter.IntegralPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceCommitPresenter;
import com.renmevik.payment.presenter.InvoiceCommitPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceCommitPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceListPresenter;
import com.renmevik.payment.presenter.InvoiceListPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceListPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceOrderListPresenter;
import com.renmevik.payment.presenter.InvoiceOrderListPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceOrderListPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceRecordDetailPresenter;
import com.renmevik.payment.presenter.InvoiceRecordDetailPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceRecordDetailPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceRecordPresenter;
import com.renmevik.payment.presenter.InvoiceRecordPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceRecordPresenter_MembersInjector;
import com.renmevik.payment.presenter.InvoiceTitleListPresenter;
import com.renmevik.payment.presenter.InvoiceTitleListPresenter_Factory;
import com.renmevik.payment.presenter.InvoiceTitleListPresenter_MembersInjector;
import com.renmevik.payment.presenter.MonthlyPaymentPresenter;
import com.renmevik.payment.presenter.MonthlyPaymentPresenter_Factory;
import com.renmevik.payment.presenter.MonthlyPaymentPresenter_MembersInjector;
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter;
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter_Factory;
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter_MembersInjector;
import com.renmevik.payment.presenter.MyWalletPresenter;
import com.renmevik.payment.presenter.MyWalletPresenter_Factory;
import com.renmevik.payment.presenter.MyWalletPresenter_MembersInjector;
import com.renmevik.payment.presenter.RechargePresenter;
import com.renmevik.payment.presenter.RechargePresenter_Factory;
import com.renmevik.payment.presenter.RechargePresenter_MembersInjector;
import com.renmevik.payment.presenter.ResetPwdPresenter;
import com.renmevik.payment.presenter.ResetPwdPresenter_Factory;
import com.renmevik.payment.presenter.ResetPwdPresenter_MembersInjector;
import com.renmevik.payment.presenter.SelectUsableCouponPresenter;
import com.renmevik.payment.presenter.SelectUsableCouponPresenter_Factory;
import com.renmevik.payment.presenter.SelectUsableCouponPresenter_MembersInjector;
import com.renmevik.payment.service.PaymentService;
import com.renmevik.payment.service.impl.PaymentServiceImpl;
import com.renmevik.payment.service.impl.PaymentServiceImpl_Factory;
import com.renmevik.payment.service.impl.PaymentServiceImpl_MembersInjector;
import com.renmevik.payment.ui.activity.AddBankActivity;
import com.renmevik.payment.ui.activity.AddBankActivity_MembersInjector;
import com.renmevik.payment.ui.activity.AddDepositActivity;
import com.renmevik.payment.ui.activity.AddDepositActivity_MembersInjector;
import com.renmevik.payment.ui.activity.AddInvoiceTitleActivity;
import com.renmevik.payment.ui.activity.AddInvoiceTitleActivity_MembersInjector;
import com.renmevik.payment.ui.activity.BankListActivity;
import com.renmevik.payment.ui.activity.BankListActivity_MembersInjector;
import com.renmevik.payment.ui.activity.ExchangeCouponActivity;
import com.renmevik.payment.ui.activity.ExchangeCouponActivity_MembersInjector;
import com.renmevik.payment.ui.activity.IntegralActivity;
import com.renmevik.payment.ui.activity.IntegralActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceCommitActivity;
import com.renmevik.payment.ui.activity.InvoiceCommitActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceListActivity;
import com.renmevik.payment.ui.activity.InvoiceListActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceOrderListActivity;
import com.renmevik.payment.ui.activity.InvoiceOrderListActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceRecordActivity;
import com.renmevik.payment.ui.activity.InvoiceRecordActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceRecordDetailActivity;
import com.renmevik.payment.ui.activity.InvoiceRecordDetailActivity_MembersInjector;
import com.renmevik.payment.ui.activity.InvoiceTitleListActivity;
import com.renmevik.payment.ui.activity.InvoiceTitleListActivity_MembersInjector;
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity;
import com.renmevik.payment.ui.activity.MonthlyPaymentActivity_MembersInjector;
import com.renmevik.payment.ui.activity.MonthlyPaymentRecordActivity;
import com.renmevik.payment.ui.activity.MyWalletActivity;
import com.renmevik.payment.ui.activity.MyWalletActivity_MembersInjector;
import com.renmevik.payment.ui.activity.RechargeActivity;
import com.renmevik.payment.ui.activity.RechargeActivity_MembersInjector;
import com.renmevik.payment.ui.activity.ResetPwdActivity;
import com.renmevik.payment.ui.activity.ResetPwdActivity_MembersInjector;
import com.renmevik.payment.ui.activity.SelectUsableCouponActivity;
import com.renmevik.payment.ui.activity.SelectUsableCouponActivity_MembersInjector;
import com.renmevik.payment.ui.activity.WebMonthlyPaymentActivity;
import com.renmevik.payment.ui.activity.WebMonthlyPaymentActivity_MembersInjector;
import com.renmevik.payment.ui.adapter.BankListAdapter;
import com.renmevik.payment.ui.adapter.BankListAdapter_Factory;
import com.renmevik.payment.ui.adapter.ConsumptionRecordAdapter;
import com.renmevik.payment.ui.adapter.ConsumptionRecordAdapter_Factory;
import com.renmevik.payment.ui.adapter.DepositRecordAdapter;
import com.renmevik.payment.ui.adapter.DepositRecordAdapter_Factory;
import com.renmevik.payment.ui.adapter.ExchangeCouponAdapter;
import com.renmevik.payment.ui.adapter.ExchangeCouponAdapter_Factory;
import com.renmevik.payment.ui.adapter.InvoiceListAdapter;
import com.renmevik.payment.ui.adapter.InvoiceListAdapter_Factory;
import com.renmevik.payment.ui.adapter.InvoiceOrderListAdapter;
import com.renmevik.payment.ui.adapter.InvoiceOrderListAdapter_Factory;
import com.renmevik.payment.ui.adapter.InvoiceRecordAdapter;
import com.renmevik.payment.ui.adapter.InvoiceRecordAdapter_Factory;
import com.renmevik.payment.ui.adapter.MonthlyPaymentRecordAdapter;
import com.renmevik.payment.ui.adapter.MonthlyPaymentRecordAdapter_Factory;
import com.renmevik.payment.ui.adapter.SelectUsableCouponAdapter;
import com.renmevik.payment.ui.adapter.SelectUsableCouponAdapter_Factory;
import com.renmevik.payment.ui.fragment.ConsumptionRecordFragment;
import com.renmevik.payment.ui.fragment.ConsumptionRecordFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.CurrentCouponFragment;
import com.renmevik.payment.ui.fragment.CurrentCouponFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.DepositRecordFragment;
import com.renmevik.payment.ui.fragment.DepositRecordFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.HistoryCouponFragment;
import com.renmevik.payment.ui.fragment.HistoryCouponFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.HistoryMonthlyRecordFragment;
import com.renmevik.payment.ui.fragment.HistoryMonthlyRecordFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.MonthlyPaymentRecordFragment;
import com.renmevik.payment.ui.fragment.MonthlyPaymentRecordFragment_MembersInjector;
import com.renmevik.payment.ui.fragment.RechargeRecordFragment;
import com.renmevik.payment.ui.fragment.RechargeRecordFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Overloads of inject are picked by the argument's static type, so a screen must be passed as its
 * own class for its members to be filled.
 */
public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Asks the ActivityComponent for its lifecycle provider on each get(). It is passed, with
   * contextProvider and providerPaymentServiceProvider, to every presenter's members injector.
   */
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Context taken from the ActivityComponent on each get(). Every presenter injector and every
   * adapter factory shares it.
   */
  private Provider<Context> contextProvider;

  /**
   * Builds PaymentServiceImpl with its members filled by paymentServiceImplMembersInjector. Only
   * providerPaymentServiceProvider uses it, so presenters see the implementation only through the
   * PaymentService interface.
   */
  private Provider<PaymentServiceImpl> paymentServiceImplProvider;

  /**
   * Carries the repository provider into PaymentServiceImpl. It must be assigned before
   * paymentServiceImplProvider, which is created from it.
   */
  private MembersInjector<PaymentServiceImpl> paymentServiceImplMembersInjector;

  /**
   * The PaymentService handed to every presenter. It is the PaymentModule's provider method
   * applied to paymentServiceImplProvider, so the module decides which object stands behind the
   * interface.
   */
  private Provider<PaymentService> providerPaymentServiceProvider;

  /**
   * Most screens below use three fields: a presenter members injector, a presenter provider built
   * from that injector, and the screen's members injector that takes the provider.
   */
  private MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  /**
   * The activity's injector holds only the presenter provider. The presenter itself is fetched
   * when inject runs, not when this field is assigned.
   */
  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private MembersInjector<IntegralPresenter> integralPresenterMembersInjector;

  private Provider<IntegralPresenter> integralPresenterProvider;

  private MembersInjector<IntegralActivity> integralActivityMembersInjector;

  private MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector;

  private Provider<ExchangeCouponPresenter> exchangeCouponPresenterProvider;

  /**
   * Adapter providers are built with the context from contextProvider and have no members filled
   * after construction.
   */
  private Provider<ExchangeCouponAdapter> exchangeCouponAdapterProvider;

  private MembersInjector<ExchangeCouponActivity> exchangeCouponActivityMembersInjector;

  private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private MembersInjector<AddDepositPresenter> addDepositPresenterMembersInjector;

  private Provider<AddDepositPresenter> addDepositPresenterProvider;

  private MembersInjector<AddDepositActivity> addDepositActivityMembersInjector;

  private MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector;

  private Provider<InvoiceListPresenter> invoiceListPresenterProvider;

  private Provider<InvoiceListAdapter> invoiceListAdapterProvider;

  private MembersInjector<InvoiceListActivity> invoiceListActivityMembersInjector;

  private MembersInjector<InvoiceCommitPresenter> invoiceCommitPresenterMembersInjector;

  private Provider<InvoiceCommitPresenter> invoiceCommitPresenterProvider;

  private MembersInjector<InvoiceCommitActivity> invoiceCommitActivityMembersInjector;

  private MembersInjector<InvoiceTitleListPresenter> invoiceTitleListPresenterMembersInjector;

  private Provider<InvoiceTitleListPresenter> invoiceTitleListPresenterProvider;

  private MembersInjector<InvoiceTitleListActivity> invoiceTitleListActivityMembersInjector;

  private MembersInjector<AddInvoiceTitlePresenter> addInvoiceTitlePresenterMembersInjector;

  private Provider<AddInvoiceTitlePresenter> addInvoiceTitlePresenterProvider;

  private MembersInjector<AddInvoiceTitleActivity> addInvoiceTitleActivityMembersInjector;

  private MembersInjector<InvoiceRecordPresenter> invoiceRecordPresenterMembersInjector;

  private Provider<InvoiceRecordPresenter> invoiceRecordPresenterProvider;

  private Provider<InvoiceRecordAdapter> invoiceRecordAdapterProvider;

  private MembersInjector<InvoiceRecordActivity> invoiceRecordActivityMembersInjector;

  private MembersInjector<InvoiceRecordDetailPresenter> invoiceRecordDetailPresenterMembersInjector;

  private Provider<InvoiceRecordDetailPresenter> invoiceRecordDetailPresenterProvider;

  private MembersInjector<InvoiceRecordDetailActivity> invoiceRecordDetailActivityMembersInjector;

  private MembersInjector<SelectUsableCouponPresenter> selectUsableCouponPresenterMembersInjector;

  private Provider<SelectUsableCouponPresenter> selectUsableCouponPresenterProvider;

  private Provider<SelectUsableCouponAdapter> selectUsableCouponAdapterProvider;

  private MembersInjector<SelectUsableCouponActivity> selectUsableCouponActivityMembersInjector;

  private MembersInjector<MonthlyPaymentPresenter> monthlyPaymentPresenterMembersInjector;

  private Provider<MonthlyPaymentPresenter> monthlyPaymentPresenterProvider;

  private MembersInjector<MonthlyPaymentActivity> monthlyPaymentActivityMembersInjector;

  private MembersInjector<BankListPresenter> bankListPresenterMembersInjector;

  private Provider<BankListPresenter> bankListPresenterProvider;

  private Provider<BankListAdapter> bankListAdapterProvider;

  private MembersInjector<BankListActivity> bankListActivityMembersInjector;

  private MembersInjector<AddBankPresenter> addBankPresenterMembersInjector;

  private Provider<AddBankPresenter> addBankPresenterProvider;

  private MembersInjector<AddBankActivity> addBankActivityMembersInjector;

  private MembersInjector<InvoiceOrderListPresenter> invoiceOrderListPresenterMembersInjector;

  private Provider<InvoiceOrderListPresenter> invoiceOrderListPresenterProvider;

  private Provider<InvoiceOrderListAdapter> invoiceOrderListAdapterProvider;

  private MembersInjector<InvoiceOrderListActivity> invoiceOrderListActivityMembersInjector;

  /**
   * Has no presenter fields of its own. The web monthly payment screen is wired to
   * monthlyPaymentPresenterProvider, the same one MonthlyPaymentActivity uses.
   */
  private MembersInjector<WebMonthlyPaymentActivity> webMonthlyPaymentActivityMembersInjector;

  private MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<CurrentCouponPresenter> currentCouponPresenterMembersInjector;

  private Provider<CurrentCouponPresenter> currentCouponPresenterProvider;

  /**
   * The current coupon fragment gets a presenter and a NetworkChangeEvent but no adapter provider.
   */
  private MembersInjector<CurrentCouponFragment> currentCouponFragmentMembersInjector;

  /**
   * Shares currentCouponPresenterProvider with the current coupon fragment instead of having a
   * presenter of its own.
   */
  private MembersInjector<HistoryCouponFragment> historyCouponFragmentMembersInjector;

  private MembersInjector<ConsumptionRecordPresenter> consumptionRecordPresenterMembersInjector;

  private Provider<ConsumptionRecordPresenter> consumptionRecordPresenterProvider;

  /**
   * The recharge record fragment uses the consumption record presenter provider and takes no
   * adapter.
   */
  private MembersInjector<RechargeRecordFragment> rechargeRecordFragmentMembersInjector;

  /**
   * Feeds only consumptionRecordFragmentMembersInjector. The recharge record fragment, which
   * shares that fragment's presenter, does not receive it.
   */
  private Provider<ConsumptionRecordAdapter> consumptionRecordAdapterProvider;

  private MembersInjector<ConsumptionRecordFragment> consumptionRecordFragmentMembersInjector;

  private MembersInjector<DepositRecordPresenter> depositRecordPresenterMembersInjector;

  private Provider<DepositRecordPresenter> depositRecordPresenterProvider;

  private Provider<DepositRecordAdapter> depositRecordAdapterProvider;

  private MembersInjector<DepositRecordFragment> depositRecordFragmentMembersInjector;

  private MembersInjector<MonthlyPaymentRecordPresenter> monthlyPaymentRecordPresenterMembersInjector;

  private Provider<MonthlyPaymentRecordPresenter> monthlyPaymentRecordPresenterProvider;

  private Provider<MonthlyPaymentRecordAdapter> monthlyPaymentRecordAdapterProvider;

  /**
   * Uses both monthlyPaymentRecordPresenterProvider and monthlyPaymentRecordAdapterProvider. The
   * history fragment below is given the same pair.
   */
  private MembersInjector<MonthlyPaymentRecordFragment> monthlyPaymentRecordFragmentMembersInjector;

  /**
   * Reuses both the presenter and the adapter provider of the monthly payment record fragment
   * instead of having its own.
   */
  private MembersInjector<HistoryMonthlyRecordFragment>
      historyMonthlyRecordFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build. build guarantees a non-null
   * activityComponent before initialize reads it.
   */
  private DaggerPaymentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set activityComponent, optionally set paymentModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once, in dependency order. Each create call receives fields already
   * assigned above it. Moving a block above a field it reads would hand a null provider to that
   * factory. Only providers are composed here; the ActivityComponent itself is not queried until
   * some provider's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapped in an adapter so the ActivityComponent is asked for its lifecycle provider on each
    // get(), rather than once when the component is built.
    this.lifecycleProvider =
        new ActivityComponentLifecycleProvider(builder.activityComponent);

    // Same deferred lookup for the context. A component built early still returns whatever context
    // the ActivityComponent reports at injection time.
    this.contextProvider =
        new ActivityComponentContextProvider(builder.activityComponent);

    // The service implementation's members come from a repository factory created here. No input
    // from the builder reaches the repository.
    this.paymentServiceImplMembersInjector =
        PaymentServiceImpl_MembersInjector.create(PaymentRepository_Factory.create());

    // The factory is given the members injector above, and this is how the repository reaches
    // PaymentServiceImpl.
    this.paymentServiceImplProvider = PaymentServiceImpl_Factory.create(paymentServiceImplMembersInjector);

    // builder.paymentModule is never null here, because build replaces a missing module with a new
    // PaymentModule before the constructor runs.
    this.providerPaymentServiceProvider =
        PaymentModule_ProviderPaymentServiceFactory.create(
            builder.paymentModule, paymentServiceImplProvider);

    // Every presenter injector gets the same three providers in the same order: lifecycle,
    // context, payment service. The order follows the injector's create signature.
    this.myWalletPresenterMembersInjector =
        MyWalletPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    // The presenter factory receives the members injector. The presenter handed to the activity
    // therefore already holds its lifecycle, context and service.
    this.myWalletPresenterProvider = MyWalletPresenter_Factory.create(myWalletPresenterMembersInjector);

    // MyWalletActivity receives only the presenter. IntegralActivity below also receives a
    // NetworkChangeEvent.
    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider);

    this.integralPresenterMembersInjector =
        IntegralPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.integralPresenterProvider = IntegralPresenter_Factory.create(integralPresenterMembersInjector);

    // Screens given NetworkChangeEvent_Factory.create() also get a NetworkChangeEvent member
    // besides the presenter. That factory is created anew at each such call instead of being kept
    // in a field.
    this.integralActivityMembersInjector =
        IntegralActivity_MembersInjector.create(
            integralPresenterProvider, NetworkChangeEvent_Factory.create());

    this.exchangeCouponPresenterMembersInjector =
        ExchangeCouponPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.exchangeCouponPresenterProvider = ExchangeCouponPresenter_Factory.create(exchangeCouponPresenterMembersInjector);

    // noOp means the adapter has no members to fill after construction. Its factory supplies the
    // context from contextProvider as a constructor argument.
    this.exchangeCouponAdapterProvider =
        ExchangeCouponAdapter_Factory.create(MembersInjectors.<ExchangeCouponAdapter>noOp(), contextProvider);

    // Arguments follow the activity injector's create signature: presenter, network event,
    // adapter. Swapping the two providers would not compile, since their types differ.
    this.exchangeCouponActivityMembersInjector =
        ExchangeCouponActivity_MembersInjector.create(
            exchangeCouponPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            exchangeCouponAdapterProvider);

    this.rechargePresenterMembersInjector =
        RechargePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.rechargePresenterProvider = RechargePresenter_Factory.create(rechargePresenterMembersInjector);

    // RechargeActivity takes only its presenter, with no network event or adapter.
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(rechargePresenterProvider);

    this.addDepositPresenterMembersInjector =
        AddDepositPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.addDepositPresenterProvider = AddDepositPresenter_Factory.create(addDepositPresenterMembersInjector);

    this.addDepositActivityMembersInjector =
        AddDepositActivity_MembersInjector.create(addDepositPresenterProvider);

    this.invoiceListPresenterMembersInjector =
        InvoiceListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceListPresenterProvider = InvoiceListPresenter_Factory.create(invoiceListPresenterMembersInjector);

    // Same adapter pattern as the exchange coupon adapter: constructed with the context, with no
    // member injection.
    this.invoiceListAdapterProvider =
        InvoiceListAdapter_Factory.create(
            MembersInjectors.<InvoiceListAdapter>noOp(), contextProvider);

    // The invoice list activity takes a presenter, a network event and an adapter, in that order.
    this.invoiceListActivityMembersInjector =
        InvoiceListActivity_MembersInjector.create(
            invoiceListPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            invoiceListAdapterProvider);

    this.invoiceCommitPresenterMembersInjector =
        InvoiceCommitPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceCommitPresenterProvider =
        InvoiceCommitPresenter_Factory.create(invoiceCommitPresenterMembersInjector);

    this.invoiceCommitActivityMembersInjector =
        InvoiceCommitActivity_MembersInjector.create(invoiceCommitPresenterProvider);

    this.invoiceTitleListPresenterMembersInjector =
        InvoiceTitleListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceTitleListPresenterProvider =
        InvoiceTitleListPresenter_Factory.create(invoiceTitleListPresenterMembersInjector);

    // The invoice title list activity gets the network event but no adapter provider.
    this.invoiceTitleListActivityMembersInjector =
        InvoiceTitleListActivity_MembersInjector.create(
            invoiceTitleListPresenterProvider, NetworkChangeEvent_Factory.create());

    this.addInvoiceTitlePresenterMembersInjector =
        AddInvoiceTitlePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.addInvoiceTitlePresenterProvider =
        AddInvoiceTitlePresenter_Factory.create(addInvoiceTitlePresenterMembersInjector);

    this.addInvoiceTitleActivityMembersInjector =
        AddInvoiceTitleActivity_MembersInjector.create(addInvoiceTitlePresenterProvider);

    this.invoiceRecordPresenterMembersInjector =
        InvoiceRecordPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceRecordPresenterProvider =
        InvoiceRecordPresenter_Factory.create(invoiceRecordPresenterMembersInjector);

    // This adapter, like the others, depends only on the context, so it can be created without any
    // presenter or service.
    this.invoiceRecordAdapterProvider =
        InvoiceRecordAdapter_Factory.create(
            MembersInjectors.<InvoiceRecordAdapter>noOp(), contextProvider);

    this.invoiceRecordActivityMembersInjector =
        InvoiceRecordActivity_MembersInjector.create(
            invoiceRecordPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            invoiceRecordAdapterProvider);

    this.invoiceRecordDetailPresenterMembersInjector =
        InvoiceRecordDetailPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceRecordDetailPresenterProvider =
        InvoiceRecordDetailPresenter_Factory.create(invoiceRecordDetailPresenterMembersInjector);

    this.invoiceRecordDetailActivityMembersInjector =
        InvoiceRecordDetailActivity_MembersInjector.create(invoiceRecordDetailPresenterProvider);

    this.selectUsableCouponPresenterMembersInjector =
        SelectUsableCouponPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.selectUsableCouponPresenterProvider =
        SelectUsableCouponPresenter_Factory.create(selectUsableCouponPresenterMembersInjector);

    // The coupon selection adapter is built from the context alone, like the other adapters.
    this.selectUsableCouponAdapterProvider =
        SelectUsableCouponAdapter_Factory.create(
            MembersInjectors.<SelectUsableCouponAdapter>noOp(), contextProvider);

    this.selectUsableCouponActivityMembersInjector =
        SelectUsableCouponActivity_MembersInjector.create(
            selectUsableCouponPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            selectUsableCouponAdapterProvider);

    this.monthlyPaymentPresenterMembersInjector =
        MonthlyPaymentPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.monthlyPaymentPresenterProvider =
        MonthlyPaymentPresenter_Factory.create(monthlyPaymentPresenterMembersInjector);

    this.monthlyPaymentActivityMembersInjector =
        MonthlyPaymentActivity_MembersInjector.create(monthlyPaymentPresenterProvider);

    this.bankListPresenterMembersInjector =
        BankListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.bankListPresenterProvider = BankListPresenter_Factory.create(bankListPresenterMembersInjector);

    this.bankListAdapterProvider =
        BankListAdapter_Factory.create(MembersInjectors.<BankListAdapter>noOp(), contextProvider);

    // The bank list activity receives its presenter, a network event and the bank list adapter.
    this.bankListActivityMembersInjector =
        BankListActivity_MembersInjector.create(
            bankListPresenterProvider, NetworkChangeEvent_Factory.create(), bankListAdapterProvider);

    this.addBankPresenterMembersInjector =
        AddBankPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.addBankPresenterProvider = AddBankPresenter_Factory.create(addBankPresenterMembersInjector);

    this.addBankActivityMembersInjector =
        AddBankActivity_MembersInjector.create(addBankPresenterProvider);

    this.invoiceOrderListPresenterMembersInjector =
        InvoiceOrderListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.invoiceOrderListPresenterProvider =
        InvoiceOrderListPresenter_Factory.create(invoiceOrderListPresenterMembersInjector);

    this.invoiceOrderListAdapterProvider =
        InvoiceOrderListAdapter_Factory.create(
            MembersInjectors.<InvoiceOrderListAdapter>noOp(), contextProvider);

    this.invoiceOrderListActivityMembersInjector =
        InvoiceOrderListActivity_MembersInjector.create(
            invoiceOrderListPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            invoiceOrderListAdapterProvider);

    // Shares monthlyPaymentPresenterProvider with MonthlyPaymentActivity; there is no separate
    // presenter binding for this activity. Any change to what MonthlyPaymentPresenter needs
    // affects both screens.
    this.webMonthlyPaymentActivityMembersInjector =
        WebMonthlyPaymentActivity_MembersInjector.create(monthlyPaymentPresenterProvider);

    this.resetPwdPresenterMembersInjector =
        ResetPwdPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.resetPwdPresenterProvider = ResetPwdPresenter_Factory.create(resetPwdPresenterMembersInjector);

    this.resetPwdActivityMembersInjector =
        ResetPwdActivity_MembersInjector.create(resetPwdPresenterProvider);

    this.currentCouponPresenterMembersInjector =
        CurrentCouponPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.currentCouponPresenterProvider = CurrentCouponPresenter_Factory.create(currentCouponPresenterMembersInjector);

    // Both coupon fragments are wired from currentCouponPresenterProvider, so this field must be
    // assigned before either fragment injector.
    this.currentCouponFragmentMembersInjector =
        CurrentCouponFragment_MembersInjector.create(
            currentCouponPresenterProvider, NetworkChangeEvent_Factory.create());

    // HistoryCouponFragment uses the current coupon presenter provider, so both coupon fragments
    // receive a CurrentCouponPresenter.
    this.historyCouponFragmentMembersInjector =
        HistoryCouponFragment_MembersInjector.create(
            currentCouponPresenterProvider, NetworkChangeEvent_Factory.create());

    this.consumptionRecordPresenterMembersInjector =
        ConsumptionRecordPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.consumptionRecordPresenterProvider =
        ConsumptionRecordPresenter_Factory.create(consumptionRecordPresenterMembersInjector);

    // RechargeRecordFragment receives a ConsumptionRecordPresenter and no adapter. It can be
    // assigned before consumptionRecordAdapterProvider because it does not read that field.
    this.rechargeRecordFragmentMembersInjector =
        RechargeRecordFragment_MembersInjector.create(
            consumptionRecordPresenterProvider, NetworkChangeEvent_Factory.create());

    this.consumptionRecordAdapterProvider =
        ConsumptionRecordAdapter_Factory.create(
            MembersInjectors.<ConsumptionRecordAdapter>noOp(), contextProvider);

    // The consumption record fragment takes the presenter shared with the recharge record
    // fragment, plus its own adapter.
    this.consumptionRecordFragmentMembersInjector =
        ConsumptionRecordFragment_MembersInjector.create(
            consumptionRecordPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            consumptionRecordAdapterProvider);

    this.depositRecordPresenterMembersInjector =
        DepositRecordPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.depositRecordPresenterProvider =
        DepositRecordPresenter_Factory.create(depositRecordPresenterMembersInjector);

    this.depositRecordAdapterProvider =
        DepositRecordAdapter_Factory.create(MembersInjectors.<DepositRecordAdapter>noOp(), contextProvider);

    // The deposit record fragment takes its presenter, a network event and the deposit record
    // adapter.
    this.depositRecordFragmentMembersInjector =
        DepositRecordFragment_MembersInjector.create(
            depositRecordPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            depositRecordAdapterProvider);

    this.monthlyPaymentRecordPresenterMembersInjector =
        MonthlyPaymentRecordPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPaymentServiceProvider);

    this.monthlyPaymentRecordPresenterProvider =
        MonthlyPaymentRecordPresenter_Factory.create(monthlyPaymentRecordPresenterMembersInjector);

    this.monthlyPaymentRecordAdapterProvider =
        MonthlyPaymentRecordAdapter_Factory.create(
            MembersInjectors.<MonthlyPaymentRecordAdapter>noOp(), contextProvider);

    // The monthly payment record fragment is wired with its presenter, a network event and its
    // adapter.
    this.monthlyPaymentRecordFragmentMembersInjector =
        MonthlyPaymentRecordFragment_MembersInjector.create(
            monthlyPaymentRecordPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            monthlyPaymentRecordAdapterProvider);

    // HistoryMonthlyRecordFragment is built from the same presenter and adapter providers as
    // MonthlyPaymentRecordFragment, so both must be assigned above this block.
    this.historyMonthlyRecordFragmentMembersInjector =
        HistoryMonthlyRecordFragment_MembersInjector.create(
            monthlyPaymentRecordPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            monthlyPaymentRecordAdapterProvider);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    // Filling a MyWalletActivity runs this chain. The activity injector asks
    // myWalletPresenterProvider for a presenter, and that presenter is filled from
    // lifecycleProvider and contextProvider, both read from the ActivityComponent at that moment.
    // It also gets providerPaymentServiceProvider, which obtains a PaymentServiceImpl with its
    // repository through the PaymentModule.
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntegralActivity activity) {
    // Besides the presenter, the integral activity gets a NetworkChangeEvent from the factory
    // created in initialize.
    integralActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExchangeCouponActivity activity) {
    // Fills the presenter, the network event and the exchange coupon adapter, the last built with
    // the ActivityComponent's context.
    exchangeCouponActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddDepositActivity activity) {
    addDepositActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceListActivity activity) {
    invoiceListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceCommitActivity activity) {
    invoiceCommitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceTitleListActivity activity) {
    invoiceTitleListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddInvoiceTitleActivity activity) {
    addInvoiceTitleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceRecordActivity activity) {
    invoiceRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceRecordDetailActivity activity) {
    invoiceRecordDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectUsableCouponActivity activity) {
    selectUsableCouponActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyPaymentActivity activity) {
    monthlyPaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MonthlyPaymentRecordActivity activity) {
    // No injector field exists for this activity. The noOp injector leaves every member of the
    // activity as it was.
    MembersInjectors.<MonthlyPaymentRecordActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(BankListActivity activity) {
    bankListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddBankActivity activity) {
    addBankActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceOrderListActivity activity) {
    invoiceOrderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebMonthlyPaymentActivity activity) {
    // Receives a MonthlyPaymentPresenter, the same presenter type MonthlyPaymentActivity gets.
    webMonthlyPaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CurrentCouponFragment fragment) {
    currentCouponFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HistoryCouponFragment fragment) {
    // Fills the fragment with a CurrentCouponPresenter, as for the current coupon fragment.
    historyCouponFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RechargeRecordFragment fragment) {
    // Fills the fragment with a ConsumptionRecordPresenter and a network event; no adapter is set.
    rechargeRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConsumptionRecordFragment fragment) {
    consumptionRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DepositRecordFragment fragment) {
    depositRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MonthlyPaymentRecordFragment fragment) {
    monthlyPaymentRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HistoryMonthlyRecordFragment fragment) {
    // Fills the fragment with the same presenter and adapter types as the monthly payment record
    // fragment.
    historyMonthlyRecordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs for the component. Setters throw on a null argument, so a field stays
   * null only when its setter was never called, and build handles that case for each field.
   */
  public static final class Builder {
    /**
     * Null until set. build substitutes a new PaymentModule when it is still null.
     */
    private PaymentModule paymentModule;

    /**
     * Source of the context and lifecycle provider. build refuses to create a component while it
     * is null.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * paymentModule is optional and falls back to a new instance. activityComponent is required.
     * Without it the call throws IllegalStateException, for example
     * "com.renmevik.base.injection.component.ActivityComponent must be set", and no component is
     * created.
     */
    public PaymentComponent build() {
      // The default module is stored on the builder even if the activityComponent check below then
      // throws.
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the builder only inside initialize and keeps no reference to it.
      // Later setter calls on this builder do not affect it, and calling build again produces a
      // separate component with its own providers.
      return new DaggerPaymentComponent(this);
    }

    /**
     * Chainable. A null argument throws NullPointerException at once instead of falling back to
     * the default module.
     */
    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * Chainable. A null argument fails here with NullPointerException, rather than later in build
     * with IllegalStateException.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts the ActivityComponent's context() method to a Provider. Each get() calls through to the
   * component rather than returning a stored value.
   */
  private static class ActivityComponentContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityComponentContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // A null context from the component becomes a NullPointerException with this message at the
      // point of use, instead of a null reaching a presenter or adapter.
      return Preconditions.checkNotNull(
          activityComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adaptation for the lifecycle provider. The wildcard type accepts a LifecycleProvider of
   * any event type.
   */
  private static class ActivityComponentLifecycleProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    ActivityComponentLifecycleProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      // As with the context, a null lifecycle provider fails here with a NullPointerException
      // carrying this message, during whichever inject call first needs a presenter.
      return Preconditions.checkNotNull(
          activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
