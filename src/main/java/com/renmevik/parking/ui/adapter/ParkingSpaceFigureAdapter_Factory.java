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
public final class ParkingSpaceFigureAdapter_Factory implements Factory<ParkingSpaceFigureAdapter> {
  private final MembersInjector<ParkingSpaceFigureAdapter> parkingSpaceFigureAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ParkingSpaceFigureAdapter_Factory(
      MembersInjector<ParkingSpaceFigureAdapter> parkingSpaceFigureAdapterMembersInjector, Provider<Context> contextProvider) {
    assert parkingSpaceFigureAdapterMembersInjector != null;
    this.parkingSpaceFigureAdapterMembersInjector = parkingSpaceFigureAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParkingSpaceFigureAdapter get() {
    ParkingSpaceFigureAdapter instance = new ParkingSpaceFigureAdapter(contextProvider.get());
    parkingSpaceFigureAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkingSpaceFigureAdapter> create(
      MembersInjector<ParkingSpaceFigureAdapter> parkingSpaceFigureAdapterMembersInjector, Provider<Context> contextProvider) {
    return new ParkingSpaceFigureAdapter_Factory(parkingSpaceFigureAdapterMembersInjector, contextProvider);
  }
}
