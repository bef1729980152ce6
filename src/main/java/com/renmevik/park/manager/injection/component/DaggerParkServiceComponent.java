package com.renmevik.park.manager.injection.component;

import android.content.Context;

import com.renmevik.base.event.NetworkChangeEvent_Factory;
import com.renmevik.base.injection.component.ActivityComponent;
import com.renmevik.park.manager.data.repository.ParkManagerRepository_Factory;
import com.renmevik.park.manager.injection.module.ParkManagerModule;
import com.renmevik.park.manager.injection.module.ParkManagerModule_ProviderParkManagerServiceFactory;
import com.renmevik.park.manager.presenter.ArrearsListPresenter;
import com.renmevik.park.manager.presenter.ArrearsListPresenter_Factory;
import com.renmevik.park.manager.presenter.ArrearsListPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.MyParkingListPresenter;
import com.renmevik.park.manager.presenter.MyParkingListPresenter_Factory;
import com.renmevik.park.manager.presenter.MyParkingListPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.MyVehiclePresenter;
import com.renmevik.park.manager.presenter.MyVehiclePresenter_Factory;
import com.renmevik.park.manager.presenter.MyVehiclePresenter_MembersInjector;
import com.renmevik.park.manager.presenter.ParkingOrderPresenter;
import com.renmevik.park.manager.presenter.ParkingOrderPresenter_Factory;
import com.renmevik.park.manager.presenter.ParkingOrderPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.ParkingReportListPresenter;
import com.renmevik.park.manager.presenter.ParkingReportListPresenter_Factory;
import com.renmevik.park.manager.presenter.ParkingReportListPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.ParkingReportPresenter;
import com.renmevik.park.manager.presenter.ParkingReportPresenter_Factory;
import com.renmevik.park.manager.presenter.ParkingReportPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.VehiclePaymentPresenter;
import com.renmevik.park.manager.presenter.VehiclePaymentPresenter_Factory;
import com.renmevik.park.manager.presenter.VehiclePaymentPresenter_MembersInjector;
import com.renmevik.park.manager.presenter.VehiclePaymentResultPresenter;
import com.renmevik.park.manager.presenter.VehiclePaymentResultPresenter_Factory;
import com.renmevik.park.manager.presenter.VehiclePaymentResultPresenter_MembersInjector;
import com.renmevik.park.manager.service.ParkManagerService;
import com.renmevik.park.manager.service.impl.ParkManagerServiceImpl;
import com.renmevik.park.manager.service.impl.ParkManagerServiceImpl_Factory;
import com.renmevik.park.manager.service.impl.ParkManagerServiceImpl_MembersInjector;
import com.renmevik.park.manager.ui.activity.ArrearsListActivity;
import com.renmevik.park.manager.ui.activity.ArrearsListActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.MyParkingListActivity;
import com.renmevik.park.manager.ui.activity.MyParkingListActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.MyVehicleActivity;
import com.renmevik.park.manager.ui.activity.MyVehicleActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.ParkingReportActivity;
import com.renmevik.park.manager.ui.activity.ParkingReportActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity;
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity;
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity;
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity_MembersInjector;
import com.renmevik.park.manager.ui.activity.VehiclePaymentResultActivity;
import com.renmevik.park.manager.ui.activity.VehiclePaymentResultActivity_MembersInjector;
import com.renmevik.park.manager.ui.adapter.VehiclePaymentResultAdapter;
import com.renmevik.park.manager.ui.adapter.VehiclePaymentResultAdapter_Factory;
import com.renmevik.park.manager.ui.fragment.FinishOrderFragment;
import com.renmevik.park.manager.ui.fragment.FinishOrderFragment_MembersInjector;
import com.renmevik.park.manager.ui.fragment.UnFinishOrderFragment;
import com.renmevik.park.manager.ui.fragment.UnFinishOrderFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerParkServiceComponent implements ParkServiceComponent {
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<ParkManagerServiceImpl> parkManagerServiceImplMembersInjector;

  private Provider<ParkManagerServiceImpl> parkManagerServiceImplProvider;

  private Provider<ParkManagerService> providerParkManagerServiceProvider;

  private MembersInjector<VehiclePaymentResultPresenter> vehiclePaymentResultPresenterMembersInjector;

  private Provider<VehiclePaymentResultPresenter> vehiclePaymentResultPresenterProvider;

  private MembersInjector<MyVehiclePresenter> myVehiclePresenterMembersInjector;

  private Provider<MyVehiclePresenter> myVehiclePresenterProvider;

  private MembersInjector<VehiclePaymentPresenter> vehiclePaymentPresenterMembersInjector;

  private Provider<VehiclePaymentPresenter> vehiclePaymentPresenterProvider;

  private MembersInjector<ArrearsListPresenter> arrearsListPresenterMembersInjector;

  private Provider<ArrearsListPresenter> arrearsListPresenterProvider;

  private MembersInjector<ParkingReportPresenter> parkingReportPresenterMembersInjector;

  private Provider<ParkingReportPresenter> parkingReportPresenterProvider;

  private MembersInjector<MyParkingListPresenter> myParkingListPresenterMembersInjector;

  private Provider<MyParkingListPresenter> myParkingListPresenterProvider;

  private MembersInjector<ParkingReportListPresenter> parkingReportListPresenterMembersInjector;

  private Provider<ParkingReportListPresenter> parkingReportListPresenterProvider;

  private MembersInjector<ParkingOrderPresenter> parkingOrderPresenterMembersInjector;

  private Provider<ParkingOrderPresenter> parkingOrderPresenterProvider;

  private Provider<VehiclePaymentResultAdapter> vehiclePaymentResultAdapterProvider;

  private MembersInjector<VehiclePaymentResultActivity> vehiclePaymentResultActivityMembersInjector;

  private MembersInjector<MyVehicleActivity> myVehicleActivityMembersInjector;

  private MembersInjector<QuickPaymentActivity> quickPaymentActivityMembersInjector;

  private MembersInjector<VehiclePaymentActivity> vehiclePaymentActivityMembersInjector;

  private MembersInjector<ArrearsListActivity> arrearsListActivityMembersInjector;

  private MembersInjector<ParkingReportActivity> parkingReportActivityMembersInjector;

  private MembersInjector<MyParkingListActivity> myParkingListActivityMembersInjector;

  private MembersInjector<ParkingReportListActivity> parkingReportListActivityMembersInjector;

  private MembersInjector<UnFinishOrderFragment> unFinishOrderFragmentMembersInjector;

  private MembersInjector<FinishOrderFragment> finishOrderFragmentMembersInjector;

  private DaggerParkServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.lifecycleProvider = new ActivityComponentLifecycleProvider(builder.activityComponent);

    this.contextProvider = new ActivityComponentContextProvider(builder.activityComponent);

    this.parkManagerServiceImplMembersInjector =
        ParkManagerServiceImpl_MembersInjector.create(ParkManagerRepository_Factory.create());

    this.parkManagerServiceImplProvider =
        ParkManagerServiceImpl_Factory.create(parkManagerServiceImplMembersInjector);

    this.providerParkManagerServiceProvider =
        ParkManagerModule_ProviderParkManagerServiceFactory.create(
            builder.parkManagerModule, parkManagerServiceImplProvider);

    this.vehiclePaymentResultPresenterMembersInjector =
        VehiclePaymentResultPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.vehiclePaymentResultPresenterProvider = VehiclePaymentResultPresenter_Factory.create(vehiclePaymentResultPresenterMembersInjector);

    this.myVehiclePresenterMembersInjector =
        MyVehiclePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.myVehiclePresenterProvider = MyVehiclePresenter_Factory.create(myVehiclePresenterMembersInjector);

    this.vehiclePaymentPresenterMembersInjector =
        VehiclePaymentPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.vehiclePaymentPresenterProvider = VehiclePaymentPresenter_Factory.create(vehiclePaymentPresenterMembersInjector);

    this.arrearsListPresenterMembersInjector =
        ArrearsListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.arrearsListPresenterProvider = ArrearsListPresenter_Factory.create(arrearsListPresenterMembersInjector);

    this.parkingReportPresenterMembersInjector =
        ParkingReportPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.parkingReportPresenterProvider = ParkingReportPresenter_Factory.create(parkingReportPresenterMembersInjector);

    this.myParkingListPresenterMembersInjector =
        MyParkingListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.myParkingListPresenterProvider = MyParkingListPresenter_Factory.create(myParkingListPresenterMembersInjector);

    this.parkingReportListPresenterMembersInjector =
        ParkingReportListPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.parkingReportListPresenterProvider = ParkingReportListPresenter_Factory.create(parkingReportListPresenterMembersInjector);

    this.parkingOrderPresenterMembersInjector =
        ParkingOrderPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerParkManagerServiceProvider);

    this.parkingOrderPresenterProvider = ParkingOrderPresenter_Factory.create(parkingOrderPresenterMembersInjector);

    this.vehiclePaymentResultAdapterProvider =
        VehiclePaymentResultAdapter_Factory.create(
            MembersInjectors.<VehiclePaymentResultAdapter>noOp(), contextProvider);

    this.vehiclePaymentResultActivityMembersInjector =
        VehiclePaymentResultActivity_MembersInjector.create(vehiclePaymentResultPresenterProvider, vehiclePaymentResultAdapterProvider);

    this.myVehicleActivityMembersInjector =
        MyVehicleActivity_MembersInjector.create(myVehiclePresenterProvider);

    this.quickPaymentActivityMembersInjector =
        QuickPaymentActivity_MembersInjector.create(vehiclePaymentPresenterProvider);

    this.vehiclePaymentActivityMembersInjector =
        VehiclePaymentActivity_MembersInjector.create(vehiclePaymentPresenterProvider);

    this.arrearsListActivityMembersInjector =
        ArrearsListActivity_MembersInjector.create(arrearsListPresenterProvider);

    this.parkingReportActivityMembersInjector =
        ParkingReportActivity_MembersInjector.create(parkingReportPresenterProvider);

    this.myParkingListActivityMembersInjector =
        MyParkingListActivity_MembersInjector.create(myParkingListPresenterProvider, NetworkChangeEvent_Factory.create());

    this.parkingReportListActivityMembersInjector =
        ParkingReportListActivity_MembersInjector.create(parkingReportListPresenterProvider, NetworkChangeEvent_Factory.create());

    this.unFinishOrderFragmentMembersInjector =
        UnFinishOrderFragment_MembersInjector.create(parkingOrderPresenterProvider, NetworkChangeEvent_Factory.create());

    this.finishOrderFragmentMembersInjector =
        FinishOrderFragment_MembersInjector.create(parkingOrderPresenterProvider, NetworkChangeEvent_Factory.create());
  }

  @Override
  public void inject(VehiclePaymentResultActivity activity) {
    vehiclePaymentResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyVehicleActivity activity) {
    myVehicleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QuickPaymentActivity activity) {
    quickPaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VehiclePaymentActivity activity) {
    vehiclePaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArrearsListActivity activity) {
    arrearsListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingReportActivity activity) {
    parkingReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyParkingListActivity activity) {
    myParkingListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingReportListActivity activity) {
    parkingReportListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnFinishOrderFragment fragment) {
    unFinishOrderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FinishOrderFragment fragment) {
    finishOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ParkManagerModule parkManagerModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public ParkServiceComponent build() {
      if (parkManagerModule == null) {
        this.parkManagerModule = new ParkManagerModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParkServiceComponent(this);
    }

    public Builder parkManagerModule(ParkManagerModule parkManagerModule) {
      this.parkManagerModule = Preconditions.checkNotNull(parkManagerModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  private static class ActivityComponentContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityComponentContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          activityComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActivityComponentLifecycleProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    ActivityComponentLifecycleProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      return Preconditions.checkNotNull(
          activityComponent.lifecycleProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
