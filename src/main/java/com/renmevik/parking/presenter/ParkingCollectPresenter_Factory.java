package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingCollectPresenter_Factory implements Factory<ParkingCollectPresenter> {
  private final MembersInjector<ParkingCollectPresenter> parkingCollectPresenterMembersInjector;

  public ParkingCollectPresenter_Factory(MembersInjector<ParkingCollectPresenter> parkingCollectPresenterMembersInjector) {
    assert parkingCollectPresenterMembersInjector != null;
    this.parkingCollectPresenterMembersInjector = parkingCollectPresenterMembersInjector;
  }

  @Override
  public ParkingCollectPresenter get() {
    ParkingCollectPresenter instance = new ParkingCollectPresenter();
    parkingCollectPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingCollectPresenter> create(MembersInjector<ParkingCollectPresenter> parkingCollectPresenterMembersInjector) {
    return new ParkingCollectPresenter_Factory(parkingCollectPresenterMembersInjector);
  }
}
