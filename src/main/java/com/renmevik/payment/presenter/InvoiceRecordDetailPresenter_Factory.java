package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceRecordDetailPresenter_Factory implements Factory<InvoiceRecordDetailPresenter> {
  private final MembersInjector<InvoiceRecordDetailPresenter> invoiceRecordDetailPresenterMembersInjector;

  public InvoiceRecordDetailPresenter_Factory(MembersInjector<InvoiceRecordDetailPresenter> invoiceRecordDetailPresenterMembersInjector) {
    assert invoiceRecordDetailPresenterMembersInjector != null;
    this.invoiceRecordDetailPresenterMembersInjector = invoiceRecordDetailPresenterMembersInjector;
  }

  @Override
  public InvoiceRecordDetailPresenter get() {
    InvoiceRecordDetailPresenter instance = new InvoiceRecordDetailPresenter();
    invoiceRecordDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceRecordDetailPresenter> create(MembersInjector<InvoiceRecordDetailPresenter> invoiceRecordDetailPresenterMembersInjector) {
    return new InvoiceRecordDetailPresenter_Factory(invoiceRecordDetailPresenterMembersInjector);
  }
}
