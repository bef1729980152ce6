package com.renmevik.shimin.space.ui.activity;

import com.renmevik.shimin.space.presenter.ParkingSpacePresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceActivity_MembersInjector implements MembersInjector<ParkingSpaceActivity> {
  private final Provider<ParkingSpacePresenter> mPresenterProvider;

  public ParkingSpaceActivity_MembersInjector(
      Provider<ParkingSpacePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingSpaceActivity> create(
      Provider<ParkingSpacePresenter> mPresenterProvider) {
    return new ParkingSpaceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingSpaceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
