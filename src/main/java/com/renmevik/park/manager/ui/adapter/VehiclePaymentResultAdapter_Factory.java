package com.renmevik.park.manager.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VehiclePaymentResultAdapter_Factory implements Factory<VehiclePaymentResultAdapter> {
  private final MembersInjector<VehiclePaymentResultAdapter> vehiclePaymentResultAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public VehiclePaymentResultAdapter_Factory(
      MembersInjector<VehiclePaymentResultAdapter> vehiclePaymentResultAdapterMembersInjector, Provider<Context> contextProvider) {
    assert vehiclePaymentResultAdapterMembersInjector != null;
    this.vehiclePaymentResultAdapterMembersInjector = vehiclePaymentResultAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public VehiclePaymentResultAdapter get() {
    VehiclePaymentResultAdapter instance = new VehiclePaymentResultAdapter(contextProvider.get());
    vehiclePaymentResultAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VehiclePaymentResultAdapter> create(
      MembersInjector<VehiclePaymentResultAdapter> vehiclePaymentResultAdapterMembersInjector, Provider<Context> contextProvider) {
    return new VehiclePaymentResultAdapter_Factory(vehiclePaymentResultAdapterMembersInjector, contextProvider);
  }
}
