package com.renmevik.shimin.space.ui.activity;

import com.renmevik.shimin.space.presenter.ParkingSpaceDetailPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SpaceSuccessActivity_MembersInjector implements MembersInjector<SpaceSuccessActivity> {
  private final Provider<ParkingSpaceDetailPresenter> mPresenterProvider;

  public SpaceSuccessActivity_MembersInjector(
      Provider<ParkingSpaceDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpaceSuccessActivity> create(
      Provider<ParkingSpaceDetailPresenter> mPresenterProvider) {
    return new SpaceSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpaceSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
