package com.renmevik.shimin.space.ui.fragment;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.shimin.space.presenter.ParkingSpaceOrderPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceOrderFragment_MembersInjector implements MembersInjector<ParkingSpaceOrderFragment> {
  private final Provider<ParkingSpaceOrderPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  public ParkingSpaceOrderFragment_MembersInjector(
      Provider<ParkingSpaceOrderPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
  }

  public static MembersInjector<ParkingSpaceOrderFragment> create(
      Provider<ParkingSpaceOrderPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    return new ParkingSpaceOrderFragment_MembersInjector(mPresenterProvider, networkChangeEventProvider);
  }

  @Override
  public void injectMembers(ParkingSpaceOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
  }
}
