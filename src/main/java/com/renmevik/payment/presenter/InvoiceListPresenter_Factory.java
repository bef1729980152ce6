package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceListPresenter_Factory implements Factory<InvoiceListPresenter> {
  private final MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector;

  public InvoiceListPresenter_Factory(MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector) {
    assert invoiceListPresenterMembersInjector != null;
    this.invoiceListPresenterMembersInjector = invoiceListPresenterMembersInjector;
  }

  @Override
  public InvoiceListPresenter get() {
    InvoiceListPresenter instance = new InvoiceListPresenter();
    invoiceListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceListPresenter> create(MembersInjector<InvoiceListPresenter> invoiceListPresenterMembersInjector) {
    return new InvoiceListPresenter_Factory(invoiceListPresenterMembersInjector);
  }
}
