package com.renmevik.shimin.space.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpacePresenter_Factory implements Factory<ParkingSpacePresenter> {
  private final MembersInjector<ParkingSpacePresenter> parkingSpacePresenterMembersInjector;

  public ParkingSpacePresenter_Factory(MembersInjector<ParkingSpacePresenter> parkingSpacePresenterMembersInjector) {
    assert parkingSpacePresenterMembersInjector != null;
    this.parkingSpacePresenterMembersInjector = parkingSpacePresenterMembersInjector;
  }

  @Override
  public ParkingSpacePresenter get() {
    return MembersInjectors.injectMembers(parkingSpacePresenterMembersInjector, new ParkingSpacePresenter());
  }

  public static Factory<ParkingSpacePresenter> create(
      MembersInjector<ParkingSpacePresenter> parkingSpacePresenterMembersInjector) {
    return new ParkingSpacePresenter_Factory(parkingSpacePresenterMembersInjector);
  }
}
