package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VehiclePaymentPresenter_Factory implements Factory<VehiclePaymentPresenter> {
  private final MembersInjector<VehiclePaymentPresenter> vehiclePaymentPresenterMembersInjector;

  public VehiclePaymentPresenter_Factory(MembersInjector<VehiclePaymentPresenter> vehiclePaymentPresenterMembersInjector) {
    assert vehiclePaymentPresenterMembersInjector != null;
    this.vehiclePaymentPresenterMembersInjector = vehiclePaymentPresenterMembersInjector;
  }

  @Override
  public VehiclePaymentPresenter get() {
    return MembersInjectors.injectMembers(vehiclePaymentPresenterMembersInjector, new VehiclePaymentPresenter());
  }

  public static Factory<VehiclePaymentPresenter> create(
      MembersInjector<VehiclePaymentPresenter> vehiclePaymentPresenterMembersInjector) {
    return new VehiclePaymentPresenter_Factory(vehiclePaymentPresenterMembersInjector);
  }
}
