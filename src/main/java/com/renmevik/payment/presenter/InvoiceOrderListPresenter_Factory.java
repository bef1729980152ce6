package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceOrderListPresenter_Factory implements Factory<InvoiceOrderListPresenter> {
  private final MembersInjector<InvoiceOrderListPresenter> invoiceOrderListPresenterMembersInjector;

  public InvoiceOrderListPresenter_Factory(MembersInjector<InvoiceOrderListPresenter> invoiceOrderListPresenterMembersInjector) {
    assert invoiceOrderListPresenterMembersInjector != null;
    this.invoiceOrderListPresenterMembersInjector = invoiceOrderListPresenterMembersInjector;
  }

  @Override
  public InvoiceOrderListPresenter get() {
    InvoiceOrderListPresenter instance = new InvoiceOrderListPresenter();
    invoiceOrderListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceOrderListPresenter> create(MembersInjector<InvoiceOrderListPresenter> invoiceOrderListPresenterMembersInjector) {
    return new InvoiceOrderListPresenter_Factory(invoiceOrderListPresenterMembersInjector);
  }
}
