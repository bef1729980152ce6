package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VehiclePaymentResultPresenter_Factory implements Factory<VehiclePaymentResultPresenter> {
  private final MembersInjector<VehiclePaymentResultPresenter> vehiclePaymentResultPresenterMembersInjector;

  public VehiclePaymentResultPresenter_Factory(MembersInjector<VehiclePaymentResultPresenter> vehiclePaymentResultPresenterMembersInjector) {
    assert vehiclePaymentResultPresenterMembersInjector != null;
    this.vehiclePaymentResultPresenterMembersInjector = vehiclePaymentResultPresenterMembersInjector;
  }

  @Override
  public VehiclePaymentResultPresenter get() {
    return MembersInjectors.injectMembers(vehiclePaymentResultPresenterMembersInjector, new VehiclePaymentResultPresenter());
  }

  public static Factory<VehiclePaymentResultPresenter> create(
      MembersInjector<VehiclePaymentResultPresenter> vehiclePaymentResultPresenterMembersInjector) {
    return new VehiclePaymentResultPresenter_Factory(vehiclePaymentResultPresenterMembersInjector);
  }
}
