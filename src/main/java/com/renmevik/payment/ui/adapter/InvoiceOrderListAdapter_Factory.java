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
public final class InvoiceOrderListAdapter_Factory implements Factory<InvoiceOrderListAdapter> {
  private final MembersInjector<InvoiceOrderListAdapter> invoiceOrderListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public InvoiceOrderListAdapter_Factory(
      MembersInjector<InvoiceOrderListAdapter> invoiceOrderListAdapterMembersInjector, Provider<Context> contextProvider) {
    assert invoiceOrderListAdapterMembersInjector != null;
    this.invoiceOrderListAdapterMembersInjector = invoiceOrderListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceOrderListAdapter get() {
    InvoiceOrderListAdapter instance = new InvoiceOrderListAdapter(contextProvider.get());
    invoiceOrderListAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceOrderListAdapter> create(
      MembersInjector<InvoiceOrderListAdapter> invoiceOrderListAdapterMembersInjector, Provider<Context> contextProvider) {
    return new InvoiceOrderListAdapter_Factory(invoiceOrderListAdapterMembersInjector, contextProvider);
  }
}
