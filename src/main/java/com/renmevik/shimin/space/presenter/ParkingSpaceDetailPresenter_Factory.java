package com.renmevik.shimin.space.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceDetailPresenter_Factory implements Factory<ParkingSpaceDetailPresenter> {
  private final MembersInjector<ParkingSpaceDetailPresenter> parkingSpaceDetailPresenterMembersInjector;

  public ParkingSpaceDetailPresenter_Factory(MembersInjector<ParkingSpaceDetailPresenter> parkingSpaceDetailPresenterMembersInjector) {
    assert parkingSpaceDetailPresenterMembersInjector != null;
    this.parkingSpaceDetailPresenterMembersInjector = parkingSpaceDetailPresenterMembersInjector;
  }

  @Override
  public ParkingSpaceDetailPresenter get() {
    return MembersInjectors.injectMembers(parkingSpaceDetailPresenterMembersInjector, new ParkingSpaceDetailPresenter());
  }

  public static Factory<ParkingSpaceDetailPresenter> create(
      MembersInjector<ParkingSpaceDetailPresenter> parkingSpaceDetailPresenterMembersInjector) {
    return new ParkingSpaceDetailPresenter_Factory(parkingSpaceDetailPresenterMembersInjector);
  }
}
