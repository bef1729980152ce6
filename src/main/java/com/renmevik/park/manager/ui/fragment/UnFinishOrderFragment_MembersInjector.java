package com.renmevik.park.manager.ui.fragment;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.park.manager.presenter.ParkingOrderPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UnFinishOrderFragment_MembersInjector implements MembersInjector<UnFinishOrderFragment> {
  private final Provider<ParkingOrderPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  public UnFinishOrderFragment_MembersInjector(
      Provider<ParkingOrderPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
  }

  public static MembersInjector<UnFinishOrderFragment> create(
      Provider<ParkingOrderPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    return new UnFinishOrderFragment_MembersInjector(mPresenterProvider, networkChangeEventProvider);
  }

  @Override
  public void injectMembers(UnFinishOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
  }
}
