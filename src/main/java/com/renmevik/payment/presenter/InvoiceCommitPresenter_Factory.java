package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceCommitPresenter_Factory implements Factory<InvoiceCommitPresenter> {
  private final MembersInjector<InvoiceCommitPresenter> invoiceCommitPresenterMembersInjector;

  public InvoiceCommitPresenter_Factory(MembersInjector<InvoiceCommitPresenter> invoiceCommitPresenterMembersInjector) {
    assert invoiceCommitPresenterMembersInjector != null;
    this.invoiceCommitPresenterMembersInjector = invoiceCommitPresenterMembersInjector;
  }

  @Override
  public InvoiceCommitPresenter get() {
    InvoiceCommitPresenter instance = new InvoiceCommitPresenter();
    invoiceCommitPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceCommitPresenter> create(MembersInjector<InvoiceCommitPresenter> invoiceCommitPresenterMembersInjector) {
    return new InvoiceCommitPresenter_Factory(invoiceCommitPresenterMembersInjector);
  }
}
