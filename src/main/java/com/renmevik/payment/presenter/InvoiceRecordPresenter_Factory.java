package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceRecordPresenter_Factory implements Factory<InvoiceRecordPresenter> {
  private final MembersInjector<InvoiceRecordPresenter> invoiceRecordPresenterMembersInjector;

  public InvoiceRecordPresenter_Factory(MembersInjector<InvoiceRecordPresenter> invoiceRecordPresenterMembersInjector) {
    assert invoiceRecordPresenterMembersInjector != null;
    this.invoiceRecordPresenterMembersInjector = invoiceRecordPresenterMembersInjector;
  }

  @Override
  public InvoiceRecordPresenter get() {
    InvoiceRecordPresenter instance = new InvoiceRecordPresenter();
    invoiceRecordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceRecordPresenter> create(MembersInjector<InvoiceRecordPresenter> invoiceRecordPresenterMembersInjector) {
    return new InvoiceRecordPresenter_Factory(invoiceRecordPresenterMembersInjector);
  }
}
