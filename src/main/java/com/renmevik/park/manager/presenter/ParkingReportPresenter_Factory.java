package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingReportPresenter_Factory implements Factory<ParkingReportPresenter> {
  private final MembersInjector<ParkingReportPresenter> parkingReportPresenterMembersInjector;

  public ParkingReportPresenter_Factory(MembersInjector<ParkingReportPresenter> parkingReportPresenterMembersInjector) {
    assert parkingReportPresenterMembersInjector != null;
    this.parkingReportPresenterMembersInjector = parkingReportPresenterMembersInjector;
  }

  @Override
  public ParkingReportPresenter get() {
    return MembersInjectors.injectMembers(parkingReportPresenterMembersInjector, new ParkingReportPresenter());
  }

  public static Factory<ParkingReportPresenter> create(
      MembersInjector<ParkingReportPresenter> parkingReportPresenterMembersInjector) {
    return new ParkingReportPresenter_Factory(parkingReportPresenterMembersInjector);
  }
}
