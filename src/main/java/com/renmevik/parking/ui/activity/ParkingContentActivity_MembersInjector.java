package com.renmevik.parking.ui.activity;

import com.renmevik.parking.presenter.ParkingContentPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingContentActivity_MembersInjector implements MembersInjector<ParkingContentActivity> {
  private final Provider<ParkingContentPresenter> mPresenterProvider;

  public ParkingContentActivity_MembersInjector(
      Provider<ParkingContentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingContentActivity> create(
      Provider<ParkingContentPresenter> mPresenterProvider) {
    return new ParkingContentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingContentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
