package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingOrderPresenter_Factory implements Factory<ParkingOrderPresenter> {
  private final MembersInjector<ParkingOrderPresenter> parkingOrderPresenterMembersInjector;

  public ParkingOrderPresenter_Factory(MembersInjector<ParkingOrderPresenter> parkingOrderPresenterMembersInjector) {
    assert parkingOrderPresenterMembersInjector != null;
    this.parkingOrderPresenterMembersInjector = parkingOrderPresenterMembersInjector;
  }

  @Override
  public ParkingOrderPresenter get() {
    return MembersInjectors.injectMembers(parkingOrderPresenterMembersInjector, new ParkingOrderPresenter());
  }

  public static Factory<ParkingOrderPresenter> create(
      MembersInjector<ParkingOrderPresenter> parkingOrderPresenterMembersInjector) {
    return new ParkingOrderPresenter_Factory(parkingOrderPresenterMembersInjector);
  }
}
