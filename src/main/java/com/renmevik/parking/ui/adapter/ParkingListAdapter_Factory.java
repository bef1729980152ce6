package com.renmevik.parking.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingListAdapter_Factory implements Factory<ParkingListAdapter> {
  private final MembersInjector<ParkingListAdapter> parkingListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ParkingListAdapter_Factory(
      MembersInjector<ParkingListAdapter> parkingListAdapterMembersInjector, Provider<Context> contextProvider) {
    assert parkingListAdapterMembersInjector != null;
    this.parkingListAdapterMembersInjector = parkingListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParkingListAdapter get() {
    ParkingListAdapter instance = new ParkingListAdapter(contextProvider.get());
    parkingListAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingListAdapter> create(
      MembersInjector<ParkingListAdapter> parkingListAdapterMembersInjector, Provider<Context> contextProvider) {
    return new ParkingListAdapter_Factory(parkingListAdapterMembersInjector, contextProvider);
  }
}
