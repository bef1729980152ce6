package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.ParkingReportPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingReportActivity_MembersInjector implements MembersInjector<ParkingReportActivity> {
  private final Provider<ParkingReportPresenter> mPresenterProvider;

  public ParkingReportActivity_MembersInjector(
      Provider<ParkingReportPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingReportActivity> create(
      Provider<ParkingReportPresenter> mPresenterProvider) {
    return new ParkingReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
