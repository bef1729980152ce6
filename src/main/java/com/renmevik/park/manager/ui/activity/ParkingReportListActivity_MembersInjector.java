package com.renmevik.park.manager.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.park.manager.presenter.ParkingReportListPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingReportListActivity_MembersInjector implements MembersInjector<ParkingReportListActivity> {
  private final Provider<ParkingReportListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  public ParkingReportListActivity_MembersInjector(
      Provider<ParkingReportListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
  }

  public static MembersInjector<ParkingReportListActivity> create(
      Provider<ParkingReportListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    return new ParkingReportListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider);
  }

  @Override
  public void injectMembers(ParkingReportListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
  }
}
