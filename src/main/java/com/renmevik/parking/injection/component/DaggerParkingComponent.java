/*
 * Builds the object graph for the parking screens from one ActivityComponent and one ParkModule.
 * Builder collects both, build() checks them, and the private constructor hands the builder to
 * initialize(). initialize() chains providers from the activity component's context and lifecycle,
 * through ParkServiceImpl and ParkModule's service provider, to each presenter, then the adapters,
 * then one members injector per screen. Each inject overload only forwards its screen to the
 * injector made for that type. Every provider and injector is a field set once and then only read,
 * so the component holds the activity component for as long as it lives.
 */
package com.renmevik.parking.injection.component;

import android.content.Context;

import com.renmevik.base.event.NetworkChangeEvent_Factory;
import com.renmevik.base.injection.component.ActivityComponent;
import com.renmevik.park.manager.injection.module.ParkManagerModule;
import com.renmevik.parking.data.repository.ParkRepository_Factory;
import com.renmevik.parking.injection.module.ParkModule;
import com.renmevik.parking.injection.module.ParkModule_ProviderParkServiceFactory;
import com.renmevik.parking.presenter.HomePresenter;
import com.renmevik.parking.presenter.HomePresenter_Factory;
import com.renmevik.parking.presenter.HomePresenter_MembersInjector;
import com.renmevik.parking.presenter.InputMainSearchPresenter;
import com.renmevik.parking.presenter.InputMainSearchPresenter_Factory;
import com.renmevik.parking.presenter.InputMainSearchPresenter_MembersInjector;
import com.renmevik.parking.presenter.MainPresenter;
import com.renmevik.parking.presenter.MainPresenter_Factory;
import com.renmevik.parking.presenter.MainPresenter_MembersInjector;
import com.renmevik.parking.presenter.ParkingCollectPresenter;
import com.renmevik.parking.presenter.ParkingCollectPresenter_Factory;
import com.renmevik.parking.presenter.ParkingCollectPresenter_MembersInjector;
import com.renmevik.parking.presenter.ParkingContentPresenter;
import com.renmevik.parking.presenter.ParkingContentPresenter_Factory;
import com.renmevik.parking.presenter.ParkingContentPresenter_MembersInjector;
import com.renmevik.parking.presenter.ParkingListPresenter;
import com.renmevik.parking.presenter.ParkingListPresenter_Factory;
import com.renmevik.parking.presenter.ParkingListPresenter_MembersInjector;
import com.renmevik.parking.presenter.QRCodePresenter;
import com.renmevik.parking.presenter.QRCodePresenter_Factory;
import com.renmevik.parking.presenter.QRCodePresenter_MembersInjector;
import com.renmevik.parking.presenter.UserPresenter;
import com.renmevik.parking.presenter.UserPresenter_Factory;
import com.renmevik.parking.presenter.UserPresenter_MembersInjector;
import com.renmevik.parking.service.ParkService;
import com.renmevik.parking.service.impl.ParkServiceImpl;
import com.renmevik.parking.service.impl.ParkServiceImpl_Factory;
import com.renmevik.parking.service.impl.ParkServiceImpl_MembersInjector;
import com.renmevik.parking.ui.activity.HomeActivity;
import com.renmevik.parking.ui.activity.HomeActivity_MembersInjector;
import com.renmevik.parking.ui.activity.InputMainSearchActivity;
import com.renmevik.parking.ui.activity.InputMainSearchActivity_MembersInjector;
import com.renmevik.parking.ui.activity.MainActivity;
import com.renmevik.parking.ui.activity.MainActivityV2;
import com.renmevik.parking.ui.activity.MainActivityV2_MembersInjector;
import com.renmevik.parking.ui.activity.MainActivity_MembersInjector;
import com.renmevik.parking.ui.activity.ParkingCollectActivity;
import com.renmevik.parking.ui.activity.ParkingCollectActivity_MembersInjector;
import com.renmevik.parking.ui.activity.ParkingContentActivity;
import com.renmevik.parking.ui.activity.ParkingContentActivity_MembersInjector;
import com.renmevik.parking.ui.activity.ParkingListActivity;
import com.renmevik.parking.ui.activity.ParkingListActivity_MembersInjector;
import com.renmevik.parking.ui.activity.QRCodeActivity;
import com.renmevik.parking.ui.activity.QRCodeActivity_MembersInjector;
import com.renmevik.parking.ui.activity.UserActivity;
import com.renmevik.parking.ui.activity.UserActivity_MembersInjector;
import com.renmevik.parking.ui.activity.UserInfoActivity;
import com.renmevik.parking.ui.activity.UserInfoActivity_MembersInjector;
import com.renmevik.parking.ui.adapter.InputSearchAdapter;
import com.renmevik.parking.ui.adapter.InputSearchAdapter_Factory;
import com.renmevik.parking.ui.adapter.ParkingListAdapter;
import com.renmevik.parking.ui.adapter.ParkingListAdapter_Factory;
import com.renmevik.parking.ui.adapter.ParkingSpaceFigureAdapter;
import com.renmevik.parking.ui.adapter.ParkingSpaceFigureAdapter_Factory;
import com.renmevik.parking.ui.adapter.PoiSearchAdapter;
import com.renmevik.parking.ui.adapter.PoiSearchAdapter_Factory;
import com.renmevik.parking.ui.fragment.ParkingContentFragment;
import com.renmevik.parking.ui.fragment.ParkingContentFragment2;
import com.renmevik.parking.ui.fragment.ParkingContentFragment2_MembersInjector;
import com.renmevik.parking.ui.fragment.ParkingContentFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the parking screens' presenters, adapters and ParkService to the activity and fragment
 * types listed in ParkingComponent, in the same way as DaggerPaymentComponent: every provider and
 * injector is built once in initialize(), and each get() makes a new presenter, adapter or service.
 * ParkManagerModule is declared on the component but nothing here draws on it.
 */
public final class DaggerParkingComponent implements ParkingComponent {
  /**
   * Reads the lifecycle from the activity component on every get(), so presenters receive whatever
   * the component reports at injection time.
   */
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * Built the same way for Context; it is the one input shared by presenters and adapters alike.
   */
  private Provider<Context> contextProvider;

  /**
   * Fills ParkServiceImpl from ParkRepository_Factory, whose single INSTANCE returns a new
   * ParkRepository on each get().
   */
  private MembersInjector<ParkServiceImpl> parkServiceImplMembersInjector;

  /**
   * Wraps parkServiceImplMembersInjector; it is the only source of ParkServiceImpl in this
   * component.
   */
  private Provider<ParkServiceImpl> parkServiceImplProvider;

  /**
   * Presenters depend on ParkService. This provider binds the implementation to that type through
   * builder.parkModule.
   */
  private Provider<ParkService> providerParkServiceProvider;

  /**
   * Each presenter has an injector and a provider. Every injector receives the same three
   * providers (lifecycle, context, service), so all eight presenters draw from the same sources.
   */
  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  /**
   * Built on homePresenterMembersInjector; every other presenter provider below pairs with its own
   * injector in the same way.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<InputMainSearchPresenter> inputMainSearchPresenterMembersInjector;

  private Provider<InputMainSearchPresenter> inputMainSearchPresenterProvider;

  private MembersInjector<ParkingContentPresenter> parkingContentPresenterMembersInjector;

  private Provider<ParkingContentPresenter> parkingContentPresenterProvider;

  private MembersInjector<ParkingListPresenter> parkingListPresenterMembersInjector;

  private Provider<ParkingListPresenter> parkingListPresenterProvider;

  private MembersInjector<ParkingCollectPresenter> parkingCollectPresenterMembersInjector;

  private Provider<ParkingCollectPresenter> parkingCollectPresenterProvider;

  private MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector;

  private Provider<QRCodePresenter> qRCodePresenterProvider;

  private MembersInjector<UserPresenter> userPresenterMembersInjector;

  private Provider<UserPresenter> userPresenterProvider;

  /**
   * Shared by HomeActivity and ParkingListActivity; both draw their list adapter from this one
   * provider.
   */
  private Provider<ParkingListAdapter> parkingListAdapterProvider;

  private Provider<InputSearchAdapter> inputSearchAdapterProvider;

  private Provider<PoiSearchAdapter> poiSearchAdapterProvider;

  /**
   * Used only by ParkingContentFragment.
   */
  private Provider<ParkingSpaceFigureAdapter> parkingSpaceFigureAdapterProvider;

  /**
   * Screen injectors. Each one is built only from presenter and adapter providers that
   * initialize() assigns earlier.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * MainActivity and MainActivityV2 both draw from mainPresenterProvider.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MainActivityV2> mainActivityV2MembersInjector;

  private MembersInjector<InputMainSearchActivity> inputMainSearchActivityMembersInjector;

  private MembersInjector<ParkingContentActivity> parkingContentActivityMembersInjector;

  private MembersInjector<ParkingListActivity> parkingListActivityMembersInjector;

  private MembersInjector<ParkingCollectActivity> parkingCollectActivityMembersInjector;

  private MembersInjector<QRCodeActivity> qRCodeActivityMembersInjector;

  /**
   * UserActivity and UserInfoActivity share userPresenterProvider.
   */
  private MembersInjector<UserActivity> userActivityMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<ParkingContentFragment> parkingContentFragmentMembersInjector;

  private MembersInjector<ParkingContentFragment2> parkingContentFragment2MembersInjector;

  /**
   * Private, so instances only come from Builder.build() after its checks have passed.
   */
  private DaggerParkingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set activityComponent before build(); parkModule and parkManagerModule may be left unset.
   */
  public static Builder builder() {
    // Starts with both modules unset; build() supplies the ParkModule default.
    return new Builder();
  }

  /**
   * A provider must be assigned before the line that passes it on: service, then presenter
   * injectors and providers, then adapters, then the screens' injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps builder.activityComponent, which build() has already checked is non-null.
    this.lifecycleProvider = new ActivityComponentLifecycleProvider(builder.activityComponent);

    this.contextProvider = new ActivityComponentContextProvider(builder.activityComponent);

    // ParkRepository_Factory.create() returns the enum INSTANCE, so no new factory object is made
    // here.
    this.parkServiceImplMembersInjector =
        ParkServiceImpl_MembersInjector.create(ParkRepository_Factory.create());

    this.parkServiceImplProvider = ParkServiceImpl_Factory.create(parkServiceImplMembersInjector);

    // builder.parkModule cannot be null here, because build() fills in a new ParkModule when none
    // was set.
    this.providerParkServiceProvider =
        ParkModule_ProviderParkServiceFactory.create(builder.parkModule, parkServiceImplProvider);

    // Arguments go in lifecycle, context, service order; the same order repeats for every
    // presenter below.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.homePresenterProvider = HomePresenter_Factory.create(homePresenterMembersInjector);

    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

    this.inputMainSearchPresenterMembersInjector =
        InputMainSearchPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.inputMainSearchPresenterProvider = InputMainSearchPresenter_Factory.create(inputMainSearchPresenterMembersInjector);

    this.parkingContentPresenterMembersInjector =
        ParkingContentPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.parkingContentPresenterProvider = ParkingContentPresenter_Factory.create(parkingContentPresenterMembersInjector);

    this.parkingListPresenterMembersInjector =
        ParkingListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.parkingListPresenterProvider = ParkingListPresenter_Factory.create(parkingListPresenterMembersInjector);

    this.parkingCollectPresenterMembersInjector =
        ParkingCollectPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.parkingCollectPresenterProvider = ParkingCollectPresenter_Factory.create(parkingCollectPresenterMembersInjector);

    this.qRCodePresenterMembersInjector =
        QRCodePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.qRCodePresenterProvider = QRCodePresenter_Factory.create(qRCodePresenterMembersInjector);

    this.userPresenterMembersInjector =
        UserPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkServiceProvider);

    this.userPresenterProvider = UserPresenter_Factory.create(userPresenterMembersInjector);

    // Adapters get MembersInjectors.noOp() and only the context provider, so nothing beyond the
    // constructor's Context is supplied to them.
    this.parkingListAdapterProvider =
        ParkingListAdapter_Factory.create(MembersInjectors.<ParkingListAdapter>noOp(), contextProvider);

    this.inputSearchAdapterProvider =
        InputSearchAdapter_Factory.create(MembersInjectors.<InputSearchAdapter>noOp(), contextProvider);

    this.poiSearchAdapterProvider =
        PoiSearchAdapter_Factory.create(MembersInjectors.<PoiSearchAdapter>noOp(), contextProvider);

    this.parkingSpaceFigureAdapterProvider =
        ParkingSpaceFigureAdapter_Factory.create(MembersInjectors.<ParkingSpaceFigureAdapter>noOp(), contextProvider);

    // HomeActivity needs both its presenter and the list adapter, so this must follow
    // homePresenterProvider and parkingListAdapterProvider.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(homePresenterProvider, parkingListAdapterProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);

    this.mainActivityV2MembersInjector =
        MainActivityV2_MembersInjector.create(mainPresenterProvider);

    // The search screen takes one presenter and two adapters: the input search adapter and the POI
    // search adapter.
    this.inputMainSearchActivityMembersInjector =
        InputMainSearchActivity_MembersInjector.create(
            inputMainSearchPresenterProvider,
            inputSearchAdapterProvider,
            poiSearchAdapterProvider);

    this.parkingContentActivityMembersInjector =
        ParkingContentActivity_MembersInjector.create(parkingContentPresenterProvider);

    // NetworkChangeEvent_Factory.create() is called inline here; unlike the other dependencies it
    // is not held in a field.
    this.parkingListActivityMembersInjector =
        ParkingListActivity_MembersInjector.create(
            parkingListPresenterProvider,
            NetworkChangeEvent_Factory.create(),
            parkingListAdapterProvider);

    this.parkingCollectActivityMembersInjector =
        ParkingCollectActivity_MembersInjector.create(parkingCollectPresenterProvider);

    this.qRCodeActivityMembersInjector =
        QRCodeActivity_MembersInjector.create(qRCodePresenterProvider);

    this.userActivityMembersInjector =
        UserActivity_MembersInjector.create(userPresenterProvider);

    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userPresenterProvider);

    // Of the two content fragments, only this one also receives the space-figure adapter; both use
    // the same presenter provider.
    this.parkingContentFragmentMembersInjector =
        ParkingContentFragment_MembersInjector.create(
            parkingContentPresenterProvider,
            parkingSpaceFigureAdapterProvider);

    this.parkingContentFragment2MembersInjector =
        ParkingContentFragment2_MembersInjector.create(parkingContentPresenterProvider);
  }

  /**
   * The overloads differ only in which prepared injector they forward to. No provider or injector
   * is created per call.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivityV2 activity) {
    mainActivityV2MembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InputMainSearchActivity activity) {
    inputMainSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingContentActivity activity) {
    parkingContentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingListActivity activity) {
    parkingListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingCollectActivity activity) {
    parkingCollectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QRCodeActivity activity) {
    qRCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingContentFragment fragment) {
    parkingContentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ParkingContentFragment2 fragment) {
    parkingContentFragment2MembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * Null until set; build() replaces a null value with a new ParkModule.
     */
    private ParkModule parkModule;

    /**
     * Required; build() throws while it is still null.
     */
    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * A missing parkModule falls back to a new one; a missing activityComponent fails here.
     */
    public ParkingComponent build() {
      // The module default is filled before the required check, so a builder with only
      // activityComponent set is enough.
      if (parkModule == null) {
        this.parkModule = new ParkModule();
      }
      if (activityComponent == null) {
        // The message names the missing type: ActivityComponent's canonical name followed by "
        // must be set".
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize() reads both fields from it once.
      return new DaggerParkingComponent(this);
    }

    public Builder parkModule(ParkModule parkModule) {
      // checkNotNull throws a NullPointerException for null, so an explicit null cannot clear a
      // module set earlier.
      this.parkModule = Preconditions.checkNotNull(parkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://google.github.io/dagger/unused-modules.
     */
    @Deprecated
    public Builder parkManagerModule(ParkManagerModule parkManagerModule) {
      // Still rejects null, but the module is not stored, because the component never reads it.
      Preconditions.checkNotNull(parkManagerModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected the same way; when called more than once, the last value set wins.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts the activity component's context() method to a Provider. One instance backs every
   * Context dependency in the graph.
   */
  private static class ActivityComponentContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityComponentContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // A null context from the activity component fails here with this message instead of
      // reaching a presenter or adapter.
      return Preconditions.checkNotNull(
          activityComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter for lifecycleProvider(), typed as LifecycleProvider<?> so a lifecycle of any
   * event type fits.
   */
  private static class ActivityComponentLifecycleProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    ActivityComponentLifecycleProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      // A null from lifecycleProvider() fails when get() runs, that is, while a presenter is being
      // injected, not when the component is built.
      return Preconditions.checkNotNull(
          activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
