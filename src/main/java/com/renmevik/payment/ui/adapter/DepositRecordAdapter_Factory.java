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
public final class DepositRecordAdapter_Factory implements Factory<DepositRecordAdapter> {
  private final MembersInjector<DepositRecordAdapter> depositRecordAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public DepositRecordAdapter_Factory(
      MembersInjector<DepositRecordAdapter> depositRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    assert depositRecordAdapterMembersInjector != null;
    this.depositRecordAdapterMembersInjector = depositRecordAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DepositRecordAdapter get() {
    DepositRecordAdapter instance = new DepositRecordAdapter(contextProvider.get());
    depositRecordAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositRecordAdapter> create(
      MembersInjector<DepositRecordAdapter> depositRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    return new DepositRecordAdapter_Factory(depositRecordAdapterMembersInjector, contextProvider);
  }
}
