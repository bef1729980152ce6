package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingReportListPresenter_Factory implements Factory<ParkingReportListPresenter> {
  private final MembersInjector<ParkingReportListPresenter> parkingReportListPresenterMembersInjector;

  public ParkingReportListPresenter_Factory(MembersInjector<ParkingReportListPresenter> parkingReportListPresenterMembersInjector) {
    assert parkingReportListPresenterMembersInjector != null;
    this.parkingReportListPresenterMembersInjector = parkingReportListPresenterMembersInjector;
  }

  @Override
  public ParkingReportListPresenter get() {
    return MembersInjectors.injectMembers(parkingReportListPresenterMembersInjector, new ParkingReportListPresenter());
  }

  public static Factory<ParkingReportListPresenter> create(
      MembersInjector<ParkingReportListPresenter> parkingReportListPresenterMembersInjector) {
    return new ParkingReportListPresenter_Factory(parkingReportListPresenterMembersInjector);
  }
}
