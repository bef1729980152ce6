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
public final class BankListAdapter_Factory implements Factory<BankListAdapter> {
  private final MembersInjector<BankListAdapter> bankListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public BankListAdapter_Factory(
      MembersInjector<BankListAdapter> bankListAdapterMembersInjector, Provider<Context> contextProvider) {
    assert bankListAdapterMembersInjector != null;
    this.bankListAdapterMembersInjector = bankListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankListAdapter get() {
    BankListAdapter instance = new BankListAdapter(contextProvider.get());
    bankListAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankListAdapter> create(
      MembersInjector<BankListAdapter> bankListAdapterMembersInjector, Provider<Context> contextProvider) {
    return new BankListAdapter_Factory(bankListAdapterMembersInjector, contextProvider);
  }
}
