package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingContentPresenter_Factory implements Factory<ParkingContentPresenter> {
  private final MembersInjector<ParkingContentPresenter> parkingContentPresenterMembersInjector;

  public ParkingContentPresenter_Factory(MembersInjector<ParkingContentPresenter> parkingContentPresenterMembersInjector) {
    assert parkingContentPresenterMembersInjector != null;
    this.parkingContentPresenterMembersInjector = parkingContentPresenterMembersInjector;
  }

  @Override
  public ParkingContentPresenter get() {
    ParkingContentPresenter instance = new ParkingContentPresenter();
    parkingContentPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingContentPresenter> create(MembersInjector<ParkingContentPresenter> parkingContentPresenterMembersInjector) {
    return new ParkingContentPresenter_Factory(parkingContentPresenterMembersInjector);
  }
}
