package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceTitleListPresenter_Factory implements Factory<InvoiceTitleListPresenter> {
  private final MembersInjector<InvoiceTitleListPresenter> invoiceTitleListPresenterMembersInjector;

  public InvoiceTitleListPresenter_Factory(MembersInjector<InvoiceTitleListPresenter> invoiceTitleListPresenterMembersInjector) {
    assert invoiceTitleListPresenterMembersInjector != null;
    this.invoiceTitleListPresenterMembersInjector = invoiceTitleListPresenterMembersInjector;
  }

  @Override
  public InvoiceTitleListPresenter get() {
    InvoiceTitleListPresenter instance = new InvoiceTitleListPresenter();
    invoiceTitleListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvoiceTitleListPresenter> create(MembersInjector<InvoiceTitleListPresenter> invoiceTitleListPresenterMembersInjector) {
    return new InvoiceTitleListPresenter_Factory(invoiceTitleListPresenterMembersInjector);
  }
}
