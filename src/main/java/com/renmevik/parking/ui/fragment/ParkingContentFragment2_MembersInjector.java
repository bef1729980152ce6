package com.renmevik.parking.ui.fragment;

import com.renmevik.parking.presenter.ParkingContentPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingContentFragment2_MembersInjector implements MembersInjector<ParkingContentFragment2> {
  private final Provider<ParkingContentPresenter> mPresenterProvider;

  public ParkingContentFragment2_MembersInjector(
      Provider<ParkingContentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingContentFragment2> create(
      Provider<ParkingContentPresenter> mPresenterProvider) {
    return new ParkingContentFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingContentFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
