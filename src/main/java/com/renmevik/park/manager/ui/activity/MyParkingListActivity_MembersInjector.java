package com.renmevik.park.manager.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.park.manager.presenter.MyParkingListPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyParkingListActivity_MembersInjector implements MembersInjector<MyParkingListActivity> {
  private final Provider<MyParkingListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  public MyParkingListActivity_MembersInjector(
      Provider<MyParkingListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
  }

  public static MembersInjector<MyParkingListActivity> create(
      Provider<MyParkingListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    return new MyParkingListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider);
  }

  @Override
  public void injectMembers(MyParkingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
  }
}
