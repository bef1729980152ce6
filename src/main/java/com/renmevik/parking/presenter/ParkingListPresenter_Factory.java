package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingListPresenter_Factory implements Factory<ParkingListPresenter> {
  private final MembersInjector<ParkingListPresenter> parkingListPresenterMembersInjector;

  public ParkingListPresenter_Factory(MembersInjector<ParkingListPresenter> parkingListPresenterMembersInjector) {
    assert parkingListPresenterMembersInjector != null;
    this.parkingListPresenterMembersInjector = parkingListPresenterMembersInjector;
  }

  @Override
  public ParkingListPresenter get() {
    ParkingListPresenter instance = new ParkingListPresenter();
    parkingListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingListPresenter> create(MembersInjector<ParkingListPresenter> parkingListPresenterMembersInjector) {
    return new ParkingListPresenter_Factory(parkingListPresenterMembersInjector);
  }
}
