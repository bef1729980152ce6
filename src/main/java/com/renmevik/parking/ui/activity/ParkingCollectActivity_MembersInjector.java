package com.renmevik.parking.ui.activity;

import com.renmevik.parking.presenter.ParkingCollectPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingCollectActivity_MembersInjector implements MembersInjector<ParkingCollectActivity> {
  private final Provider<ParkingCollectPresenter> mPresenterProvider;

  public ParkingCollectActivity_MembersInjector(
      Provider<ParkingCollectPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingCollectActivity> create(
      Provider<ParkingCollectPresenter> mPresenterProvider) {
    return new ParkingCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingCollectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
