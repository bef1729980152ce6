package com.renmevik.shimin.space.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceOrderPresenter_Factory implements Factory<ParkingSpaceOrderPresenter> {
  private final MembersInjector<ParkingSpaceOrderPresenter> parkingSpaceOrderPresenterMembersInjector;

  public ParkingSpaceOrderPresenter_Factory(MembersInjector<ParkingSpaceOrderPresenter> parkingSpaceOrderPresenterMembersInjector) {
    assert parkingSpaceOrderPresenterMembersInjector != null;
    this.parkingSpaceOrderPresenterMembersInjector = parkingSpaceOrderPresenterMembersInjector;
  }

  @Override
  public ParkingSpaceOrderPresenter get() {
    return MembersInjectors.injectMembers(parkingSpaceOrderPresenterMembersInjector, new ParkingSpaceOrderPresenter());
  }

  public static Factory<ParkingSpaceOrderPresenter> create(
      MembersInjector<ParkingSpaceOrderPresenter> parkingSpaceOrderPresenterMembersInjector) {
    return new ParkingSpaceOrderPresenter_Factory(parkingSpaceOrderPresenterMembersInjector);
  }
}
