package com.renmevik.payment.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConsumptionRecordAdapter_Factory implements Factory<ConsumptionRecordAdapter> {
  private final MembersInjector<ConsumptionRecordAdapter> consumptionRecordAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ConsumptionRecordAdapter_Factory(
      MembersInjector<ConsumptionRecordAdapter> consumptionRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    assert consumptionRecordAdapterMembersInjector != null;
    this.consumptionRecordAdapterMembersInjector = consumptionRecordAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsumptionRecordAdapter get() {
    ConsumptionRecordAdapter instance = new ConsumptionRecordAdapter(contextProvider.get());
    consumptionRecordAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConsumptionRecordAdapter> create(
      MembersInjector<ConsumptionRecordAdapter> consumptionRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    return new ConsumptionRecordAdapter_Factory(consumptionRecordAdapterMembersInjector, contextProvider);
  }
}
