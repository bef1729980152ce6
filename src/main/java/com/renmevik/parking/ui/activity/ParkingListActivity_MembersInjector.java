package com.renmevik.parking.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.parking.presenter.ParkingListPresenter;
import com.renmevik.parking.ui.adapter.ParkingListAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingListActivity_MembersInjector implements MembersInjector<ParkingListActivity> {
  private final Provider<ParkingListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<ParkingListAdapter> adapterProvider;

  public ParkingListActivity_MembersInjector(
      Provider<ParkingListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<ParkingListAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ParkingListActivity> create(
      Provider<ParkingListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<ParkingListAdapter> adapterProvider) {
    return new ParkingListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ParkingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
