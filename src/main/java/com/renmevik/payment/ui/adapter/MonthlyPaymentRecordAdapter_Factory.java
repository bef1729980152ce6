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
public final class MonthlyPaymentRecordAdapter_Factory implements Factory<MonthlyPaymentRecordAdapter> {
  private final MembersInjector<MonthlyPaymentRecordAdapter> monthlyPaymentRecordAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MonthlyPaymentRecordAdapter_Factory(
      MembersInjector<MonthlyPaymentRecordAdapter> monthlyPaymentRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    assert monthlyPaymentRecordAdapterMembersInjector != null;
    this.monthlyPaymentRecordAdapterMembersInjector = monthlyPaymentRecordAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthlyPaymentRecordAdapter get() {
    MonthlyPaymentRecordAdapter instance = new MonthlyPaymentRecordAdapter(contextProvider.get());
    monthlyPaymentRecordAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyPaymentRecordAdapter> create(
      MembersInjector<MonthlyPaymentRecordAdapter> monthlyPaymentRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    return new MonthlyPaymentRecordAdapter_Factory(monthlyPaymentRecordAdapterMembersInjector, contextProvider);
  }
}
