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
public final class InvoiceRecordAdapter_Factory implements Factory<InvoiceRecordAdapter> {
  private final MembersInjector<InvoiceRecordAdapter> invoiceRecordAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public InvoiceRecordAdapter_Factory(
      MembersInjector<InvoiceRecordAdapter> invoiceRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    assert invoiceRecordAdapterMembersInjector != null;
    this.invoiceRecordAdapterMembersInjector = invoiceRecordAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceRecordAdapter get() {
    InvoiceRecordAdapter instance = new InvoiceRecordAdapter(contextProvider.get());
    invoiceRecordAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceRecordAdapter> create(
      MembersInjector<InvoiceRecordAdapter> invoiceRecordAdapterMembersInjector, Provider<Context> contextProvider) {
    return new InvoiceRecordAdapter_Factory(invoiceRecordAdapterMembersInjector, contextProvider);
  }
}
