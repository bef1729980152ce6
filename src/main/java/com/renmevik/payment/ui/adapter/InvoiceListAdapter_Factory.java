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
public final class InvoiceListAdapter_Factory implements Factory<InvoiceListAdapter> {
  private final MembersInjector<InvoiceListAdapter> invoiceListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public InvoiceListAdapter_Factory(
      MembersInjector<InvoiceListAdapter> invoiceListAdapterMembersInjector, Provider<Context> contextProvider) {
    assert invoiceListAdapterMembersInjector != null;
    this.invoiceListAdapterMembersInjector = invoiceListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceListAdapter get() {
    InvoiceListAdapter instance = new InvoiceListAdapter(contextProvider.get());
    invoiceListAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceListAdapter> create(
      MembersInjector<InvoiceListAdapter> invoiceListAdapterMembersInjector, Provider<Context> contextProvider) {
    return new InvoiceListAdapter_Factory(invoiceListAdapterMembersInjector, contextProvider);
  }
}
